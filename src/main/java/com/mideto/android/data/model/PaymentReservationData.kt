/*
 * Holds a reservation's payment state as read from JSON, each field mapped by its key.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so a missing key reads as null.
 */
data class PaymentReservationData(
    @b_2("gopay_status")
    val gopayStatus: String?,
    @b_2("gopay_url")
    val gopayUrl: String?,
    @b_2("price_with_vat")
    val priceWithVat: Float?,
    @b_2("status")
    val status: String?
)
