/*
 * Wraps a reservation request for JSON together with a country code.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both request slots default to null, and countryCode can be changed after construction.
 */
data class ReservationRequestWrapper(
    @JsonField("reservation")
    val reservation: ReservationRequest? = null,
    @JsonField("waiting")
    val waiting: ReservationRequest? = null,
    @JsonField("country_code")
    var countryCode: String? = null,
)
