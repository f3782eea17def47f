package com.mideto.android.data.model

import meta.JsonField

/**
 * Here name is non-nullable while id is nullable, unlike the other models.
 */
data class ServiceCategoryData(
    @JsonField("id")
    val id: Int?,
    @JsonField("name")
    val name: String,
)
