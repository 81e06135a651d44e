// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): media description.
// duration takes the player's getDuration() as it is, an int in the GSY stand-in.
package com.hpplay.sdk.source.bean;

public class MediaAssetBean {
    public String name;
    public int duration;
}
