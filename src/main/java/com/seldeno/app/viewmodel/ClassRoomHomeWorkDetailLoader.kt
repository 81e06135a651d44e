/*
 * Fetches homework details for a product, room and training through the repo. It stores the data,
 * a fixed network message or the server's error and code in the caller's BaseState, then posts it
 * to _homeWorkState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.HomeWorkBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState

suspend fun requestHomeWorkDetail(
    viewModel: ClassRoomViewModel,
    token: String,
    productUuid: String,
    roomUuid: String,
    trainingUuid: String,
    parentProductType: String,
    baseState: BaseState<HomeWorkBean>
) {
    // No timeout wraps this call, so a request that never returns never posts.
    when (val result = viewModel.repo.getHomeWorkDetailInfo(token, productUuid, roomUuid, trainingUuid, parentProductType)) {
        is ResultWrapper.Success -> {
            baseState.result = result.value.data
        }
        is ResultWrapper.NetworkError -> baseState.errorMsg = "网络错误"
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            baseState.errorCode = result.code
        }
    }
    viewModel._homeWorkState.postValue(baseState)
}
