/*
 * Loads an album's details by uuid. loadAlbumDetailWithTimeout wraps loadAlbumDetail in a
 * 30-second limit. loadAlbumDetail maps the repository result into baseState and posts it to
 * albumDetailData. The wrapper posts that same object, with code 638, only when time runs out.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AlbumDetailModel
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ClassRoomViewModel.loadAlbumDetailWithTimeout(
    uuid: String,
    token: String,
    baseState: BaseState<AlbumDetailModel>
) {
    try {
        withTimeout(30000L) {
            loadAlbumDetail(uuid, token, baseState)
        }
    } catch (error: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = error.message ?: "\u7f51\u7edc\u8d85\u65f6"
        albumDetailData.postValue(baseState)
    }
}

internal suspend fun ClassRoomViewModel.loadAlbumDetail(
    uuid: String,
    token: String,
    baseState: BaseState<AlbumDetailModel>
) {
    when (val result = repo.getAlbumDetail(uuid, token)) {
        is ResultWrapper.Success -> {
            baseState.result = result.value.data
        }
        is ResultWrapper.NetworkError -> {
            // Network errors carry no code, so errorCode stays as it was.
            baseState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
        }
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            // Server-side errors keep both the message and the code from the result.
            baseState.errorCode = result.code
        }
    }
    albumDetailData.postValue(baseState)
}
