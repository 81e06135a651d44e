/*
 * Binds a recharge order row; viewType returns 0 to set it apart from the other order providers.
 * convert writes the creation time and the recharged amount.
 */
package com.seldeno.app.ui.mine.adapter.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.OrderInfoBean
import com.seldeno.livelib.utils.Timestamp

class OrderRechargeProvider : BaseItemProvider<OrderInfoBean.OrderInfo, BaseViewHolder>() {
    override fun viewType(): Int {
        return 0
    }

    override fun layout(): Int {
        return R.layout.item_order_recharge
    }

    override fun convert(helper: BaseViewHolder, data: OrderInfoBean.OrderInfo, position: Int) {
        // A missing or non-numeric createTime falls back to 0, as in the other order rows.
        helper.setText(R.id.tv_order_date, Timestamp.transToString(data.createTime?.toLongOrNull() ?: 0L, "yyyy.MM.dd HH:mm"))
        // The formatted amount gets a leading plus sign, so 50 shows as "+" followed by the
        // format_app_rmb text for 50.
        helper.setText(R.id.tv_recharge_count, "+" + String.format(mContext.getString(R.string.format_app_rmb), data.amount))

    }
}
