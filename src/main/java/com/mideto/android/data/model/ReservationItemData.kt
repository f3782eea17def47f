/*
 * Maps one reservation's JSON, key by key, onto Kotlin properties through Gson.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The start and end times stay raw strings, and only id is non-nullable.
 */
data class ReservationItemData(
    @JsonField("id")
    val id: Int,
    @JsonField("operation")
    val operation: String?,
    @JsonField("service")
    val service: String?,
    @JsonField("starts_at")
    val startsAt: String?,
    @JsonField("ends_at")
    val endsAt: String?,
    @JsonField("logo")
    val logo: String?,
)
