/*
 * Runs loadFaceSameList under a 30-second limit. That call posts baseState to albumFindData when
 * it finishes; if time runs out instead, baseState is marked with code 638 and posted there too,
 * so observers still learn of the request.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AlbumResultModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ClassRoomViewModel.loadFaceSameListWithTimeout(
    token: String,
    albumUuid: String,
    photoUuid: String,
    faceUuid: String,
    groupUuid: String,
    marker: String,
    baseState: BaseState<AlbumResultModel>
) {
    try {
        withTimeout(30000L) {
            loadFaceSameList(token, albumUuid, photoUuid, faceUuid, groupUuid, marker, baseState)
        }
    } catch (error: TimeoutCancellationException) {
        baseState.errorCode = 638
        baseState.errorMsg = error.message ?: "\u7f51\u7edc\u8d85\u65f6"
        albumFindData.postValue(baseState)
    }
}
