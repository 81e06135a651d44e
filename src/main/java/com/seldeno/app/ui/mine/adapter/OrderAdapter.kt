package com.seldeno.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.seldeno.app.config.EeumType
import com.seldeno.app.networkrequest.model.OrderInfoBean
import com.seldeno.app.ui.mine.adapter.provider.OrderAudioVideoProvider
import com.seldeno.app.ui.mine.adapter.provider.OrderListenBookProvider
import com.seldeno.app.ui.mine.adapter.provider.OrderRechargeProvider

class OrderAdapter(data: MutableList<OrderInfoBean.OrderInfo>): MultipleItemRvAdapter<OrderInfoBean.OrderInfo, BaseViewHolder>(data) {
    
    companion object{
        const val TYPE_RECHARGE = 0 //充值
        const val TYPE_EXPENSE = 1 //消费
        const val TYPE_EXPENSE_LISTEN = 2 //听书消费
    }
    
    /**
     * Runs in init so the item providers are registered before any row is bound.
     */
    init {
        finishInitialize()
    }

    /**
     * operateType 0 is always a recharge, whatever courseType holds. Otherwise a numeric
     * courseType equal to the listen-book product type gives a listen-book row. Everything else,
     * including a null item or a non-numeric courseType, is an expense.
     */
    override fun getViewType(t: OrderInfoBean.OrderInfo?): Int {
        return if (t?.operateType==0){
            TYPE_RECHARGE
        } else if (!t?.courseType.isNullOrEmpty() && t?.courseType?.toIntOrNull()==EeumType.ProductType.听书.type) {
            TYPE_EXPENSE_LISTEN
        } else{
            TYPE_EXPENSE
        }
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(OrderRechargeProvider()) //充值
        mProviderDelegate.registerProvider(OrderAudioVideoProvider()) //音视频消费
        mProviderDelegate.registerProvider(OrderListenBookProvider()) //听书消费
    }

}
