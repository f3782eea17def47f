/*
 * Holds the free_people and max_people counts as non-nullable Ints mapped by Gson.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

data class ReservationFreePlaceData(@b_2("free_people") val freePeople: Int,
                                    @b_2("max_people") val maxPeople: Int)
