/*
 * Sends a comment through repo.applyComment, maps the ResultWrapper outcome onto the caller's
 * baseState and posts it to _applyCommentState, so each call ends in one post whether it succeeds,
 * fails or times out.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ClassRoomViewModel.applyComment(
    token: String,
    productUuid: String,
    classroomUserUuid: String,
    content: String,
    baseState: BaseState<BaseResult>
) {
    try {
        // 30000 ms gives the repo call 30 seconds; when it runs out, the post inside the block is
        // skipped and the catch below posts instead.
        withTimeout(30000) {
            when (val wrapper = repo.applyComment(token, productUuid, classroomUserUuid, content)) {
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
            _applyCommentState.postValue(baseState)
        }
    } catch (e: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        _applyCommentState.postValue(baseState)
    }
}
