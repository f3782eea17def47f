/*
 * Wraps a Retrofit HttpException and turns its error body into an ErrorWrapper.
 */
package com.mideto.android.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

class CustomRetrofitException(private val httpException: HttpException) : Exception() {
    val errorWrapper: ErrorWrapper
        get() {
            val responseBody: String? = httpException.response()?.errorBody()?.string()
            val errorCode: Int? = httpException.response()?.raw()?.code
            Log.d("ERROR", responseBody.toString())
            // A missing body fails at !! and bad JSON fails in Gson; both fall back to the
            // exception message. For example, body {"errors":["x"]} with status 422 gives errors
            // ["x"] and code 422.
            return try {
                val gson = Gson()
                val wrapper: ErrorWrapper =
                    gson.fromJson(responseBody!!, object : TypeToken<ErrorWrapper>() {}.type)
                // The HTTP status replaces any code parsed from the body.
                wrapper.code = errorCode
                wrapper
            } catch (exception: Exception) {
                ErrorWrapper(exception.localizedMessage, errorCode)
            }
        }
}
