// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): custom attachment parser.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
