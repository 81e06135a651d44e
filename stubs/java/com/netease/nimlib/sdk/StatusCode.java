// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): link status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    LOGINED, NET_BROKEN, SYNCING
}
