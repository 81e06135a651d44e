package com.seldeno.livelib.widget.danmakuview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The barrage layer over the live video.
 */
class DanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
