/*
 * Sends a teacher comment through repo under a 30-second limit, copies the outcome into the
 * caller's BaseState and posts that state to _applyCommentState. If the call times out, the same
 * state is posted with code 638 and a timeout message.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun ClassRoomViewModel.applyTeacherCommentWithTimeout(
    token: String,
    productUuid: String,
    classroomUserUuid: String,
    content: String,
    baseState: BaseState<BaseResult>
) {
    try {
        withTimeout(30 * 1000L) {
            val result = repo.applyTeacherComment(
                token, productUuid, classroomUserUuid, content
            )
            // Only one branch runs, so a success leaves errorMsg and errorCode as the caller set
            // them, and a network error sets no code.
            when (result) {
                is ResultWrapper.Success -> {
                    baseState.result = result.value
                }
                is ResultWrapper.NetworkError -> {
                    baseState.errorMsg = "网络错误"
                }
                is ResultWrapper.GenericError -> {
                    baseState.errorMsg = result.error
                    baseState.errorCode = result.code
                }
            }
            _applyCommentState.postValue(baseState)
        }
    } catch (e: TimeoutCancellationException) {
        // The timeout fields overwrite whatever values the shared state object already held.
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        _applyCommentState.postValue(baseState)
    }
}
