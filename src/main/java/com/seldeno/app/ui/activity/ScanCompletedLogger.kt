/*
 * Logs the path of each file once the media scanner has finished scanning it.
 */
package com.seldeno.app.ui.activity

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

object ScanCompletedLogger : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.e("刷新图库", "PATH:$path")
    }
}
