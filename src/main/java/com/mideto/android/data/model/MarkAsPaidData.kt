/*
 * Carries one non-null nonce string, serialized under the JSON key nonce.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class MarkAsPaidData(
    @SerializedName("nonce") val nonce: String
)
