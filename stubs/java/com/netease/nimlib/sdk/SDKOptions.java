// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): init options.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
}
