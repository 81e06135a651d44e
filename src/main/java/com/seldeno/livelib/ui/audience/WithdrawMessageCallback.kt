/*
 * Handles the result of withdrawing a chat room message. On success it posts the withdrawn message
 * on RxBus; on failure or exception it does nothing.
 */
package com.seldeno.livelib.ui.audience

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.RxBus

/**
 * 消息撤回回调
 */
class WithdrawMessageCallback(private val message:ChatRoomMessage) :RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        // The event code used here is CHAT_SEND_SUCCESS, the same one that sends post.
        RxBus.getInstance().post(EventData(EventCode.CHAT_SEND_SUCCESS, message))
    }

    override fun onFailed(code: Int) {

    }

    override fun onException(exception: Throwable?) {

    }

}
