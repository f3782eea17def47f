/*
 * Holds the nested attribute block of a profile request as a data class that Gson maps to JSON.
 * Each property is read and written under the snake_case key in its annotation. ProfileRequestData
 * carries it under profile_attributes.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable, so a caller can fill in only the fields it has. Values such as
 * dateOfBirth and zip stay plain strings, with no format check here.
 */
data class ProfileRequestAttributes(@b_2("id") val id: Int?,
                                    @b_2("country_id") val countryId: Int?,
                                    @b_2("street") val street: String?,
                                    @b_2("city") val city: String?,
                                    @b_2("phone") val phone: String?,
                                    @b_2("phone_code") val phoneCode: String?,
                                    @b_2("zip") val zip: String?,
                                    @b_2("birth_certificate_number") val birthCertificateNumber: String?,
                                    @b_2("date_of_birth") val dateOfBirth: String?,
                                    @b_2("info") val info: String?,
                                    @b_2("holder_id") val holderId: String?,
                                    @b_2("spz") val spz: String?)
