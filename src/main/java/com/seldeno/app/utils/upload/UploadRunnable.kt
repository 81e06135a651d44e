/*
 * Blocks until the shared latch reaches zero, then reports batch success, or reports failure if
 * the wait is interrupted. With a null latch it skips the wait and reports success immediately.
 */
package com.seldeno.app.utils.upload

import java.util.concurrent.CountDownLatch

/**
 * 描述: 文件上传线程
 */
class UploadRunnable(
    //计数器
    private var downLatch: CountDownLatch?,
    //上传监听总接口
    private var onAllThreadListener: OnAllThreadListener?
) : Runnable {
    override fun run() {
        try {
            //等待计数器归零
            downLatch?.await()
            onAllThreadListener?.onSuccess()
        } catch (e: InterruptedException) {
            onAllThreadListener?.onFailed()
        }
    }


}
