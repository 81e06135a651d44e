package com.seldeno.livelib.widget.danmakuview

import com.seldeno.livelib.widget.danmakuview.danmaku.Danmaku
import com.seldeno.livelib.widget.danmakuview.danmaku.LineDanmaku
import com.seldeno.livelib.widget.danmakuview.model.DanmakuConfig

/**
 * Two danmakus that stand still on a line overlap when their showing times overlap.
 */
fun checkStaticLineDanmakuHit(danmaku: Danmaku, other: Danmaku, danmakuConfig: DanmakuConfig): Boolean {
    if (other !is LineDanmaku) return false
    val duration = danmakuConfig.durationMillis
    return danmaku.offset < other.offset + duration && other.offset < danmaku.offset + duration
}
