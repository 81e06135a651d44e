// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): media description.
package com.hpplay.sdk.source.bean;

public class MediaAssetBean {
    public String name;
    public long duration;
}
