package com.seldeno.lib.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Each check returns the permissions of its group that are not granted yet, ready to be requested;
 * an empty list means all are granted.
 */
object PermissionsUtil {

    /** 一键登录读取手机状态 */
    fun checkPhoneStatePermissions(context: Context): List<String> =
        missing(context, Manifest.permission.READ_PHONE_STATE)

    /** 保存图片到公共目录 */
    fun checkPublicDirPermissions(context: Context): List<String> =
        missing(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /** 直播推流需要相机和麦克风 */
    fun checkPublishPermissions(context: Context): List<String> =
        missing(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private fun missing(context: Context, vararg permissions: String): List<String> =
        permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
}
