/*
 * Gson model holding one year as a String under JSON key year.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class YearCollectionData(
    @SerializedName("year")
    var year: String
)
