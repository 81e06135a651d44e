/*
 * Fetches one homework's detail by passing every argument to requestHomeWorkDetail under a
 * 30-second limit. When time runs out, the same baseState gets code 638 and a fixed message and is
 * posted to _homeWorkState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.HomeWorkBean
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun ClassRoomViewModel.loadHomeWorkDetail(token: String, productUuid:String, roomUuid:String,
                                                  trainingUuid:String,parentProductType:String,
                                                  baseState: BaseState<HomeWorkBean>){
    try {
        // The limit is in milliseconds. Only a timeout is caught here, so any other exception from
        // the request reaches the caller.
        withTimeout(30000) {
            requestHomeWorkDetail(this@loadHomeWorkDetail, token,      productUuid,  roomUuid,	trainingUuid,	parentProductType,baseState)
        }
    } catch (e: TimeoutCancellationException) {
        baseState.errorCode=638
        baseState.errorMsg= "网络超时"
        _homeWorkState.postValue(baseState)
    }
}
