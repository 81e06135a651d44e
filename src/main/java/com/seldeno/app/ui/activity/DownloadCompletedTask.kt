/*
 * Runs on the UI thread after a download completes. It raises the activity's finished count, saves
 * the count under "finishCount" in the default MMKV store, updates the progress display against
 * needDownCount, asks the media scanner to index the file, and posts the new count over EventBus.
 */
package com.seldeno.app.ui.activity

import android.media.MediaScannerConnection

import com.liulishuo.filedownloader.BaseDownloadTask
import com.tencent.mmkv.MMKV
import com.seldeno.lib.event.EventData

import org.greenrobot.eventbus.EventBus

internal class DownloadCompletedTask(
    private val listener: ClassRoomAlbumDownloadListener,
    private val task: BaseDownloadTask?
) : Runnable {

    override fun run() {
        val activity = listener.activity
        activity.finishCount += 1
        MMKV.defaultMMKV().encode("finishCount", activity.finishCount)
        activity.setProgressShow(true, activity.finishCount, activity.needDownCount)
        // Let the gallery pick up the downloaded image
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(task?.path),
            arrayOf("image/jpeg"),
            ScanCompletedLogger
        )
        // Subscribers receive the updated finished count with event code 4003.
        EventBus.getDefault().post(EventData(4003, activity.finishCount))
    }
}
