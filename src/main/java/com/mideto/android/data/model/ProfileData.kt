/*
 * Carries a user profile as read from JSON, covering name, titles, address, phone, birth,
 * insurance and optional child records, each field mapped by its key.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both birth date keys stay strings, and nothing here parses them. The defaults on children and
 * insuranceCompanyId apply only when Kotlin code calls the constructor, because Gson does not run
 * it for this class. disableProfileEdit is a non-null Boolean, so a missing key leaves it false.
 */
data class ProfileData(
    @b_2("id")
    val id: Int?,
    @b_2("email")
    val email: String?,
    @b_2("first_name")
    val firstName: String?,
    @b_2("last_name")
    val lastName: String?,
    @b_2("title_front")
    val titleFront: String?,
    @b_2("title_back")
    val titleBack: String?,
    @b_2("locale")
    val locale: String?,
    @b_2("avatar")
    val avatar: String?,
    @b_2("street")
    val street: String?,
    @b_2("city")
    val city: String?,
    @b_2("zip")
    val zip: String?,
    @b_2("country_id")
    val countryId: String?,
    @b_2("phone")
    val phone: String?,
    @b_2("phone_code")
    val phoneCode: String?,
    @b_2("holder_id")
    val holderId: String?,
    @b_2("date_of_birth")
    val dateOfBirth: String?,
    @b_2("date_of_birth_iso")
    val dateOfBirthIso: String?,
    @b_2("info")
    val info: String?,
    @b_2("profile_id")
    val profileId: Int?,
    @b_2("disable_profile_edit")
    val disableProfileEdit: Boolean,
    @b_2("user_type")
    val userType: String?,
    @b_2("spz")
    val spz: String?,
    @b_2("birth_certificate_number")
    val birthCertificateNumber: String?,
    @b_2("children")
    val children: List<ChildData>? = null,
    @b_2("insurance_company_id")
    val insuranceCompanyId: Int? = null
)
