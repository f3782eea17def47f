/*
 * Wraps one non-null text content; equality compares that text.
 */
package com.mideto.android.model

data class Terms(val content: String)
