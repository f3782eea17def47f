/*
 * Nests a review request under the "review" key, for example
 * {"review":{"stars":4,"content":"Great"}}.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

data class ReviewWrapperRequest(
    @JsonField("review")
    val review: ReviewDataRequest,
)
