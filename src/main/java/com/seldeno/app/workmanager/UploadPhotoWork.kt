/*
 * A WorkManager coroutine worker uploads one album file to Alibaba Cloud OSS and then registers
 * the stored object with the server. doWork reads the album id and product uuid, loads the
 * matching Room row and fetches STS credentials through the repository. It then suspends in
 * uploadOSS, which wraps the callback-based uploadToOss, and finally calls uploadAlbum. itemBean,
 * task and albumId are shared by doWork, the OSS callbacks and the EventBus subscriber, which
 * stays registered only while doWork runs and can cancel the upload in flight.
 */
package com.seldeno.app.workmanager

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.seldeno.app.MyApplication
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.aliyun.OSSClient
import com.seldeno.app.networkrequest.model.AlbumFileModel
import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.app.repository.ClassRoomRepository
import com.seldeno.app.room.AppDataBase
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.app.utils.SystemUtils
import com.seldeno.lib.event.EventData
import com.seldeno.lib.net.result.ResultWrapper

import kotlinx.coroutines.suspendCancellableCoroutine

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadPhotoWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val repo: ClassRoomRepository by lazy {
        ClassRoomRepository()
    }

    /**
     * Loaded in doWork and stays null when no row matches, so every later use goes through safe
     * calls.
     */
    private var itemBean: AlbumFileModel? = null

    /**
     * Holds the handle from asyncPutObject so that onUploadError and setTextContent can cancel a
     * pending upload.
     */
    private var task: OSSAsyncTask<*>? = null
    private var productUuid: String = ""
    /**
     * -1 means no id was supplied; progress events posted from uploadToOss carry this value.
     */
    private var albumId = -1


    override suspend fun doWork(): Result {
        // Registering before the first suspension lets code-3003 events reach setTextContent
        // during the token fetch and the upload; the finally block unregisters on every return and
        // on exceptions.
        EventBus.getDefault().register(this)
        try {
        productUuid = inputData.getString("productUuid") ?: ""
        this.albumId = inputData.getInt("id", -1)
        Log.e("后台收到的数据", albumId.toString())
        // A missing "id" key yields the default -1, which fails the work before any database or
        // network call.
        if (albumId == -1) return Result.failure()


        val dao = AppDataBase.getDatabase(applicationContext).albumDao()
        itemBean = dao.queryAlbumStatusById2(albumId)
        val token = AppCache.getAppCache().token
        val tokenResult = repo.getAliOssToken2(token, productUuid, 7, 3)

        return if (tokenResult is ResultWrapper.Success) {
            val ossResultData = tokenResult.value.data

            val result = uploadOSS(ossResultData, itemBean)

            if (result is ResultWrapper.Success) {
                // An empty storeAs is sent when the token response carried no data.
                val uploadResult = repo.uploadAlbum(token, productUuid, ossResultData?.storeAs ?: "")
                if (uploadResult is ResultWrapper.Success) {
                    // The row is deleted only after both the OSS put and the server call succeed;
                    // the 3004 event carries the id, or null when no row was loaded.
                    itemBean?.let { AppDataBase.getDatabase(applicationContext).albumDao().deleteAlbum(it) }
                    EventBus.getDefault().post(EventData(3004, itemBean?.id))
                    Result.success()
                } else {
                    onUploadError()
                    Result.failure()
                }
            } else if (result is ResultWrapper.GenericError) {
                onUploadError()
                Result.failure()
            } else {
                // Any other wrapper variant fails the work without marking the row as failed.
                Result.failure()
            }
        } else {
            // Only NetworkError and GenericError mark the row as failed; other token results just
            // fail.
            when (tokenResult) {
                is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                    onUploadError()
                }
                else -> {}
            }
            Result.failure()
        }
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Marks the row failed and saves it asynchronously on an IO thread, so the write may finish
     * after doWork returns; then posts progress -1 under code 3005.
     */
    private fun onUploadError() {
        itemBean?.isFailed = true
        itemBean?.let {
            SystemUtils.runOnIOThread(object : SystemUtils.IoThreadHandler {
                override fun onIoThread() {
                    AppDataBase.getDatabase(applicationContext).albumDao().uploadAlbum(it)
                }
            })
            EventBus.getDefault().post(EventData(3005, AlbumProgressBean(it.id, -1)))
        }
        // Cancels only a task that has not completed yet.
        task?.takeIf { !it.isCompleted }?.cancel()
    }

    /**
     * EventBus delivers this on the main thread, not on the worker's thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTextContent(event: EventData<*>) {
        if (event.code == 3003) {
            // The 3003 event re-posted below carries an AlbumProgressBean, so the cast yields null
            // and returns; this keeps the subscriber from reacting to its own post.
            val id = event.data as? Int ?: return
            if (id == itemBean?.id) {
                itemBean?.isFailed = false
                itemBean?.let {
                    SystemUtils.runOnIOThread(object : SystemUtils.IoThreadHandler {
                        override fun onIoThread() {
                            AppDataBase.getDatabase(applicationContext).albumDao().uploadAlbum(it)
                        }
                    })
                    EventBus.getDefault().post(EventData(3003, AlbumProgressBean(it.id, 0)))
                }
                task?.takeIf { !it.isCompleted }?.cancel()
            }
        }
    }


    /**
     * The continuation is resumed exactly once, by whichever OSS callback fires. Success becomes
     * Success(""), and failure becomes GenericError with code 10004 and the exception's message.
     */
    suspend fun uploadOSS(aliOss: AliOSSBean.AliOSS?, itemBean: AlbumFileModel?): ResultWrapper<*> = suspendCancellableCoroutine {
        uploadToOss(itemBean, aliOss, object : UploadOssWork.UploadCallback {
            override fun onSuccess() {
                it.resumeWith(kotlin.Result.success(ResultWrapper.Success("")))
            }

            override fun onError(e: java.lang.Exception) {
                onUploadError()
                it.resumeWith(kotlin.Result.success(ResultWrapper.GenericError(code = 10004, error = e.message)))
            }
        })
    }


    /**
     * oss上传
     */
    private fun uploadToOss(itemBean: AlbumFileModel?, aliOss: AliOSSBean.AliOSS?, callback: UploadOssWork.UploadCallback) {

        // Null credential fields fall back to an empty endpoint and to null values in the provider
        // and request.
        val endPoint = aliOss?.endPoint ?: ""
        val conf = ClientConfiguration()
        // Sets 15-second connect and socket timeouts, at most 5 concurrent requests and 2 retries
        // on error.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        OSSLog.enableLog()
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(
                aliOss?.accessKeyId,
                aliOss?.accessKeySecret,
                aliOss?.securityToken
            )
        val oss: OSS = OSSClient(MyApplication.getContext(), endPoint, credentialProvider, conf)
        // The bucket name, storeAs as the object key, and the row's file path form the upload.
        val put = PutObjectRequest(aliOss?.bucketName, aliOss?.storeAs, itemBean?.file)

        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            Log.d("阿里云上传", "currentSize: $currentSize totalSize: $totalSize")
            // For example, 512 of 2048 bytes gives 0.25 × 100 = 25. A totalSize of 0 yields NaN or
            // Infinity, which toInt turns into 0 or Int.MAX_VALUE.
            EventBus.getDefault().post(EventData(3001, AlbumProgressBean(albumId, (currentSize.toFloat() / totalSize * 100).toInt())))
        }
        task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

            override fun onSuccess(r: PutObjectRequest?, result: PutObjectResult) {
                Log.d("PutObject", "UploadSuccess===")
                Log.d("ETag", result.eTag)
                Log.d("RequestId", result.requestId)
                // Saves the object key under "video" plus the product uuid.
                SharedPreferencesUtil.setString("video" + productUuid, aliOss?.storeAs)
                val uploadMap = mapOf(
                    "videoPath" to aliOss?.storeAs
                )
                val data: Data.Builder = Data.Builder()
                uploadMap.forEach { entry -> data.put(entry.key, entry.value) }
                val request: Data = data.build()
                callback.onSuccess()
            }

            override fun onFailure(requst: PutObjectRequest?, client: ClientException?, service: ServiceException?) {
                // 请求异常
                client?.printStackTrace()
                // 服务异常
                Log.e("RequestId", "ErrorCode===" + service?.errorCode)
                Log.e("RequestId", "RequestId===" + service?.requestId)
                Log.e("RequestId", "HostId===" + service?.hostId)
                Log.e("RequestId", "RawMessage==" + service?.rawMessage)
                // Passes the service exception if present, otherwise the client exception,
                // otherwise a bare Exception whose message is null.
                callback.onError(service ?: client ?: Exception())
            }
        })
    }
}
