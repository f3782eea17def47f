/*
 * Wraps an Error under an errors field that cannot be null.
 */
package com.mideto.android.model

data class ErrorWrapper(var errors: Error)
