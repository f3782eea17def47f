package com.mideto.android.model

/**
 * Profile data model
 */
data class Profile(
    val id: Int?,
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var titleFront: String?,
    var titleBack: String?,
    var locale: String?,
    var avatar: String?,
    var street: String?,
    var city: String?,
    var zip: String?,
    var countryId: String?,
    var phone: String?,
    var phoneCode: String?,
    var holderId: String?,
    var dateOfBirth: String?,
    var dateOfBirthIso: String?,
    var info: String?,
    var profileId: Int?,
    var disableProfileEdit: Boolean,
    var userType: String?,
    var spz: String?,
    var birthCertificateNumber: String?,
    var children: List<Child>?,
    var insuranceCompanyId: Int? = null
)
