/*
 * Fetches one page of projects from repo and maps the wrapped result onto baseState: the dataList
 * on success, or the error message and code otherwise. It then always posts baseState to
 * _projectListState.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.ProjectBean
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.net.BaseState

/**
 * Unlike the homework loaders, this call has no timeout.
 */
suspend fun ClassRoomViewModel.loadProjectList(token:String,productUuid:String,pageNo:Int,pageSize:Int,baseState: BaseState<List<ProjectBean>>){
    // Any exception thrown by the call propagates, because nothing here catches it.
    val result = repo.getProjectList(token = token, productUuid, pageNo, pageSize)
    if(result is ResultWrapper.Success){
        baseState.result=result.value.dataList
    }else if(result is ResultWrapper.NetworkError){
        baseState.errorMsg="网络错误"
    }else if (result is ResultWrapper.GenericError) {
        baseState.errorMsg=result.error
        baseState.errorCode=result.code
    }
    // This post also runs when no branch matched, and baseState then goes out unchanged.
    _projectListState.postValue(baseState)
}
