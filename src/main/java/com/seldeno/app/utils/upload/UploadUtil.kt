package com.seldeno.app.utils.upload

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 描述: 批量上传文件。每个文件由一个 UploadFile 取上传凭证后传到 OSS，UploadRunnable 等全部结束后报告结果。
 * Listener calls come on the main thread, each file's with its position in the list.
 */
class UploadUtil {
    private val executor: ExecutorService = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var onUploadListener: OnUploadListener? = null

    fun setOnUploadListener(onUploadListener: OnUploadListener?) {
        this.onUploadListener = onUploadListener
    }

    /**
     * Uploads every file; shopKey/shopUuid name the owner the upload token is asked for (e.g.
     * "albumUuid" and the album's uuid). A file that fails counts as done for the batch, which
     * then ends in onAllFailed.
     */
    fun submitAll(
        files: List<String>,
        operateType: Int,
        fileType: Int,
        shopKey: String,
        shopUuid: String
    ) {
        val downLatch = CountDownLatch(files.size)
        val failed = AtomicBoolean(false)
        files.forEachIndexed { position, fileName ->
            val threadListener = object : OnThreadListener {
                override fun onProgressChange(percent: Int) {
                    post { onUploadListener?.onThreadProgressChange(position, percent) }
                }

                override fun onInterrupted() {
                    failed.set(true)
                    post { onUploadListener?.onThreadInterrupted(position) }
                    downLatch.countDown()
                }

                override fun onFinish(path: String) {
                    post { onUploadListener?.onThreadFinish(position, path) }
                }
            }
            executor.execute(
                UploadFile(downLatch, fileName, operateType, fileType, shopKey, shopUuid, threadListener)
            )
        }
        Thread(UploadRunnable(downLatch, object : OnAllThreadListener {
            override fun onSuccess() {
                if (failed.get()) {
                    post { onUploadListener?.onAllFailed() }
                } else {
                    post { onUploadListener?.onAllSuccess() }
                }
            }

            override fun onFailed() {
                post { onUploadListener?.onAllFailed() }
            }
        })).start()
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}
