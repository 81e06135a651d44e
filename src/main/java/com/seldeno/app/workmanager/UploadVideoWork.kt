/*
 * Uploads a local video file to Alibaba Cloud OSS as a background WorkManager job and returns the
 * stored object key as the work's output. doWork registers the worker on EventBus, requests a
 * temporary OSS token for the product, then starts an asynchronous put. The put's completion
 * callback finishes a CompletableDeferred that doWork awaits. While the worker runs, upload
 * progress is posted as event 3001, and incoming events 3002 and 3003 set the text content or
 * cancel the put. The key is shared through SharedPreferences under "video" plus the product UUID:
 * written on success, cleared on cancel, read back for the final output.
 */
package com.seldeno.app.workmanager

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.seldeno.app.MyApplication
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.aliyun.OSSClient
import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.app.repository.ClassRoomRepository
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.lib.event.EventData
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseObjModel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The worker is also an EventBus subscriber, so it receives events only between the register and
 * unregister calls in doWork.
 */
class UploadVideoWork(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Null until doWork starts the put; cancelUpload uses it to stop the transfer.
     */
    private var task: OSSAsyncTask<*>? = null
    private var isNeedUpload = false;

    companion object {
        const val Progress = "Progress"
    }

    /**
     * Filled from input data at the start of doWork; it forms both the preferences key and the tag
     * that event 3003 checks.
     */
    private var productUuid = ""
    private var textContent = ""

    val repo: ClassRoomRepository by lazy {
        ClassRoomRepository()
    }

    //取消上传
    fun cancelUpload() {
        // If the put hasn't started yet, task is null and only the stored key is cleared.
        task?.let {
            it.cancel()
        }
        SharedPreferencesUtil.setString("video${productUuid}", "")
    }

    /**
     * Delivered on the main thread; every registered UploadVideoWork receives every EventData, so
     * each one filters by code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTextContent(event: EventData<*>) {
        if (event.code == 3002) {
            // The cast throws if a 3002 event carries data that isn't a String.
            textContent = event.data as String
            isNeedUpload = true;
        }
        if (event.code == 3003) {
            //中断上传
            if (tags.contains("video${productUuid}")) {
                // Reached only when this WorkRequest's tags contain "video<productUuid>", so other
                // running upload workers ignore the event.
                isNeedUpload = false
                cancelUpload()
            }

        }
    }

    override suspend fun doWork(): Result {
        EventBus.getDefault().register(this)
        productUuid = inputData.getString("productUuid") ?: ""
        // Event 3002 later sets this to true, and a matching 3003 sets it to false.
        isNeedUpload = inputData.getBoolean("needUpload", false) ?: false
        val videoPath = inputData.getString("videoPath")
        // Completed by onSuccess, by onFailure, or by the failed-token branch.
        val uploadResult = CompletableDeferred<Result>()
        try {
            //超过30秒无反应则停止上传
            withTimeout(30000) {
                val result: ResultWrapper<BaseObjModel<AliOSSBean.AliOSS>> =
                    repo.getAliOssToken(AppCache.getAppCache().token, productUuid)
                var workResult: Result? = null
                if (result is ResultWrapper.Success) {
                    val bean = result.value.data
                    val endpoint = bean?.endPoint ?: ""
                    val conf = ClientConfiguration()
                    conf.connectionTimeout = 15 * 1000 // 连接超时
                    conf.socketTimeout = 15 * 1000 // socket超时
                    conf.maxConcurrentRequest = 5 // 最大并发请求数
                    conf.maxErrorRetry = 2 // 失败后最大重试次数
                    OSSLog.enableLog()
                    // STS credentials from the token response; each is null if data was null.
                    val credentialProvider = OSSStsTokenCredentialProvider(
                        bean?.accessKeyId, bean?.accessKeySecret, bean?.securityToken
                    )
                    val oss: OSS = OSSClient(
                        MyApplication.getContext(), endpoint, credentialProvider, conf
                    )
                    // 构造上传请求
                    val put =
                        PutObjectRequest(bean?.bucketName, bean?.storeAs, videoPath)
                    // 异步上传时可以设置进度回调
                    put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                        EventBus.getDefault()
                            .post(EventData(3001, currentSize.toFloat() / totalSize * 100))
                    }

                    // Progress arrives as event 3001 with currentSize/totalSize*100 as a Float, so
                    // 2,500,000 of 10,000,000 bytes gives 25.0. A totalSize of 0 yields NaN or
                    // Infinity instead of throwing. The task is stored so cancelUpload can cancel
                    // it.
                    task = oss.asyncPutObject(put,
                        object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                                Log.d("PutObject", "UploadSuccess===")
                                Log.d("ETag", result.eTag)
                                Log.d("RequestId", result.requestId)
                                Log.e("oss的地址", "${bean?.storeAs ?: "123"}")
                                // Written under the key that cancelUpload clears and that doWork
                                // reads back for its final output.
                                SharedPreferencesUtil.setString("video${productUuid}", bean?.storeAs)
                                val data = Data.Builder()
                                    .putString("videoPath", bean?.storeAs)
                                    .build()
                                workResult = Result.success(data).also { uploadResult.complete(it) }
                            }

                            override fun onFailure(
                                requeiest: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?
                            ) {
                                clientExcepion?.printStackTrace()
                                Log.e("RequestId", "ErrorCode===" + serviceException?.errorCode)
                                Log.e("RequestId", "RequestId===" + serviceException?.requestId)
                                Log.e("RequestId", "HostId===" + serviceException?.hostId)
                                Log.e("RequestId", "RawMessage==" + serviceException?.rawMessage)
                                // Either exception may be null, so each is read with a safe call.
                                workResult = Result.failure().also { uploadResult.complete(it) }
                            }
                        })
                } else {
                    // A non-Success token response fails at once, so the await below returns
                    // without any upload.
                    workResult = Result.failure().also { uploadResult.complete(it) }
                }
                // The block's value is discarded; doWork takes the outcome from uploadResult.
                workResult
            }
            // Suspends until the deferred is completed; this wait is outside the withTimeout
            // block.
            val uploaded = uploadResult.await()
            // A failure is returned as is; on success the result's own data is dropped and the
            // output is rebuilt from preferences below.
            if (uploaded !is Result.Success) return uploaded
        } catch (e: TimeoutCancellationException) {
            return Result.failure()
        } finally {
            // Runs on every exit from the try, including the early returns, so the worker stops
            // receiving events.
            EventBus.getDefault().unregister(this)
        }

        // Reached after the upload succeeded: the result is success, and videoPath is
        // whatever is stored under "video<productUuid>", or an empty string if nothing was stored.
        val data = Data.Builder()
            .putString("videoPath", SharedPreferencesUtil.getString("video${productUuid}", ""))
            .build()
        return Result.success(data)
    }
}
