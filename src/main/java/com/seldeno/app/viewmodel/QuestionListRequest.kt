/*
 * Runs QuestionListFetch under a 30-second timeout, and the fetch reads this request's fields and
 * posts the state object itself. On timeout, the same object gets a timeout code and message and
 * is posted to the question-list state here.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.QuestionBean
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class QuestionListRequest(val model: ClassRoomViewModel,
                          val token: String,
                          val questionUuid: String,
                          val baseState: BaseState<List<QuestionBean>>) {
    suspend fun execute() {
        try {
            withTimeout(30_000) {
                QuestionListFetch(this@QuestionListRequest).execute()
            }
        } catch (e: TimeoutCancellationException) {
            // errorCode 638 is set only on this timeout path.
            baseState.apply {
                errorCode = 638
                errorMsg = "网络超时"
            }
            model._questionListState.postValue(baseState)
        }
    }
}
