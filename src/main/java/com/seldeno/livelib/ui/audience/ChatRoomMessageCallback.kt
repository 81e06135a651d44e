/*
 * Handles the result of sending a chat room message. A successful send is logged and the message
 * is broadcast on RxBus under CHAT_SEND_SUCCESS; failures and exceptions are only logged.
 */
package com.seldeno.livelib.ui.audience

import android.util.Log
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.RxBus

class ChatRoomMessageCallback(private val message:ChatRoomMessage):RequestCallback<Void>
{
    override fun onSuccess(param: Void?) {
        Log.e("聊天","发送成功")
        // Subscribers receive the message given at construction, so each instance belongs to
        // exactly one send.
        RxBus.getInstance().post(EventData(EventCode.CHAT_SEND_SUCCESS, message))
    }

    override fun onFailed(code: Int) {
        // The error code only goes to the log, and no event is posted for a failed send.
        Log.e("聊天","发送失败$code")
    }

    override fun onException(exception: Throwable?) {
        Log.e("聊天","发送错误${exception?.message}")
    }

}
