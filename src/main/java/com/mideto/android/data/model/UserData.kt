/*
 * Gson model of a user record that maps snake_case JSON keys such as first_name and auth_token
 * onto camelCase properties.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every one of the 24 properties is nullable, so a key missing from the JSON leaves null and
 * callers must null-check each field, including the Boolean flags. createdAt and updatedAt stay
 * raw strings, not parsed dates. The data class equals, copy and toString span all fields.
 */
data class UserData(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("provider")
    val provider: String?,

    @SerializedName("uid")
    val uid: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("auth_token")
    val authToken: String?,

    @SerializedName("cancel_token")
    val cancelToken: String?,

    @SerializedName("user_token")
    val userToken: String?,

    @SerializedName("mobile_user")
    val mobileUser: Boolean?,

    @SerializedName("title_front")
    val titleFront: String?,

    @SerializedName("title_back")
    val titleBack: String?,

    @SerializedName("locale")
    val locale: String?,

    @SerializedName("password_set")
    val passwordSet: Boolean?,

    @SerializedName("customer_id")
    val customerId: String?,

    @SerializedName("imported")
    val imported: Boolean?,

    @SerializedName("insurance_company_id")
    val insuranceCompanyId: String?,

    @SerializedName("no_emails")
    val noEmails: Boolean?,

    @SerializedName("uid_pass_set")
    val uidPassSet: Boolean?,

    @SerializedName("provizne_cookie")
    val provizneCookie: String?,

    @SerializedName("user_type")
    val userType: String?,

    @SerializedName("avatar_url")
    val avatarUrl: String?
)
