/*
 * Plain value for a place, with an optional name, an icon and a list of operation ids.
 */
package com.mideto.android.model

data class Place(
        val id: Int,
        val name: String?,
        val icon: String?,
        val operationIds: List<Int>?
)
