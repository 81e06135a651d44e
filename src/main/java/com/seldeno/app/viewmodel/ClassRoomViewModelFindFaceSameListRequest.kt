/*
 * Requests the faces that match one face of an album photo, copies the outcome into the caller's
 * baseState and posts that same object to albumFindData whatever the outcome.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AlbumResultModel
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState

internal suspend fun ClassRoomViewModel.loadFaceSameList(
    token: String,
    albumUuid: String,
    photoUuid: String,
    faceUuid: String,
    groupUuid: String,
    marker: String,
    baseState: BaseState<AlbumResultModel>
) {
    when (val result = repo.getFaceSameList(token, albumUuid, photoUuid, faceUuid, groupUuid, marker)) {
        is ResultWrapper.Success -> {
            // Only its data is kept.
            baseState.result = result.value.data
        }
        is ResultWrapper.NetworkError -> {
            // A network error sets only the message; errorCode keeps whatever value baseState
            // already held.
            baseState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
        }
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            baseState.errorCode = result.code
        }
    }
    // Reached after every branch, so results and errors arrive on one stream.
    albumFindData.postValue(baseState)
}
