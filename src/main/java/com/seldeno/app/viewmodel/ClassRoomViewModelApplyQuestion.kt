/*
 * Submits question content, with its isAnonymous flag passed on as a string, through
 * repo.applyQuestion and posts the filled baseState to _questionState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ClassRoomViewModel.applyQuestion(
    token: String,
    questionUuid: String,
    content: String,
    isAnonymous: String,
    baseState: BaseState<BaseResult>
) {
    try {
        // If the repo call takes longer than 30 seconds, withTimeout throws
        // TimeoutCancellationException, which the catch below handles.
        withTimeout(30000) {
            when (val wrapper = repo.applyQuestion(token, questionUuid, content, isAnonymous)) {
                is ResultWrapper.Success -> {
                    // On success only result is written, so errorMsg and errorCode stay as the
                    // caller set them.
                    baseState.result = wrapper.value
                }
                is ResultWrapper.NetworkError -> {
                    baseState.errorMsg = "网络错误"
                }
                is ResultWrapper.GenericError -> {
                    baseState.errorMsg = wrapper.error
                    baseState.errorCode = wrapper.code
                }
            }
            _questionState.postValue(baseState)
        }
    } catch (e: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        _questionState.postValue(baseState)
    }
}
