/*
 * Binds one order row for audio and video course purchases in a multiple-type order list. convert
 * loads the cover through Coil, then fills in the title, the formatted price and the creation
 * time. Last, it decides whether the course-type badge is shown. viewType returns 1, which keeps
 * it apart from the recharge provider's 0 and the listen-book provider's 2, so each provider gets
 * its own key in the shared list.
 */
package com.seldeno.app.ui.mine.adapter.provider

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import com.seldeno.app.networkrequest.model.OrderInfoBean
import com.seldeno.app.utils.SystemUtils

class OrderAudioVideoProvider : BaseItemProvider<OrderInfoBean.OrderInfo, BaseViewHolder>() {


    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.item_order_audio_vidio
    }

    override fun convert(helper: BaseViewHolder, data: OrderInfoBean.OrderInfo, position: Int) {
        val imageView = helper.getView<ImageView>(R.id.cover_iv)
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(data.imgPath)
            .target(imageView)
            .error(R.color.ff999999)
            .placeholder(R.color.color_666)
            .build()
        // enqueue loads the image asynchronously. The placeholder color shows until the image
        // arrives, and the error color replaces it if loading fails.
        imageLoader.enqueue(request)
        helper.setText(R.id.title_tv, data.courseName)
        helper.setText(R.id.price_tv, String.format(mContext.getString(R.string.format_app_rmb), data.amount))
        // A null or non-numeric createTime falls back to 0, the epoch.
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime2020_08_1(data.createTime?.toLongOrNull() ?: 0L))
        // In this adapter library setGone takes a visible flag, so the divider shows on every row
        // but the last. With 5 items, layoutPosition 4 equals 5 - 1 and the divider is removed.
        helper.setGone(R.id.view_line, helper.layoutPosition != mData.size - 1)

        // The badge is made visible first because view holders are recycled, and a row hidden by
        // the else branch earlier would otherwise stay hidden.
        helper.setGone(R.id.type_ll, true)
        // courseType arrives as text, so a null or non-numeric value such as "abc" becomes null
        // and falls to the else branch, which removes the badge. The audio kinds get the audio
        // icon and the video kinds the video icon.
        when (data.courseType?.toIntOrNull()) {
            EeumType.ProductType.音频专栏.type -> {
                helper.setText(R.id.type_tv, "音频专栏")
                helper.setImageResource(R.id.type_iv, R.drawable.ic_icon_audio)
            }
            EeumType.ProductType.视频专栏.type -> {
                helper.setText(R.id.type_tv, "视频专栏")
                helper.setImageResource(R.id.type_iv, R.drawable.ic_icon_video)
            }
            EeumType.ProductType.视频.type -> {
                helper.setText(R.id.type_tv, "视频")
                helper.setImageResource(R.id.type_iv, R.drawable.ic_icon_video)
            }
            EeumType.ProductType.音频.type -> {
                helper.setText(R.id.type_tv, "音频")
                helper.setImageResource(R.id.type_iv, R.drawable.ic_icon_audio)
            }
            else -> {
                helper.setGone(R.id.type_ll, false)
            }
        }


    }


}
