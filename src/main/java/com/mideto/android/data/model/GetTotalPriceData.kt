/*
 * Holds the same nullable price string as GetTotalPrice, in its own class.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class GetTotalPriceData(
    @SerializedName("price") val price: String?
)
