package com.seldeno.livelib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect

object ScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Height of the window's visible area (screen less the status and navigation bars), or the
     * display height before the window is laid out.
     */
    @JvmStatic
    fun getAvailableScreenHeight(activity: Activity): Int {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        return if (height > 0) height else activity.resources.displayMetrics.heightPixels
    }
}
