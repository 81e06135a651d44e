/*
 * Fetches class-room info through the view model's repo, fills the caller's BaseState with the
 * data or an error, and posts that state to _classInfoState. loadClassInfo wraps requestClassInfo
 * in a 20-second limit; on expiry the same state object gets the timeout code and is posted
 * instead.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.ClassRoomBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun loadClassInfo(
    viewModel: ClassRoomViewModel,
    token: String,
    productUuid: String,
    baseState: BaseState<ClassRoomBean>
) {
    try {
        withTimeout(20000L) {
            requestClassInfo(viewModel, token, productUuid, baseState)
        }
    } catch (e: TimeoutCancellationException) {
        // error code reported for a request timeout
        baseState.errorCode = 638
        // Uses the exception's own message rather than a fixed text, unlike the other loaders.
        baseState.errorMsg = e.message
        viewModel._classInfoState.postValue(baseState)
    }
}

internal suspend fun requestClassInfo(
    viewModel: ClassRoomViewModel,
    token: String,
    productUuid: String,
    baseState: BaseState<ClassRoomBean>
) {
    when (val result = viewModel.repo.getClassRoomInfo(token, productUuid)) {
        is ResultWrapper.Success -> {
            baseState.result = result.value.data
        }
        is ResultWrapper.NetworkError -> baseState.errorMsg = "网络错误"
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            baseState.errorCode = result.code
        }
    }
    // Posted after every branch. On NetworkError, errorCode keeps whatever value baseState already
    // held.
    viewModel._classInfoState.postValue(baseState)
}
