/*
 * Describes one reservation by its integer id; every other field is a nullable string.
 */
package com.mideto.android.model

data class ReservationItem(
    val id: Int,
    val operation: String?,
    val service: String?,
    val startsAt: String?,
    val endsAt: String?,
    val logo: String?
)
