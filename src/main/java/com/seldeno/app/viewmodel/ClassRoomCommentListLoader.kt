/*
 * Fetches a student's comment list through the repo, stores the list or an error in the caller's
 * BaseState, and posts it to _commentListState. loadCommentList gives requestCommentList 30
 * seconds. If the limit expires, it posts the same state with the timeout code and a fixed
 * message.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.StudentCommentItemBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun loadCommentList(
    viewModel: ClassRoomViewModel,
    token: String,
    productUuid: String,
    classroomUserUuid: String,
    baseState: BaseState<List<StudentCommentItemBean>>
) {
    try {
        withTimeout(30000L) {
            // Cancelling at the limit stops the request before it posts, so only the catch block
            // posts.
            requestCommentList(viewModel, token, productUuid, classroomUserUuid, baseState)
        }
    } catch (e: TimeoutCancellationException) {
        // error code reported for a request timeout
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        viewModel._commentListState.postValue(baseState)
    }
}

internal suspend fun requestCommentList(
    viewModel: ClassRoomViewModel,
    token: String,
    productUuid: String,
    classroomUserUuid: String,
    baseState: BaseState<List<StudentCommentItemBean>>
) {
    when (val result = viewModel.repo.getCommentList(token, productUuid, classroomUserUuid)) {
        is ResultWrapper.Success -> {
            // Takes dataList from the response body, not data as the single-object loaders do.
            baseState.result = result.value.dataList
        }
        is ResultWrapper.NetworkError -> baseState.errorMsg = "网络错误"
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            baseState.errorCode = result.code
        }
    }
    // Runs after all three branches, so exactly one post follows each completed request.
    viewModel._commentListState.postValue(baseState)
}
