package com.mideto.android.presentation.modelview

/**
 * The state of a request as screens observe it: loading, its result, or its failure.
 */
sealed class Response {
    class Loading(@JvmField val isLoading: Boolean) : Response()

    class Success(@JvmField val data: Any?) : Response()

    class Error(@JvmField val error: Throwable) : Response() {
        val throwable: Throwable
            get() = error
    }

    companion object {
        @JvmStatic
        fun loading(isLoading: Boolean): Response = Loading(isLoading)

        @JvmStatic
        fun success(data: Any?): Response = Success(data)

        @JvmStatic
        fun error(error: Throwable): Response = Error(error)
    }
}

typealias Loading = Response.Loading
typealias Success = Response.Success
typealias Error = Response.Error
