/*
 * Carries one review with an integer star count; its text fields may be null.
 */
package com.mideto.android.model

data class ReviewItem(
    val id: Int,
    val stars: Int,
    val content: String?,
    val operationName: String?,
    val reply: String?,
    val userName: String?,
    val createdAt: String?
)
