/*
 * Wraps QuestionDetailFetch in a 30-second timeout and hands it this request's model, token,
 * questionUuid and state object. If the limit passes, the fetch is cancelled and this class posts
 * the state object with code 638 and a timeout message instead.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.QuestionDetailBean
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class QuestionDetailRequest(val model: ClassRoomViewModel,
                            val token: String,
                            val questionUuid: String,
                            val baseState: BaseState<QuestionDetailBean>) {
    suspend fun execute() {
        try {
            withTimeout(30_000) {
                QuestionDetailFetch(this@QuestionDetailRequest).execute()
            }
        } catch (e: TimeoutCancellationException) {
            baseState.apply {
                errorCode = 638
                errorMsg = "网络超时"
            }
            model._questionDetailState.postValue(baseState)
        }
    }
}
