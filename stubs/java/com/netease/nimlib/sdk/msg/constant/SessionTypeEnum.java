// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): session types.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    ChatRoom
}
