// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): message attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
