/*
 * Runs applyQuestionLike under a 30-second limit; if it times out, the given state gets error code
 * 638 and a fixed timeout message and is posted to _questionLikeState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun ClassRoomViewModel.applyQuestionLikeWithTimeout(msgUuid: String, token: String, baseState: BaseState<BaseResult>) {
    try {
        withTimeout(30 * 1000L) {
            applyQuestionLike(msgUuid, token, baseState)
        }
    } catch (e: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        _questionLikeState.postValue(baseState)
    }
}
