/*
 * Pairs a required integer id with an optional name as an immutable value.
 */
package com.mideto.android.model

data class UserService(
    val id: Int,
    val name: String?,
)
