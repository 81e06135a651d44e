package com.seldeno.lib.net.result

/**
 * Outcome of a request made through safeApiCall: the answer, a server or HTTP error with its code,
 * or a network failure.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: String? = null) : ResultWrapper<Nothing>()
    data class NetworkError(val code: Int, val error: String?) : ResultWrapper<Nothing>()
}
