/*
 * Wraps the terms text taken from the JSON content key.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class TermsData(
        @JsonName("content") val content: String
)
