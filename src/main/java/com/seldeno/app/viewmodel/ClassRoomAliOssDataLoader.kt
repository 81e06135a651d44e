/*
 * Runs the view model's AliOSS load under a 30-second limit; if the limit expires, it sets a
 * timeout code and fixed message on the given state and posts it.
 */
package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun loadAliOssData(
    viewModel: ClassRoomViewModel,
    token: String,
    productUuid: String,
    baseState: BaseState<AliOSSBean.AliOSS>
) {
    try {
        // Only the timeout is caught here; any other exception from the load propagates to the
        // caller.
        withTimeout(30000L) {
            viewModel.loadAliOssData(token, productUuid, baseState)
        }
    } catch (e: TimeoutCancellationException) {
        // error code reported for a request timeout
        baseState.errorCode = 638
        baseState.errorMsg = "网络超时"
        viewModel._AliOssState.postValue(baseState)
    }
}
