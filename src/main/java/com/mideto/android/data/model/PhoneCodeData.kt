/*
 * Holds one phone code entry, read from JSON by the keys in each annotation.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only position and value are declared nullable.
 */
data class PhoneCodeData(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("position")
    val position: String?,
    @b_2("value")
    val value: String?
)
