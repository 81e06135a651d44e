/*
 * Uploads a local video file to Alibaba Cloud OSS with temporary STS credentials taken from the
 * work input, then, if a submission has been requested, sends the homework to the server through
 * ClassRoomRepository. While doWork runs, the worker is registered on EventBus: event 3002
 * requests submission and carries the text, and 3003 cancels the upload. The upload reports
 * progress, success and failure as events 3001, 3004 and 3005. The stored object key is passed
 * between steps through SharedPreferences under "video" plus the product id, and the commit
 * details are read from "video_upload_" plus the product id.
 */
package com.seldeno.app.workmanager

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.seldeno.app.MyApplication
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.aliyun.OSSClient
import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.app.repository.ClassRoomRepository
import com.seldeno.app.ui.activity.ClassHomeWorkUploadActivity
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.lib.event.EventData
import com.seldeno.lib.net.result.ResultWrapper

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadOssWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    var productUuid = ""
    /**
     * Holds the running OSS put so cancelUpload can stop it; it stays null until uploadToOss has
     * started the request.
     */
    private  var task: OSSAsyncTask<*>? = null
    /**
     * Cancels any running put and blanks both stored keys for this product; doWork also calls it
     * after a successful submission, only to clear those keys.
     */
    fun cancelUpload() {
        task?.cancel()
        SharedPreferencesUtil.setString("video" + productUuid, "")
        SharedPreferencesUtil.setString("video_upload_" + productUuid, "")
    }

    /**
     * Null when the input has no "aliOss" JSON or it is empty; then the endpoint is "" and the
     * bucket and key passed to the SDK are null.
     */
    var aliOss: AliOSSBean.AliOSS? = null
    private var videoPath = ""
    var isNeedUpload = false
    var textContent = ""
    val repo: ClassRoomRepository by lazy { ClassRoomRepository() }

    /**
     * Delivered on the main thread, and only between the register and unregister calls in doWork.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTextContent(event: EventData<*>) {
        if (event.code == 3002) {//提交作业
            // The event data is cast directly, so a 3002 event without a String payload throws
            // ClassCastException.
            textContent = event.data as String
            Log.e("上传视频", "接收到需要提交")
            isNeedUpload = true
        }
        if (event.code == 3003) { //取消上传视频
            // Acts only if this work was enqueued with the tag "video" plus its product id; for
            // product "abc" the tag must be "videoabc", so cancel events aimed at other products'
            // workers are ignored.
            if (tags.contains("video$productUuid")) {
                isNeedUpload = false
                cancelUpload()
            }
        }

    }

    override suspend fun doWork(): Result {
        // Registers before the upload starts so a submit or cancel event sent during the upload
        // can still change isNeedUpload; the finally block unregisters on every exit, including
        // thrown exceptions.
        EventBus.getDefault().register(this);
        try {
        productUuid = inputData.getString("productUuid") ?: ""
        isNeedUpload = inputData.getBoolean("needUpload", false)
        // The "== true" check skips both a missing value and an empty string.
        if (inputData.getString("aliOss")?.isNotEmpty() == true) {
            aliOss = Gson().fromJson(inputData.getString("aliOss"), AliOSSBean.AliOSS::class.java)
        }
        videoPath = inputData.getString("videoPath") ?: ""

        // Suspends until the OSS callback fires; an upload error is thrown from here and leaves
        // doWork without any submission.
        var result = uploadOSS(aliOss)
        var fileName = ""
        val commitResultInfo = SharedPreferencesUtil.getString("video_upload_" + productUuid, "")
        // With no stored commit info, fileName stays "" and is still sent to the server.
        if (commitResultInfo.isNotEmpty()) {
            val commitBean = Gson().fromJson(commitResultInfo, ClassHomeWorkUploadActivity.CommitBean::class.java)
            fileName = commitBean.fileName
        }
        // isNeedUpload can come from the input or from a 3002 event received during the upload.
        if (isNeedUpload) {  //如果需要提交，则进行提交
            // This key is written by the OSS success callback and blanked by cancelUpload, so an
            // empty value means no uploaded video is recorded.
            val videoPathStr = SharedPreferencesUtil.getString("video$productUuid", "")  //存放上传成功的视频链接
            if (videoPathStr.isNotEmpty()) {    //视频上传成功了之后，才可以提交作业
                try {
                    // The submission gets 30000 ms; when the time runs out, the catch below turns
                    // the timeout into a failure.
                    withTimeout(30000) {
                        val upLoadHomeWork = repo.upLoadHomeWork(
                            AppCache.getAppCache().token, textContent, aliOss?.storeAs ?: "",
                            productUuid,
                            fileName
                        )
                        // Only a success clears the stored content and video keys; a failed
                        // submission keeps them and ends the work as failed.
                        when (upLoadHomeWork) {
                            is ResultWrapper.Success -> {
                                // The result keeps the success value from the upload.
                                isNeedUpload = false
                                SharedPreferencesUtil.setString("content" + productUuid, "")
                                cancelUpload()
                            }

                            is ResultWrapper.GenericError -> {
                                Log.e("提交作业", upLoadHomeWork.error ?: "GenericError")
                                isNeedUpload = false
                                result = Result.failure()
                            }

                            is ResultWrapper.NetworkError -> {
                                Log.e("提交作业", "NetworkError")
                                isNeedUpload = false
                                result = Result.failure()
                            }
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    isNeedUpload = false
                    result = Result.failure()
                }
            }
        }
        // The upload result, or a failure when the submission failed.
        return result
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Turns the callback-based upload into a suspend call: onSuccess resumes with success, and
     * onError resumes by throwing the given exception in the caller.
     */
    suspend fun uploadOSS(aliOss: AliOSSBean.AliOSS?): Result = suspendCancellableCoroutine { continuation ->
        uploadToOss(aliOss, object : UploadCallback {
            override fun onSuccess() {
                continuation.resume(Result.success())
            }
            override fun onError(e: Exception) {
                continuation.resumeWithException(e)
            }
        })
    }


    private fun uploadToOss(aliOss: AliOSSBean.AliOSS?, callback: UploadCallback) {
        val endpoint = aliOss?.endPoint ?: ""
        // 15-second connection and socket timeouts, at most 5 concurrent requests, and up to 2
        // retries on error.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }

        OSSLog.enableLog()
        val oss: OSS = OSSClient(
            MyApplication.getContext(),
            endpoint,
            OSSStsTokenCredentialProvider(
                aliOss?.accessKeyId,
                aliOss?.accessKeySecret,
                aliOss?.securityToken
            ),
            conf
        )

        val put = PutObjectRequest(aliOss?.bucketName, aliOss?.storeAs, videoPath)
        put.setProgressCallback { _, currentSize, totalSize ->
            val progress = currentSize.toFloat() / totalSize * 100
            EventBus.getDefault().post(EventData(3001, progress))
        }

        try {
            // asyncPutObject returns at once; the OSS SDK calls the callback later, after the
            // request completes.
            task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    Log.d("PutObject", "UploadSuccess===")
                    Log.d("ETag", result.eTag)
                    Log.d("RequestId", result.requestId)

                    // The object key stored here is what doWork checks before it submits the
                    // homework.
                    SharedPreferencesUtil.setString("video$productUuid", aliOss?.storeAs)

                    workDataOf("videoPath" to aliOss?.storeAs)
                    // Event 3004 announces a finished upload for this product before the suspended
                    // call resumes.
                    EventBus.getDefault().post(EventData(3004, productUuid))
                    callback.onSuccess()
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    Log.d("阿里云上传失败", "失败了")
                    // Event 3005 is posted before the error is passed to the callback.
                    EventBus.getDefault().post(EventData(3005, productUuid))

                    clientException?.let {
                        Log.d("阿里云上传失败", "clientExcepion")
                        callback.onError(it)
                    }
                    serviceException?.let {
                        Log.d("阿里云上传失败", "serviceException")
                        Log.e("RequestId", "ErrorCode===" + it.errorCode)
                        Log.e("RequestId", "RequestId===" + it.requestId)
                        Log.e("RequestId", "HostId===" + it.hostId)
                        Log.e("RequestId", "RawMessage==" + it.rawMessage)
                        callback.onError(it)
                    }
                }
            })
        } catch (e: Exception) {
            Log.d("阿里云上传失败", "Exception")
            callback.onError(e)
        }
    }

    /**
     * Bridges the OSS completion callback to uploadOSS, which waits for exactly one of these two
     * calls.
     */
    interface UploadCallback {
        fun onSuccess()
        fun onError(e: Exception)
    }

    companion object {
        const val Progress = "Progress"
    }
}
