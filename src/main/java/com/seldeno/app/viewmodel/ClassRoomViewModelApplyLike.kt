/*
 * Records a like through repo.applyLike and reports the outcome on _applyLikeState, writing
 * result, errorMsg or errorCode into the caller's baseState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ClassRoomViewModel.applyLike(
    token: String,
    productUuid: String,
    classroomUserUuid: String,
    baseState: BaseState<BaseResult>
) {
    try {
        withTimeout(30000) {
            when (val wrapper = repo.applyLike(token, productUuid, classroomUserUuid)) {
                is ResultWrapper.Success -> {
                    baseState.result = wrapper.value
                }
                is ResultWrapper.NetworkError -> {
                    // A network error sets only the message; errorCode keeps whatever value
                    // baseState already held.
                    baseState.errorMsg = "网络错误"
                }
                is ResultWrapper.GenericError -> {
                    baseState.errorMsg = wrapper.error
                    baseState.errorCode = wrapper.code
                }
            }
            _applyLikeState.postValue(baseState)
        }
    } catch (e: TimeoutCancellationException) {
        // The timeout path sets code 638 and a fixed message, then posts the same baseState so
        // observers still get exactly one update.
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        _applyLikeState.postValue(baseState)
    }
}
