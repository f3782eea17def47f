/*
 * Gson model pairing a required integer id with an optional name.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class UserServiceData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
)
