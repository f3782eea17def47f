/*
 * Maps a service category from JSON to a nullable id and a non-nullable name.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

data class ServiceCategoryData(
    @JsonField("id")
    val id: Int?,
    @JsonField("name")
    val name: String,
)
