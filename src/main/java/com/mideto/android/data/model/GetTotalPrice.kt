/*
 * Holds the price from JSON as a nullable String, not a number.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class GetTotalPrice(
    @SerializedName("price") val price: String?
)
