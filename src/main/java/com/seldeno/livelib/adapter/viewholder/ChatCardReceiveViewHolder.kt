/*
 * Row for a received card message. After the base bind it shows the time label, parses the
 * message's attachment JSON with Gson into a ShopCardModel, and sizes the content view to the
 * card's aspect ratio. Sizing waits for a global layout pass, because the content width is known
 * only once the view has been measured.
 */
package com.seldeno.livelib.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.google.gson.Gson
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.seldeno.livelib.databinding.ItemChatCardReceiveBinding
import com.seldeno.livelib.model.ShopCardModel
import kotlin.math.roundToInt

class ChatCardReceiveViewHolder (context: Context) :
        BaseChatViewHolder<ItemChatCardReceiveBinding>(context) {
    override fun getViewBind(): ItemChatCardReceiveBinding {
        return ItemChatCardReceiveBinding.inflate(inflater, this, false)
    }

    override fun setDateToView(item: ChatRoomMessage?, data: List<ChatRoomMessage>, position: Int) {
        super.setDateToView(item, data, position)

        bind.tvTime.text = messageTime
        bind.tvTime.visibility = if (isShowTime) View.VISIBLE else View.GONE

        parseMessageData(item)

    }

    /**
     * 解析消息
     */
    private fun parseMessageData(item: ChatRoomMessage?) {
        // When attachStr is null, nothing is parsed and no sizing listener is added.
        item?.attachStr?.let {
            val shopCard = Gson().fromJson(it, ShopCardModel::class.java) as ShopCardModel
            measuredCard(shopCard)
        }
    }

    /**
     * 按卡片宽高比设置图片高度
     */
    private fun measuredCard(model: ShopCardModel) {
        bind.itemContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bind.itemContent.viewTreeObserver.removeOnGlobalLayoutListener(this)//获得宽高后移除监听

                val contentWith: Int = bind.itemContent.measuredWidth
                // A null or zero elWidth returns early and leaves the layout params unchanged.
                if ((model.elWidth?.toDouble() ?: 0.0) == 0.0) return
                // Height is the measured width divided by elWidth/elHeight. A 600 px wide view
                // with a 300x200 card gives 600 / 1.5 = 400 px.
                val height = contentWith.div((model.elWidth?.toDouble() ?: 0.0)
                        .div(model.elHeight?.toDouble() ?: 1.0)).roundToInt()

                val layoutParams = bind.itemContent.layoutParams
                layoutParams.width = contentWith
                layoutParams.height = height
                bind.itemContent.layoutParams = layoutParams
            }

        })
    }
}
