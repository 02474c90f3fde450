package com.syretor.atdmobileapp.utils

/**
 * State of one request as the repositories post it: Loading before the call, then Success with the
 * body (and the code the helpers pass) or Error with a message. Java callers read data and message
 * as fields.
 */
sealed class NetworkResult<T>(
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
    @JvmField val code: Int? = null
) {

    class Success<T>(data: T?, code: Int? = null) : NetworkResult<T>(data, code = code)

    class Error<T>(data: T? = null, message: String? = null) : NetworkResult<T>(data, message)

    class Loading<T> : NetworkResult<T>()
}
