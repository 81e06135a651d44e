/*
 * Loads a learner's homework detail from repo within 30 seconds. It copies the outcome into the
 * caller's baseState and posts that object to _homeWorkDetailState. A timeout posts the same
 * object with code 638 instead, so each call ends in one post.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.HomeWorkDetailBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun ClassRoomViewModel.loadHomeWorkDetailByUser(
    token: String, productUuid:String, classroomUserUuid:String,trainingUuid:String,
    parentProductType:String,baseState: BaseState<HomeWorkDetailBean>
){
    try {
        withTimeout(30000) {
            val result = repo.getHomeWorkDetailByUser(token,productUuid,classroomUserUuid,trainingUuid,parentProductType)
            // Only the matching branch writes to baseState, and no field is cleared first. On
            // success the error fields keep whatever the passed-in state already held.
            if(result is ResultWrapper.Success){
                baseState.result=result.value.data
            }else if(result is ResultWrapper.NetworkError){
                // A network error sets only the message, so errorCode keeps its earlier value.
                baseState.errorMsg="网络错误"
            }else if (result is ResultWrapper.GenericError) {
                baseState.errorMsg=result.error
                baseState.errorCode=result.code
            }
            // Posting happens inside the timeout block, after every branch. If no branch matches,
            // baseState is posted unchanged.
            _homeWorkDetailState.postValue(baseState)
        }
    } catch (e: TimeoutCancellationException) {
        baseState.errorCode=638
        baseState.errorMsg= "网络超时"
        _homeWorkDetailState.postValue(baseState)
    }
}
