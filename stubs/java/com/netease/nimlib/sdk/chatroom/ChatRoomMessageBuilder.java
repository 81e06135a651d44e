// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): builds the messages this client sends; the sender is the account it entered the room with.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.UUID;

public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return create(roomId, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return create(roomId, MsgTypeEnum.custom, null, attachment);
    }

    /** The place is kept as the content only. */
    public static ChatRoomMessage createChatRoomLocationMessage(String roomId, double latitude, double longitude,
                                                                String address) {
        return create(roomId, MsgTypeEnum.location, address, null);
    }

    private static ChatRoomMessage create(String roomId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        String from = NIMClient.getService(ChatRoomService.class).accountIn(roomId);
        return new ChatRoomMessage(UUID.randomUUID().toString(), roomId, from, ChatRoomService.nextTime(), type,
                content, attachment, null, null);
    }
}
