/*
 * Row in the courseware list for one ShopCardModel. It sizes the image against the screen width,
 * shows a 1-based position, and shows the send button only after setIsManager(true). Tapping the
 * image previews every card's elValue starting at this row. Tapping send posts the card in a
 * CHAT_IMAGE_MESSAGE event on RxBus.
 */
package com.seldeno.livelib.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.seldeno.lib.base.custom.BaseCustomView
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.utils.loadThumb
import com.seldeno.livelib.databinding.ItemCoursewareListBinding
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.ui.audience.message.ImageMessage
import com.seldeno.livelib.ui.preview.ImagePreviewCardActivity
import com.seldeno.livelib.utils.RxBus
import me.jessyan.autosize.utils.ScreenUtils
import kotlin.math.roundToInt

class CoursewareViewHolder(context: Context) : BaseCustomView<ItemCoursewareListBinding, ShopCardModel>(context) {
    private var isManager = false
    override fun getViewBind(): ItemCoursewareListBinding {
        return ItemCoursewareListBinding.inflate(inflater, parentGroup, false)
    }

    fun setIsManager(isManager: Boolean) {
        this.isManager = isManager
    }

    override fun setDateToView(item: ShopCardModel?, data: List<ShopCardModel>, position: Int) {
        val wh = ScreenUtils.getScreenSize(context)
        // Height is the screen width (wh[0]) divided by elWidth/elHeight. With elWidth missing the
        // divisor is 0, so the height is infinite and the cap below limits it.
        val height = wh[0].div((item?.elWidth?.toDouble() ?: 0.0).div(item?.elHeight?.toDouble() ?: 1.0))
        // 高度最多为屏幕宽度的16:9
        val maxHeight = (wh[0] * 16 / 9).toDouble()
        // For example, a 1080 screen width with a 1000x2000 card gives 2160, which is above 1080 *
        // 16 / 9 = 1920, so 1920 is used.
        val calculateHeight = if (height > maxHeight) maxHeight else height
        bind.ivCourseware.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        bind.ivCourseware.layoutParams.height = calculateHeight.roundToInt()
        bind.ivCourseware.scaleType = ImageView.ScaleType.CENTER_CROP
        bind.ivCourseware.loadThumb(context, item?.elValue ?: "")

        bind.tvSort.visibility = View.VISIBLE
        bind.tvSort.text = "${position + 1}"
        bind.ivSend.visibility = if (isManager) View.VISIBLE else View.GONE

        bind.ivCourseware.setOnClickListener {
            val tempList = ArrayList<String>()
            // Null elValue entries become empty strings, so preview indexes stay aligned with row
            // positions.
            data.forEach { model ->
                tempList.add(model.elValue ?: "")
            }
            ImagePreviewCardActivity.toPreviewImage(context, tempList, position)
        }

        bind.ivSend.setOnClickListener {
            RxBus.getInstance().post(EventData(EventCode.CHAT_IMAGE_MESSAGE, ImageMessage(4, item)))
        }
    }
}
