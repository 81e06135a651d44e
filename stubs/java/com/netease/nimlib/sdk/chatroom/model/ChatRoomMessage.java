// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): chat-room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * A plain class whose content and attachment are fixed at construction in this stub, unlike the
 * SDK, where ChatRoomMessage is an interface.
 */
public class ChatRoomMessage {

    private final String uuid;
    private final String roomId;
    private final String fromAccount;
    private final long time;
    private final MsgTypeEnum msgType;
    private final String content;
    private final MsgAttachment attachment;
    private final String attachStr;
    private Map<String, Object> remoteExtension;

    /** attachStr is the attachment as it came over the wire; null for a message built here. */
    public ChatRoomMessage(String uuid, String roomId, String fromAccount, long time, MsgTypeEnum msgType,
                           String content, MsgAttachment attachment, String attachStr,
                           Map<String, Object> remoteExtension) {
        this.uuid = uuid;
        this.roomId = roomId;
        this.fromAccount = fromAccount;
        this.time = time;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.attachStr = attachStr;
        this.remoteExtension = remoteExtension;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return roomId;
    }

    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.ChatRoom;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getAttachStr() {
        if (attachStr != null || attachment == null) {
            return attachStr;
        }
        return attachment.toJson(false);
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }
}
