/*
 * Fetches a question's detail from the view model's repository and writes the outcome into the
 * request's state object. It then posts that object to the question-detail state, whatever the
 * outcome.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.ResultWrapper

class QuestionDetailFetch(private val request: QuestionDetailRequest) {

    suspend fun execute() {
        val result = request.model.repo.getQuestionDetail(
            request.token,
            request.questionUuid)
        when (result) {
            is ResultWrapper.Success -> {
                request.baseState.result = result.value.data
            }
            is ResultWrapper.NetworkError -> {
                // Sets only the message, so errorCode and result keep the values they had before.
                request.baseState.errorMsg = "网络错误"
            }
            is ResultWrapper.GenericError -> {
                request.baseState.errorMsg = result.error
                request.baseState.errorCode = result.code
            }
        }
        request.model._questionDetailState.postValue(request.baseState)
    }
}
