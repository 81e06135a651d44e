/*
 * Fetches the faces for one album photo through repo.getFaceList, writes the list or the error
 * details into baseState and posts it to albumFaceListData. Unlike the other requests here, it
 * sets no time limit.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AlbumFaceModel
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.net.BaseState

suspend fun ClassRoomViewModel.findFaceListRequest(token: String, albumUuid: String, photoUuid: String, baseState: BaseState<AlbumFaceModel>) {
    val result = repo.getFaceList(token, albumUuid, photoUuid)
    when (result) {
        is ResultWrapper.Success -> {
            // Only dataList is kept.
            baseState.result = result.value.dataList

        }
        is ResultWrapper.NetworkError -> {
            // A network error leaves errorCode as it was.
            baseState.errorMsg = "网络错误"
        }
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            baseState.errorCode = result.code
        }
    }
    albumFaceListData.postValue(baseState)
}
