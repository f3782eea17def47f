/*
 * Pairs a count of free places with the maximum number of people.
 */
package com.mideto.android.model

data class ReservationFreePlace(
    val freePeople: Int,
    val maxPeople: Int
)
