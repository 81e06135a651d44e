/*
 * Likes a question message through repo.applyQuestionLike and posts the mapped baseState to
 * _questionLikeState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState

internal suspend fun ClassRoomViewModel.applyQuestionLike(
    msgUuid: String,
    token: String,
    baseState: BaseState<BaseResult>
) {
    // With no timeout around it, this waits as long as the repo call takes; msgUuid is passed
    // before token.
    when (val wrapper = repo.applyQuestionLike(msgUuid, token)) {
        is ResultWrapper.Success -> {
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
    _questionLikeState.postValue(baseState)
}
