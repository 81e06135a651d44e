package com.seldeno.livelib.utils

import android.os.Environment
import java.io.File

/**
 * Returns the absolute path of the public directory named fileDir, and creates it if it is
 * missing.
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
