/*
 * Uploads a homework submission through the view model's repo within a 30-second limit, maps the
 * ResultWrapper outcome onto the shared baseState and posts it to _uploadHomeWorkState, so
 * observers receive the state on success, error or timeout.
 */
package com.seldeno.app.viewmodel

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * 上传作业
 */
class UploadHomeWorkTask(
    private val viewModel: ClassRoomViewModel,
    private val token: String,
    private val content: String,
    private val videoPath: String,
    private val productUuid: String,
    private val videoName: String,
    private val trainingUuid: String,
    private val parentProductType: String,
    private val pictures: String,
    private val baseState: BaseState<BaseResult>
) {
    suspend fun run() {
        try {
            withTimeout(30000L) {
                val ret = viewModel.repo.upLoadHomeWork(token, content, videoPath, productUuid, videoName, trainingUuid, parentProductType, pictures)
                // Success sets only result and leaves errorCode and errorMsg as they already were
                // in baseState; NetworkError sets only the message and keeps the earlier code.
                if(ret is ResultWrapper.Success) {
                    baseState.result = ret.value
                } else if (ret is ResultWrapper.NetworkError) {
                    baseState.errorMsg = "网络错误"
                } else if (ret is ResultWrapper.GenericError) {
                    baseState.errorMsg = ret.error
                    baseState.errorCode = ret.code
                }
                // A result that matches none of the three branches is posted unchanged.
                viewModel._uploadHomeWorkState.postValue(baseState)
            }
        } catch (t: TimeoutCancellationException) {
            // 超时
            baseState.errorCode = 638
            baseState.errorMsg = "网络超时"
            viewModel._uploadHomeWorkState.postValue(baseState)
        }
    }
}
