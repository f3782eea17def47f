/*
 * Holds a short summary of one service. Every field, including id, is nullable, so missing keys
 * read as null.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class ServiceItemData(
    @JsonName("id") val id: Int?,
    @JsonName("name") val name: String?,
    @JsonName("provider") val provider: String?,
    @JsonName("address") val address: String?,
    @JsonName("service_category") val serviceCategory: String?,
    @JsonName("logo") val logo: String?
)
