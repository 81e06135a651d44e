/*
 * Row for a sent text message, bound like the received one: time label, text, name colored by role
 * and round avatar. A long press on the text posts an EventData with ACTION_LONG_CLICK on RxBus.
 */
package com.seldeno.livelib.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.utils.loadRoundUserAvatar
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemChatTextSendBinding
import com.seldeno.livelib.utils.RxBus

class ChatTextSendViewHolder(context: Context) : BaseChatViewHolder<ItemChatTextSendBinding>(context) {
    private lateinit var mEvent: MotionEvent

    override fun getViewBind(): ItemChatTextSendBinding {
        return ItemChatTextSendBinding.inflate(inflater, parentGroup, false)
    }

    override fun setDateToView(item: ChatRoomMessage?, data: List<ChatRoomMessage>, position: Int) {
        super.setDateToView(item, data, position)

        bind.tvTime.text = messageTime
        bind.tvTime.visibility = if (isShowTime) View.VISIBLE else View.GONE

        bind.itemContent.text = item?.content
        bind.itemName.setTextColor(ContextCompat.getColor(context, if (userRole == "1") R.color.color_B77610 else R.color.color_333))
        bind.itemName.text = userName

        bind.ivThumb.loadRoundUserAvatar(context, userAvatar)

        // Both listeners are set again on every bind. The touch listener only records the latest
        // MotionEvent into mEvent.
        bind.itemContent.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                mEvent = event
                // Returning false leaves the touch unconsumed, so the view can still detect the
                // long press set below.
                return false
            }
        })

        bind.itemContent.setOnLongClickListener {
            RxBus.getInstance().post(EventData(EventCode.ACTION_LONG_CLICK))
            // Returning true consumes the long press.
            true
        }
    }


    override fun onClick(view: View) {

    }

    override fun onLongClick(view: View) {
    }

}
