package com.seldeno.livelib.widget.danmakuview.model

import android.graphics.RectF

import com.seldeno.livelib.widget.danmakuview.danmaku.Danmaku

/**
 * 正在显示的弹幕信息
 */
data class ShowingDanmakuInfo(
    val danmaku: Danmaku,
    val rect: RectF,
    val line: Int,
    val progress: Float
)
