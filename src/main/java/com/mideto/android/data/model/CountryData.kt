/*
 * Gson-mapped country with id, name and ISO code, where locale alone may be null.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class CountryData(
    @SerializedName("id") val id:Int,
    @SerializedName("name") val name: String,
    @SerializedName("iso_code") val isoCode: String,
    @SerializedName("locale") val locale: String?
)
