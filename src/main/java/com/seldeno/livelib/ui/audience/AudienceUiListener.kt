/*
 * Passes the casting SDK's device and connection events on to AudienceActivity, setting its
 * isShareToTv flag and updating its views. Device-list updates and connect handling change views,
 * so they switch to the UI thread with runOnUiThread.
 */
package com.seldeno.livelib.ui.audience

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.seldeno.livelib.utils.toast
import com.seldeno.videoplayer.screen.callback.IUIUpdateListener

class AudienceUiListener(private val activity: AudienceActivity) : IUIUpdateListener{
    override fun onUpdateDevices(list: MutableList<LelinkServiceInfo>?) {
        // A null list is ignored, and the device list already shown stays as it is.
        list ?: return
        activity.runOnUiThread {
            activity.mBind.screenTv.updateDeviceList(list)
        }
    }

    override fun onConnect(info: LelinkServiceInfo?) {
        // The flag is set and device browsing stops on the calling thread. Only after that are the
        // sheet collapse and startPush queued on the UI thread.
        activity.isShareToTv = true
        LelinkSourceSDK.getInstance().stopBrowse()
        activity.runOnUiThread {
            activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            activity.startPush()
        }
    }

    override fun onDisconnect(info: LelinkServiceInfo?) {
        activity.toast("${info?.name}已断开连接")
        // This clears the flag that onConnect set, so sharing is treated as off once any device
        // disconnects.
        activity.isShareToTv = false
    }

    override fun onBindSuccess() {

    }

    override fun onNetChanged() {

    }

    override fun browseStop() {

    }

    override fun browseTimeOut() {

    }

    override fun authError() {
    }
}
