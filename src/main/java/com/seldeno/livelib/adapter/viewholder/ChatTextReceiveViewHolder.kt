/*
 * Row for a received text message. After the base bind it shows the optional time label, the
 * message text, the sender name and the round avatar, all read from the fields the base class
 * filled.
 */
package com.seldeno.livelib.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.lib.utils.loadRoundUserAvatar
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemChatTextReceiveBinding

class ChatTextReceiveViewHolder(context: Context) : BaseChatViewHolder<ItemChatTextReceiveBinding>(context) {
    override fun getViewBind(): ItemChatTextReceiveBinding {
        return ItemChatTextReceiveBinding.inflate(inflater, parentGroup, false)
    }

    override fun setDateToView(item: ChatRoomMessage?, data: List<ChatRoomMessage>, position: Int) {
        super.setDateToView(item, data, position)

        bind.tvTime.text = messageTime
        bind.tvTime.visibility = if (isShowTime) View.VISIBLE else View.GONE

        bind.itemContent.text = item?.content
        // Role "1" colors the name with color_B77610, and any other role uses color_333.
        bind.itemName.setTextColor(ContextCompat.getColor(context, if (userRole == "1") R.color.color_B77610 else R.color.color_333))
        bind.itemName.text = userName

        bind.ivThumb.loadRoundUserAvatar(context, userAvatar)
    }

    override fun onClick(view: View) {}
}
