/*
 * Carries one non-null transaction id string under the JSON key transaction_id.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class MarkAsPaid(
    @SerializedName("transaction_id") val transactionId: String
)
