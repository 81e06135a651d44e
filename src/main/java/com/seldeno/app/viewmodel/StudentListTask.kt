/*
 * Loads one page of the class's students within a 30-second limit by handing every parameter to
 * StudentListFetch; only on timeout does this code fill baseState itself and post it.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.StudentBean
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * 加载班级内的学生列表
 */
class StudentListTask(
    private val viewModel: ClassRoomViewModel,
    private val token: String,
    private val productUuid: String,
    private val pageNo: Int,
    private val pageSize: Int,
    private val baseState: BaseState<List<StudentBean>>,
) {
    suspend fun run() {
        try {
            // Only TimeoutCancellationException is caught here, so any other exception reaches the
            // caller.
            withTimeout(30000L) {
                StudentListFetch(StudentListRequest(viewModel, token, productUuid, pageNo, pageSize, baseState)).execute()
            }
        } catch (t: TimeoutCancellationException) {
            // 超时
            baseState.errorCode = 638
            baseState.errorMsg = "网络超时"
            viewModel._studentListState.postValue(baseState)
        }
    }
}
