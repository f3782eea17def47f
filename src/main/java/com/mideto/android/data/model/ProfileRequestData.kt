/*
 * Holds the profile request body that Gson maps to JSON. ProfileRequestAttributes sits under
 * profile_attributes and a list of ChildData under children_attributes.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field, including both nested parts, may be null. The annotation names, not the Kotlin
 * names, set the JSON keys, so renaming a property keeps the payload unchanged but editing an
 * annotation changes it.
 */
data class ProfileRequestData(@b_2("email") val email: String?,
                              @b_2("first_name") val firstName: String?,
                              @b_2("last_name") val lastName: String?,
                              @b_2("title_front") val titleFront: String?,
                              @b_2("title_back") val titleBack: String?,
                              @b_2("locale") val locale: String?,
                              @b_2("user_type") val userType: String?,
                              @b_2("profile_attributes") val profileAttributes: ProfileRequestAttributes?,
                              @b_2("children_attributes") val childrenAttributes: List<ChildData>?,
                              @b_2("insurance_company_id") val insuranceCompanyId: Int?)
