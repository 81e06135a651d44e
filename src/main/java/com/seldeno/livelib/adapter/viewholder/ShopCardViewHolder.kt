/*
 * Binds a ShopCardModel into a card view. Once the thumbnail has been laid out, its height is set
 * from the item's width-to-height ratio, capped at 16/9 of its width, and then the image is
 * loaded. Tapping the thumbnail posts the item as a chat image message on RxBus, then sends a
 * local broadcast that asks the card dialog to close.
 */
package com.seldeno.livelib.adapter.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldeno.lib.base.custom.BaseCustomView
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.utils.loadThumb
import com.seldeno.livelib.databinding.ItemCardListBinding
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.ui.audience.message.ImageMessage
import com.seldeno.livelib.utils.RxBus
import kotlin.math.min
import kotlin.math.roundToInt

//商品卡片视图
class ShopCardViewHolder : BaseCustomView<ItemCardListBinding, ShopCardModel> {
    constructor(context: Context) : super(context)

    override fun getViewBind(): ItemCardListBinding {
        return ItemCardListBinding.inflate(inflater, parentGroup, false)
    }

    /**
     * Each call registers a new layout listener, because measuredWidth is only known after layout,
     * so sizing and loading are deferred until then.
     */
    override fun setDateToView(item: ShopCardModel?, data: List<ShopCardModel>, position: Int) {
        bind.itemThumb.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the resize and image load run only once;
                // otherwise every later layout pass would reset the params and reload the image.
                bind.itemThumb.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //获取图片视图的尺寸
                val imgWidth = bind.itemThumb.measuredWidth
                //宽度按 视图宽度创建
                val imgDrawWidth = imgWidth.toDouble()
                //高度按 图片中的宽高 计算
                val imgDrawHeight = imgDrawWidth / ((item?.elWidth ?: 0.0) / (item?.elHeight ?: 1.0))
                //高度按 最大 0.56 宽高 计算
                val imgDrawMaxHeight = imgWidth * 16 / 9
                //取最小值
                val h: Double = min(imgDrawHeight, imgDrawMaxHeight.toDouble())

                //修改图片参数
                val lp = bind.itemThumb.layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Example: width 300, elWidth 600 and elHeight 400 give 300 / 1.5 = 200, below the
                // cap of 4800 / 9 = 533 by integer division, so the height is 200. A null item or
                // elWidth gives a ratio of 0 and an infinite height, so the cap wins.
                lp.height = h.roundToInt()
                bind.itemThumb.layoutParams = lp
                bind.itemThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                bind.itemThumb.loadThumb(context, item?.elValue ?: "")

            }
        })

        // The title is hidden when null or empty. Text is only assigned for a non-null title, so
        // an empty title leaves the old text behind the GONE view.
        bind.itemTitle.visibility = if (item?.title.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        item?.title?.let { bind.itemTitle.text = it }

        bind.itemThumb.setOnClickListener {
            //发送卡片消息
            val data = ImageMessage(3, item)
            // The item is wrapped as it is, so a null item is posted too. Closing then depends on
            // a receiver registered for the dismiss_card_dialog action.
            RxBus.getInstance().post(EventData(EventCode.CHAT_IMAGE_MESSAGE, data))
            //通知关闭窗口
            val intent = Intent("dismiss_card_dialog")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

    }
}
