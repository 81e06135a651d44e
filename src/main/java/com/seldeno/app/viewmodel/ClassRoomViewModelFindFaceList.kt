/*
 * Runs the face-list request for one album photo under a 30-second limit; on timeout, the caller's
 * baseState is marked with code 638 and posted to albumFaceListData.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AlbumFaceModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ClassRoomViewModel.loadFaceListWithTimeout(
    token: String,
    albumUuid: String,
    photoUuid: String,
    baseState: BaseState<AlbumFaceModel>
) {
    try {
        // Only a timeout is caught here; any other exception from the request propagates to the
        // caller.
        withTimeout(30000L) {
            findFaceListRequest(token, albumUuid, photoUuid, baseState)
        }
    } catch (error: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = error.message ?: "\u7f51\u7edc\u8d85\u65f6"
        albumFaceListData.postValue(baseState)
    }
}
