/*
 * Holds one operation's data in one object: name, duration, price and currency, payment settings,
 * reservation form columns, linked user services, and flags for which customer fields are
 * required.
 */
package com.mideto.android.model

/**
 * Generated equals, hashCode and copy use every constructor property, including the mutable ones,
 * so changing isFavorite or visibleChild changes equality. Parameters with defaults sit between
 * ones without, so leaving out hasWaitingRoom, priceWithVatLabel, isCovid or allowAnonymous needs
 * named arguments.
 */
data class Operation(
    val id: Int,
    val name: String?,
    val minutes: Int?,
    val content: String?,
    val colored: Boolean?,
    val settableUserService: Boolean?,
    val price: String?,
    val images: List<Any>?,
    val userServices: List<UserService>?,
    var placeId: Int?,
    var isFavorite: Boolean,
    var visibleChild: Boolean,
    var reservationColumns: List<FormType>?,
    var priceValue: Float,
    var currency: String?,
    var currencyLabel: String?,
    var payNow: Boolean,
    var payFor: String,
    var payTimeout: Int,
    var hasWaitingRoom: Boolean = false,
    var possiblePayMethods: List<String>?,
    var requiredEmail: Boolean,
    var priceWithVatLabel: String? = null,
    var isCovid: Boolean = false,
    val allowAnonymous: Boolean = false,
    val requiredPhone: Boolean?,
    val requiredBirthCertNo: Boolean?,
    val requiredDateOfBirth: Boolean?,
    val requiredSpz: Boolean?,
    val requiredStreet: Boolean?,
    val requiredCity: Boolean?,
    val requiredZip: Boolean?,
    val requiredCountryId: Boolean?,
    val requiredInsuranceCompanyId: Boolean?,
    val requiredHolderId: Boolean?
)
