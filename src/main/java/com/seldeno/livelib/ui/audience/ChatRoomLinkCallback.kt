/*
 * Gives the chat SDK a fixed list of link addresses to use when it enters a chat room.
 */
package com.seldeno.livelib.ui.audience

import com.netease.nimlib.sdk.chatroom.model.ChatRoomIndependentCallback

/**
 * 进入聊天室时,提供聊天室连接地址
 */
class ChatRoomLinkCallback(private val chatUrl:List<String>): ChatRoomIndependentCallback
{
    // Returns the same list for every room and account, and ignores both arguments.
    override fun getChatRoomLinkAddresses(
        roomId: String?,
        account: String?
    ): List<String> {
        //聊天室连接地址
        return chatUrl;
    }

}
