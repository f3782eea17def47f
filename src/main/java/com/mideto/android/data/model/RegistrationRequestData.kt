/*
 * Carries the fields of a registration request as a data class that Gson maps to snake_case JSON
 * keys.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

data class RegistrationRequestData(@b_2("email") val email: String?,
                               @b_2("password") val password: String?,
                               @b_2("vop") val vop: Int,
                               @b_2("gdpr") val gdpr: Int,
                               @b_2("provider") val provider: String?,
                               @b_2("first_name") val firstName: String?,
                               @b_2("last_name") val lastName: String?,
                               @b_2("uid") val uid: String?,
                               @b_2("locale") val locale: String?)
