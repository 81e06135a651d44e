package com.seldeno.livelib.widget.danmakuview.interfaces

import com.seldeno.livelib.widget.danmakuview.danmaku.Danmaku

/**
 * danmaku blocker, return **true** to block current [Danmaku]
 * */
fun interface DanmakuBlocker {
    /** return true to block danmaku */
    fun shouldBlock(danmaku: Danmaku): Boolean
}
