/*
 * Holds a nullable list of base error strings, null by default.
 */
package com.mideto.android.model

data class Error(var base: ArrayList<String>? = null)
