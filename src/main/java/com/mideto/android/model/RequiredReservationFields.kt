/*
 * Collects boolean flags describing which reservation fields are required, plus a waiting-room
 * flag.
 */
package com.mideto.android.model

/**
 * Every property defaults to false and is a var, so a no-argument instance requires nothing and
 * flags can be set after construction.
 */
data class RequiredReservationFields(
    var requiredSpz: Boolean = false,
    var requiredName: Boolean = false,
    var requiredPhone: Boolean = false,
    var requiredBirthDate: Boolean = false,
    var requiredBirthNumber: Boolean = false,
    var requiredGDPR: Boolean = false,
    var requiredStreet: Boolean = false,
    var requiredCity: Boolean = false,
    var requiredZip: Boolean = false,
    var requiredCountryId: Boolean = false,
    var requiredPaymentCountryIso: Boolean = false,
    var requiredInsuranceCompanyId: Boolean = false,
    var requiredHolderId: Boolean = false,
    var isWaitingRoom: Boolean = false,
    var requiredEmail: Boolean = false,
)
