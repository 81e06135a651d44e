/*
 * Requests the student-list page given by pageNo and pageSize for request.productUuid from the
 * view model's repository. It stores dataList or the error in the request's state object, then
 * posts that object to the student-list state.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.ResultWrapper

class StudentListFetch(private val request: StudentListRequest) {

    suspend fun execute() {
        val result = request.model.repo.getStudentList(
            request.token,
            request.productUuid,
            request.pageNo,
            request.pageSize)
        when (result) {
            is ResultWrapper.Success -> {
                request.baseState.result = result.value.dataList
            }
            is ResultWrapper.NetworkError -> {
                // Sets only the message; errorCode and result stay untouched.
                request.baseState.errorMsg = "网络错误"
            }
            is ResultWrapper.GenericError -> {
                request.baseState.errorMsg = result.error
                request.baseState.errorCode = result.code
            }
        }
        request.model._studentListState.postValue(request.baseState)
    }
}
