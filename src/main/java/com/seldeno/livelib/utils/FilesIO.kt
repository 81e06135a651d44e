/*
 * Downloads a URL into a file under a public external-storage directory, asks the media scanner to
 * index it, and reports the path or the exception through a FilesIOListener. The name-less entry
 * derives a file name from the URL and hands off to the named entry. There, the directory lookup,
 * stream copy and scan all run in one IO-dispatcher block, and the listener is called afterwards
 * on the caller's coroutine context.
 */
package com.seldeno.livelib.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the public directory for a type such as Environment.DIRECTORY_PICTURES, creating it
 * with its parents if absent.
 */
internal fun getPublickDiskFileDirAndroid9(fileDir:String): String{
    val rootDirPath = if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) { // 检测SD卡是否可用
        Environment.getExternalStoragePublicDirectory(fileDir).path
    } else {
        null
    }
    // 检测该公共目录是否存在
    val rootFile = File(rootDirPath)
    if (!rootFile.exists()) {
        // 不存在，那就创建该目录
        rootFile.mkdirs()
    }
    return rootFile.absolutePath
}

/**
 * Saves pictures from the server into a public directory (e.g. Pictures). The download runs on the
 * IO dispatcher; the listener is told on the main thread, with the saved file's path on success.
 */
object FilesIO {

    suspend fun downFileFromService(context: Context, url: String, dirType: String, listener: FilesIOListener) {
        val name = Uri.parse(url).lastPathSegment?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "${System.currentTimeMillis()}.jpg"
        downFileFromServiceByName(context, url, name, dirType, listener)
    }

    suspend fun downFileFromServiceByName(
        context: Context,
        url: String,
        fileName: String,
        dirType: String,
        listener: FilesIOListener
    ) {
        try {
            val path = withContext(Dispatchers.IO) {
                val file = File(getPublickDiskFileDirAndroid9(dirType), fileName)
                // use closes both streams even if the copy throws; an existing file with this name
                // is overwritten.
                URL(url).openStream().use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
                file.absolutePath
            }
            listener.downSuccess(path)
        } catch (e: Exception) {
            listener.downFailed(e)
        }
    }
}
