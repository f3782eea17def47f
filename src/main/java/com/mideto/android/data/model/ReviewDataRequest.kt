/*
 * Holds a review's star count and optional text, to be sent as JSON.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

data class ReviewDataRequest(
    @JsonField("stars")
    val stars: Int,
    @JsonField("content")
    val content: String? = null,
)
