package com.seldeno.livelib.widget.danmakuview.danmaku

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF

import com.seldeno.livelib.widget.danmakuview.model.DanmakuConfig

/**
 * One danmaku: its text and colour, and offset, the time (ms from the start) it appears.
 */
abstract class Danmaku {
    var offset: Long = 0
    var text: String = ""
    var textColor: Int = Color.WHITE

    /**
     * Draws this danmaku on the given line at progress (0..1 of its showing time) and returns the
     * area it took, or null if nothing was drawn.
     */
    abstract fun onDraw(
        canvas: Canvas,
        drawWidth: Int,
        drawHeight: Int,
        progress: Float,
        danmakuConfig: DanmakuConfig,
        line: Int
    ): RectF?

    /** Whether this danmaku would overlap [other] if both went on the same line. */
    abstract fun willHit(other: Danmaku, drawWidth: Int, drawHeight: Int, danmakuConfig: DanmakuConfig): Boolean
}
