/*
 * Binds a list of ShopCardModel items into RecyclerView rows, each built around a
 * ShopCardViewHolder view created with the adapter's context. updateDatas swaps the whole list and
 * redraws every row.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldeno.lib.base.recyclerview.BaseViewHolder
import com.seldeno.livelib.adapter.viewholder.ShopCardViewHolder
import com.seldeno.livelib.model.ShopCardModel

class CardListAdapter(context: Context, mData: List<ShopCardModel>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var mContext: Context = context
    private var mData: List<ShopCardModel> = mData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ShopCardViewHolder(mContext))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = mData[position]
        // The row's view receives the full list and the index as well as its own model.
        holder.view.setData(model, mData, position)
    }

    override fun getItemCount(): Int = mData.size

    fun updateDatas(datas: List<ShopCardModel>) {
        // 替换数据源
        mData = datas
        notifyDataSetChanged()
    }
}
