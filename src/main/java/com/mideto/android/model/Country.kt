/*
 * Holds a country's id, name and iso code, with an optional locale.
 */
package com.mideto.android.model

data class Country (
    val id: Int,
    val name: String,
    val isoCode: String,
    val locale: String?)
