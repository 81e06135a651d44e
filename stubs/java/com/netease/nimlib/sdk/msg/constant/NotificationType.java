// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): chat-room notification types.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    ChatRoomManagerAdd, ChatRoomManagerRemove, ChatRoomMemberBlackAdd, ChatRoomMemberBlackRemove,
    ChatRoomMemberMuteAdd, ChatRoomMemberMuteRemove, ChatRoomInfoUpdated, ChatRoomMyRoomRoleUpdated,
    ChatRoomRoomMuted, ChatRoomRoomDeMuted
}
