package com.seldeno.livelib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object IMEIUtils {

    /**
     * An id that stays the same for this device: ANDROID_ID, or, where the system gives none, one
     * made from the build fields.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueIdentificationCode(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val build = Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
        return Integer.toHexString(build.hashCode())
    }
}
