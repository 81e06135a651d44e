/*
 * Loads the question list for request.questionUuid from the view model's repository and stores
 * dataList or the error in the request's state object. It then posts that object to the
 * question-list state.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.ResultWrapper

class QuestionListFetch(private val request: QuestionListRequest) {

    suspend fun execute() {
        val result = request.model.repo.getQuestionList(
            request.token,
            request.questionUuid)
        when (result) {
            is ResultWrapper.Success -> {
                request.baseState.result = result.value.dataList
            }
            is ResultWrapper.NetworkError -> {
                // Only the message changes; errorCode and result are left as they were.
                request.baseState.errorMsg = "网络错误"
            }
            is ResultWrapper.GenericError -> {
                request.baseState.errorMsg = result.error
                request.baseState.errorCode = result.code
            }
        }
        request.model._questionListState.postValue(request.baseState)
    }
}
