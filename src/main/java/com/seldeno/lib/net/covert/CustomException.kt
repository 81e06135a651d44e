package com.seldeno.lib.net.covert

/**
 * Thrown by [CustomGsonConverterFactory] when the server answers with a code other than success.
 * Not an IOException, so safeApiCall reports it as a GenericError with the server's code and
 * message rather than as a network failure.
 */
class CustomException(val mErrorCode: Int, val errorMessage: String?) : RuntimeException(errorMessage)
