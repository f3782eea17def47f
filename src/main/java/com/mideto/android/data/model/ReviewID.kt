/*
 * Reads a single review_id value from JSON, which may be null.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

data class ReviewID(
    @JsonField("review_id")
    val reviewId: Int?,
)
