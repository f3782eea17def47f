/*
 * Plain value for a place's id, name and icon, paired with a non-null list of Operation values.
 */
package com.mideto.android.model

data class PlaceOperation(
        val id: Int,
        val name: String?,
        val icon: String?,
        val operationsBaseOnPlace: List<Operation>
)
