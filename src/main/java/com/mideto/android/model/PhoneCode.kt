/*
 * Plain value for a phone code entry, where only id and name are non-null.
 */
package com.mideto.android.model

data class PhoneCode(
        val id: Int,
        val name: String,
        val position: String?,
        val value: String?)
