/*
 * Pairs a nullable id with a required name; equality compares both.
 */
package com.mideto.android.model

data class Town(val id: Int?, val name: String)
