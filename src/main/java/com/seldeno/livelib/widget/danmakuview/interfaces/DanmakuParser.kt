package com.seldeno.livelib.widget.danmakuview.interfaces

import com.seldeno.livelib.widget.danmakuview.model.Danmakus

/**
 * parse danmaku from a source into Danmakus
 * */

interface DanmakuParser {
    fun parse(): Danmakus
    /**
     * Always yields an empty Danmakus, for use when there is no source.
     */
    object EMPTY : DanmakuParser {
        override fun parse() = Danmakus()
    }
}
