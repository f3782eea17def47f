/*
 * Describes a place read from JSON, with the ids of operations linked to it.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * operationIds is null rather than empty when the key is absent.
 */
data class PlaceData(
    @b_2("id") val id: Int,
    @b_2("name") val name: String?,
    @b_2("icon") val icon: String?,
    @b_2("operation_ids") val operationIds: List<Int>?
)
