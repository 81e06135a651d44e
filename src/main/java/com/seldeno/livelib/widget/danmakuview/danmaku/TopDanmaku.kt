/*
 * Renders a danmaku pinned to one line and centered horizontally, from a bitmap cache built on
 * first draw; progress is ignored, so it never moves, and hit testing goes to
 * checkStaticLineDanmakuHit.
 */
package com.seldeno.livelib.widget.danmakuview.danmaku

import android.graphics.Canvas
import android.graphics.RectF

import com.seldeno.livelib.widget.danmakuview.checkStaticLineDanmakuHit
import com.seldeno.livelib.widget.danmakuview.model.DanmakuConfig

class TopDanmaku : LineDanmaku() {
    override fun onDraw(canvas: Canvas, drawWidth: Int, drawHeight: Int, progress: Float, danmakuConfig: DanmakuConfig, line: Int): RectF? {
        if (cache == null) {
            onBuildCache(danmakuConfig)
        }
        val bitmap = cache

        bitmap?.let {
            // Centers the bitmap: drawWidth 1080 and bitmap width 200 give left 440.
            val left = (drawWidth - bitmap.width) / 2f
            val top = (line.minus(1) * danmakuConfig.lineHeight).toFloat() + danmakuConfig.marginTop
            val width = bitmap.width
            val height = bitmap.height
            canvas.drawBitmap(bitmap, left, top.toFloat(), null)
            return RectF(left, top.toFloat(), left + width, top + height)
        }

        return null
    }

    override fun willHit(other: Danmaku, drawWidth: Int, drawHeight: Int, danmakuConfig: DanmakuConfig): Boolean {
        return checkStaticLineDanmakuHit(this, other, danmakuConfig)
    }

}
