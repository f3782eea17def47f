/*
 * Holds one user's account record as an immutable data class, with value-based equality, hashing,
 * copy and destructuring over its twenty-four properties.
 */
package com.mideto.android.model

/**
 * Every property is nullable and has no default, so each must be passed explicitly, and createdAt
 * and updatedAt stay unparsed strings.
 */
data class User(
    val id: Int?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val provider: String?,
    val uid: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val authToken: String?,
    val cancelToken: String?,
    val userToken: String?,
    val mobileUser: Boolean?,
    val titleFront: String?,
    val titleBack: String?,
    val locale: String?,
    val passwordSet: Boolean?,
    val customerId: String?,
    val imported: Boolean?,
    val insuranceCompanyId: String?,
    val noEmails: Boolean?,
    val uidPassSet: Boolean?,
    val provizneCookie: String?,
    val userType: String?,
    val avatarUrl: String?,
)
