/*
 * Requests the Ali OSS token data for one product, fills the caller's baseState from the result
 * and posts it to _AliOssState; unlike the album and face loads, no timeout is applied here.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState

internal suspend fun ClassRoomViewModel.loadAliOssData(
    token: String,
    productUuid: String,
    baseState: BaseState<AliOSSBean.AliOSS>
) {
    when (val result = repo.getAliOssToken(token, productUuid)) {
        is ResultWrapper.Success -> {
            baseState.result = result.value.data
        }
        is ResultWrapper.NetworkError -> {
            // errorCode is left unchanged on a network error.
            baseState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
        }
        is ResultWrapper.GenericError -> {
            baseState.errorMsg = result.error
            baseState.errorCode = result.code
        }
    }
    _AliOssState.postValue(baseState)
}
