/*
 * Error details parsed from a failed HTTP response body, plus its status code.
 */
package com.mideto.android.util

data class ErrorWrapper(
    val errors: List<String>?,
    private val exMessage: String?,
    var code: Int?,
    val error_type: String?
) {
    constructor(exMessage: String?, code: Int?) : this(null, exMessage, code, null)
}
