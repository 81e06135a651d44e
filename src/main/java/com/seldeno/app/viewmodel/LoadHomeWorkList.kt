/*
 * Fetches one page of homework items from repo within 30 seconds and writes the page's dataList,
 * or the error, into baseState. Finished and unfinished lists share this code but go to separate
 * LiveData, so one screen can watch both kinds without mixing them.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.HomeWorkItemBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun ClassRoomViewModel.loadHomeWorkList(token: String, productUuid:String, roomUuid:String,isFinish:Boolean,
                                                pageNo:Int,pageSize:Int,trainingUuid:String,
                                                parentProductType:String,baseState: BaseState<List<HomeWorkItemBean>>){
    try {
        withTimeout(30000) {
            // pageNo and pageSize go to repo as given. Paging arithmetic and range checks are left
            // to the repository.
            val result = repo.getHomeWorkList(token,productUuid,roomUuid,
                isFinish,pageNo,pageSize,trainingUuid,parentProductType)
            if(result is ResultWrapper.Success){
                // Only result is written on success. Old error fields in a reused baseState are
                // not reset.
                baseState.result=result.value.dataList
            }else if(result is ResultWrapper.NetworkError){
                baseState.errorMsg="网络错误"
            }else if (result is ResultWrapper.GenericError) {
                baseState.errorMsg=result.error
                // A GenericError carries both a message and a code. A NetworkError above sets only
                // the message.
                baseState.errorCode=result.code
            }
            // isFinish picks the target. Finished lists go to _homeWorkListState, unfinished ones
            // to _unHomeWorkListState. The timeout path keeps the same split.
            if(isFinish){
                _homeWorkListState.postValue(baseState)
            }else{
                _unHomeWorkListState.postValue(baseState)
            }
        }
    } catch (e: TimeoutCancellationException) {
        // Code 638 marks a timeout, as in the other homework loaders.
        baseState.errorCode=638
        baseState.errorMsg= "网络超时"
        // The timeout path repeats the isFinish check, so a timed-out request still reaches the
        // observers of the list it asked for.
        if(isFinish){
            _homeWorkListState.postValue(baseState)
        }else{
            _unHomeWorkListState.postValue(baseState)
        }

    }
}
