// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): message service.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class MsgService {

    private MsgAttachmentParser parser;

    MsgService() {
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Stand-in only: decodes a received custom attachment with the registered parser, as the SDK does. */
    public MsgAttachment parseAttachment(String json) {
        return parser == null || json == null ? null : parser.parse(json);
    }
}
