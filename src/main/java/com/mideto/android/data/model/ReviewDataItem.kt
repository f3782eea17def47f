/*
 * Maps one review from JSON, including its reply and author name, through Gson.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only id and stars are non-nullable, and createdAt stays a raw string.
 */
data class ReviewDataItem(
    @JsonField("id")
    val id: Int,
    @JsonField("stars")
    val stars: Int,
    @JsonField("content")
    val content: String?,
    @JsonField("operation_name")
    val operationName: String?,
    @JsonField("reply")
    val reply: String?,
    @JsonField("user_name")
    val userName: String?,
    @JsonField("created_at")
    val createdAt: String?,
)
