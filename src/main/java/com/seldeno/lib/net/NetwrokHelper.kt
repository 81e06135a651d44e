/*
 * Runs a suspending request on the given dispatcher and returns its outcome as a ResultWrapper
 * instead of throwing. A normal return becomes Success and any Throwable becomes an error result,
 * so callers branch on the result type.
 */
package com.seldeno.lib.net

import com.seldeno.lib.net.covert.CustomException
import com.seldeno.lib.net.result.ResultWrapper
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/***
 * 在指定调度器上执行请求，并将异常包装为结果
 */
suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            // 基本的捕获异常的操作
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // Branches are tried top to bottom. IOException and TimeoutException both give
            // NetworkError with the fixed code 638, HttpException keeps its HTTP status,
            // CustomException keeps its own code and message, and anything else gives GenericError
            // with a null code.
            when (throwable) {
                is IOException -> {
                    ResultWrapper.NetworkError(638, throwable.message)
                }
                is TimeoutException -> {
                    ResultWrapper.NetworkError(638, throwable.message)
                }
                is HttpException -> {
                    ResultWrapper.GenericError(code = throwable.code(), error = throwable.message)
                }
                is CustomException -> {
                    ResultWrapper.GenericError(code = throwable.mErrorCode, error = throwable.errorMessage)
                }
                else -> {
                    ResultWrapper.GenericError(code = null, error = throwable.message)
                }
            }
        }
    }
}
