/*
 * Names a service category; the id is nullable, while the name is not.
 */
package com.mideto.android.model

data class ServiceCategory(
    val id: Int?,
    val name: String
)
