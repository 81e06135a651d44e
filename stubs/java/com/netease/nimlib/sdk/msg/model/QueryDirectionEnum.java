// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): history direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD
}
