package com.seldeno.livelib.widget.danmakuview.danmaku

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.seldeno.livelib.widget.danmakuview.model.DanmakuConfig

/**
 * A danmaku that keeps to one line; its text is drawn once into [cache] and the bitmap is reused
 * on every frame.
 */
abstract class LineDanmaku : Danmaku() {
    var cache: Bitmap? = null
        protected set

    protected fun onBuildCache(danmakuConfig: DanmakuConfig) {
        if (text.isEmpty()) return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = danmakuConfig.textSize
            color = textColor
        }
        val metrics = paint.fontMetrics
        val width = paint.measureText(text).toInt().coerceAtLeast(1)
        val height = (metrics.bottom - metrics.top).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(text, 0f, -metrics.top, paint)
        cache = bitmap
    }
}
