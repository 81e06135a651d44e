/*
 * Runs the view model's project-list load under a 30-second limit and passes the caller's state
 * object through. If the limit passes, that same object is marked with code 638 and a timeout
 * message, then posted to the project-list state.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.ProjectBean
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class ProjectListRequest(val model: ClassRoomViewModel,
                              val token: String,
                              val productUuid: String,
                              val pageNo: Int,
                              val pageSize: Int,
                              val baseState: BaseState<List<ProjectBean>>) {
    suspend fun execute() {
        try {
            // The limit is in milliseconds. When it expires, the load is cancelled and
            // TimeoutCancellationException is thrown into the catch below.
            withTimeout(30_000) {
                model.loadProjectList(token, productUuid, pageNo, pageSize, baseState)
            }
        } catch (e: TimeoutCancellationException) {
            baseState.apply {
                errorCode = 638
                errorMsg = "网络超时"
            }
            model._projectListState.postValue(baseState)
        }
    }

}
