// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): connection to a TV (never made here).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int extra);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
