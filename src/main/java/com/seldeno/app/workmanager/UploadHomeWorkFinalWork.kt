/*
 * Reads the product id, text, video path, content type and upload flag from the work input and
 * logs the video path, then always reports success; of these inputs only the upload flag is kept,
 * in isUpload.
 */
package com.seldeno.app.workmanager

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class UploadHomeWorkFinalWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private var isUpload: Boolean = false

    override suspend fun doWork(): Result {
        val productUuid: String? = inputData.getString("productUuid")
        val content: String? = inputData.getString("content")
        val videoStr: String? = inputData.getString("videoPath")
        Log.e("后台管理", "VideoPath:$videoStr")
        // A missing type defaults to 1, the same value as ONLY_TEXT.
        val type: Int = inputData.getInt("type", 1)
        isUpload = inputData.getBoolean("needUpload", false)
        return  Result.success()
    }

    companion object {
        /**
         * The three values 1, 2 and 3 name whether the content is text, video or both.
         */
        const val ONLY_TEXT = 1
        const val ONLY_VIDEO = 2
        const val BOTH_TEXT_AND_VIDEO = 3
    }
}
