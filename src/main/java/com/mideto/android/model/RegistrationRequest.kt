package com.mideto.android.model

/**
 * Data class for creating a user REQUEST
 */
data class RegistrationRequest(
        var email: String? = null,
        var password: String? = null,
        var provider: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var uid: String? = null,
        var locale: String? = null,
        var vop: Int = 1,
        var gdpr: Int = 1
)
