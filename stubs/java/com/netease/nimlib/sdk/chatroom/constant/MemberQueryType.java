// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): member query kinds.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    NORMAL
}
