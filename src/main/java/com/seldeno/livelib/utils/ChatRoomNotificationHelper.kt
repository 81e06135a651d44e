package com.seldeno.livelib.utils

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType

/**
 * Turns a chat-room notification into the line shown in the chat list.
 */
object ChatRoomNotificationHelper {

    @JvmStatic
    fun getNotificationText(attachment: ChatRoomNotificationAttachment?): String {
        attachment ?: return ""
        val targets = attachment.targets?.joinToString("、") ?: ""
        return when (attachment.type) {
            NotificationType.ChatRoomMemberMuteAdd -> "${targets}被禁言"
            NotificationType.ChatRoomMemberMuteRemove -> "${targets}被解除禁言"
            NotificationType.ChatRoomRoomMuted -> "全员禁言"
            NotificationType.ChatRoomRoomDeMuted -> "解除全员禁言"
            NotificationType.ChatRoomMemberBlackAdd -> "${targets}被加入黑名单"
            NotificationType.ChatRoomMemberBlackRemove -> "${targets}被移出黑名单"
            NotificationType.ChatRoomManagerAdd -> "${targets}被设为管理员"
            NotificationType.ChatRoomManagerRemove -> "${targets}被取消管理员"
            NotificationType.ChatRoomMyRoomRoleUpdated -> "${targets}更新了聊天室身份"
            NotificationType.ChatRoomInfoUpdated -> "聊天室信息已更新"
            else -> "暂不支持此类型消息"
        }
    }
}
