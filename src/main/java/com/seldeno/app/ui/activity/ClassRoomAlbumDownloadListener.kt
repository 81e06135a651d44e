/*
 * Handles file download callbacks for the album screen. A completed download is handed to the UI
 * thread as a DownloadCompletedTask, a pending download is logged, and pause, error and warn do
 * nothing.
 */
package com.seldeno.app.ui.activity

import android.util.Log

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

class ClassRoomAlbumDownloadListener(
    val activity: ClassRoomAlbumActivity
) : FileDownloadListener() {

    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        Log.e("下载pending", "soFarBytes:$soFarBytes totalBytes$totalBytes")
    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        // Progress is posted to the UI thread, but the posted task does nothing.
        activity.runOnUiThread(NoOpProgressTask)
    }

    override fun completed(task: BaseDownloadTask?) {
        Log.e("下载completed", "下载完成${task?.path}")
        activity.runOnUiThread(DownloadCompletedTask(this, task))
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) = Unit

    override fun error(task: BaseDownloadTask?, e: Throwable?) = Unit

    override fun warn(task: BaseDownloadTask?) = Unit
}
