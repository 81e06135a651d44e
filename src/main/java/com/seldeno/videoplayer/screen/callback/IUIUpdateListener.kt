package com.seldeno.videoplayer.screen.callback

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * What the casting screen is told by [com.seldeno.videoplayer.screen.TVScreenManager]: devices
 * found, connection changes and the state of the casting service.
 */
interface IUIUpdateListener {
    fun onUpdateDevices(list: MutableList<LelinkServiceInfo>?)
    fun onConnect(info: LelinkServiceInfo?)
    fun onDisconnect(info: LelinkServiceInfo?)
    fun onBindSuccess()
    fun onNetChanged()
    fun browseStop()
    fun browseTimeOut()
    fun authError()
}
