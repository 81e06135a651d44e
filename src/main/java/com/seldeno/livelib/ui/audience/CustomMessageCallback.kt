/*
 * Handles the result of sending a custom chat room message. It follows the same success, failure
 * and exception flow as the plain chat callback, but logs under its own tag.
 */
package com.seldeno.livelib.ui.audience

import android.util.Log
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.RxBus

class CustomMessageCallback(private val message:ChatRoomMessage):RequestCallback<Void>
{
    override fun onSuccess(param: Void?) {
        Log.e("聊天商品","发送成功")
        // Success posts CHAT_SEND_SUCCESS, the same event code as a plain send, so subscribers can
        // only tell the two apart by the message itself.
        RxBus.getInstance().post(EventData(EventCode.CHAT_SEND_SUCCESS, message))
    }

    override fun onFailed(code: Int) {
        Log.e("聊天商品","发送失败$code")
    }

    override fun onException(exception: Throwable?) {
        Log.e("聊天商品","发送错误${exception?.message}")
    }

}
