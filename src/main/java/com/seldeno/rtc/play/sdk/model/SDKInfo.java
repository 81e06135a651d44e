/*
 * Plain holder for an SDK version string and a device ID.
 */
package com.seldeno.rtc.play.sdk.model;

public class SDKInfo {

    // 版本号
    public String version;

    // 设备ID
    public String deviceId;
}
