package com.seldeno.livelib.widget.danmakuview.model

/**
 * Layout of the danmaku area: line height and top margin in px, text size in px, and how long a
 * danmaku stays on screen in ms.
 */
class DanmakuConfig {
    var lineHeight: Int = 60
    var marginTop: Int = 0
    var textSize: Float = 40f
    var durationMillis: Long = 5000
}
