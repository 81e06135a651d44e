// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): what to play on the TV.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.MediaAssetBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {

    public String url;
    public int type;
    public MediaAssetBean mediaAsset;
    private LelinkServiceInfo lelinkServiceInfo;

    public void setLelinkServiceInfo(LelinkServiceInfo info) {
        lelinkServiceInfo = info;
    }
}
