package com.mideto.android.model

/**
 * Data class for creating a profile REQUEST
 */
data class ProfileRequest(

        var id: Int? = null,

        var email: String? = null,

        var firstName: String? = null,

        var lastName: String? = null,

        var titleFront: String? = null,

        var titleBack: String? = null,

        var locale: String? = null,

        var avatar: String? = null,

        var street: String? = null,

        var city: String? = null,

        var zip: String? = null,

        var countryId: String? = null,

        var phone: String? = null,

        var phoneCode: String? = null,

        var holderId: String? = null,

        var dateOfBirth: String? = null,

        var info: String? = null,

        var profileId: Int? = null,

        var disableProfileEdit: Boolean = false,

        var userType: String? = null,

        var spz: String? = null,

        var birthCertificateNumber: String? = null,

        var children: List<Child>? = null,

        var insuranceCompanyId: Int? = null
)
