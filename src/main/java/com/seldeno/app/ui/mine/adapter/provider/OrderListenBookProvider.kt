/*
 * Binds one order row for listen-book purchases; viewType returns 2 to set it apart from the other
 * order providers. convert loads the cover with Coil, showing a placeholder color while loading
 * and an error color on failure. It then sets the title, the formatted price and the creation
 * time, with no course-type badge.
 */
package com.seldeno.app.ui.mine.adapter.provider

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.OrderInfoBean
import com.seldeno.app.utils.SystemUtils

class OrderListenBookProvider : BaseItemProvider<OrderInfoBean.OrderInfo, BaseViewHolder>() {
    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.item_order_listen_book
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
        imageLoader.enqueue(request)
        helper.setText(R.id.title_tv, data.courseName)
        helper.setText(R.id.price_tv, String.format(mContext.getString(R.string.format_app_rmb), data.amount))
        // A null or non-numeric createTime is shown as time 0.
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime2020_08_1(data.createTime?.toLongOrNull() ?: 0L))
        // The flag is true whenever layoutPosition is not mData.size - 1, so only the final row
        // loses its divider.
        helper.setGone(R.id.view_line, helper.layoutPosition != mData.size - 1)
    }
}
