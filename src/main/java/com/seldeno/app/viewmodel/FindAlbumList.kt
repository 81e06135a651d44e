/*
 * Runs the album search through repo.getFindAlbum under a 30-second limit. It stores either the
 * inner data of a successful response or the error text and code in baseState, then posts that
 * state to albumFindData. A timeout sets code 638 and a timeout message and posts the same object.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AlbumResultModel
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 *相册找一找
 */
suspend fun ClassRoomViewModel.findAlbumListWithTimeout(
    token: String, albumUuid: String, imagePath: String, groupUuid: String, marker: String, baseState: BaseState<AlbumResultModel>
) {
    try {
        withTimeout(30 * 1000L) {
            val result = repo.getFindAlbum(token, albumUuid, imagePath, groupUuid, marker)
            when (result) {
                is ResultWrapper.Success -> {
                    // Only the data field of the response body is kept, not the wrapper around it.
                    baseState.result = result.value.data
                }

                is ResultWrapper.NetworkError -> {
                    // A network failure sets only the message and leaves errorCode unchanged.
                    baseState.errorMsg = "网络错误"
                }

                is ResultWrapper.GenericError -> {
                    baseState.errorMsg = result.error
                    baseState.errorCode = result.code
                }
            }
            albumFindData.postValue(baseState)
        }
    } catch (e: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        albumFindData.postValue(baseState)
    }
}
