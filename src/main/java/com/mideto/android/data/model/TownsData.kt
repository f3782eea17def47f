/*
 * Gson model of a town; the JSON id may be absent, so it is nullable.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class TownsData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String
)
