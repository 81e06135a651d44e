/*
 * One shared instance, reached through getInstance(), hands out three SDK listeners. Each event
 * goes to whichever UI listener was set last, and events that arrive while none is set are
 * dropped. Only the connect listener writes selectInfo, so it follows the SDK's order of connects
 * and disconnects.
 */
package com.seldeno.videoplayer.screen

import com.hpplay.sdk.source.api.IBindSdkListener
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.seldeno.videoplayer.screen.callback.IUIUpdateListener

/**
 * Holds the casting SDK's listeners and turns their events into calls on the screen's
 * [IUIUpdateListener]; remembers the device last connected as [selectInfo].
 */
class TVScreenManager private constructor() {

    private var uiListener: IUIUpdateListener? = null

    /** The connected device, null until one connects and again after it disconnects. */
    var selectInfo: LelinkServiceInfo? = null
        private set

    fun setUIListener(listener: IUIUpdateListener?) {
        uiListener = listener
    }

    val bindListener: IBindSdkListener = object : IBindSdkListener {
        override fun onBindCallback(success: Boolean) {
            // A failed bind reaches the screen as authError.
            if (success) uiListener?.onBindSuccess() else uiListener?.authError()
        }
    }

    val browseListener: IBrowseListener = object : IBrowseListener {
        override fun onBrowse(resultCode: Int, list: List<LelinkServiceInfo>?) {
            // Other result codes are ignored, and browseTimeOut and onNetChanged are never called
            // here.
            when (resultCode) {
                // The list is copied into a mutable one, and a null list stays null.
                IBrowseListener.BROWSE_SUCCESS -> uiListener?.onUpdateDevices(list?.toMutableList())
                IBrowseListener.BROWSE_STOP -> uiListener?.browseStop()
            }
        }
    }

    val connectListener: IConnectListener = object : IConnectListener {
        override fun onConnect(info: LelinkServiceInfo?, extra: Int) {
            selectInfo = info
            uiListener?.onConnect(info)
        }

        override fun onDisconnect(info: LelinkServiceInfo?, what: Int, extra: Int) {
            // A disconnect for another device keeps the current one: connect A, then disconnect B,
            // leaves A, while a null info clears it.
            if (info == null || info == selectInfo) selectInfo = null
            uiListener?.onDisconnect(info)
        }
    }

    companion object {
        @Volatile
        private var instance: TVScreenManager? = null

        @JvmStatic
        fun getInstance(): TVScreenManager =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two instances.
                instance ?: TVScreenManager().also { instance = it }
            }
    }
}
