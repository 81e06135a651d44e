/*
 * Extends the player's sample callback and overrides prepare, enter-fullscreen and
 * quit-fullscreen. Each override only calls the superclass, so the behaviour matches the base
 * callback.
 */
package com.seldeno.livelib.ui.audience

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class SampleVideoCallBack : GSYSampleCallBack() {
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
    }

}
