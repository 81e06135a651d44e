/*
 * Lists courseware items as rows built around CoursewareViewHolder views. A manager flag is pushed
 * into each row before its data is bound. Either setIsManager or updateDatas causes every row to
 * be rebound.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldeno.lib.base.recyclerview.BaseViewHolder
import com.seldeno.livelib.adapter.viewholder.CoursewareViewHolder
import com.seldeno.livelib.model.ShopCardModel

class CoursewareListAdapter(context: Context, mData: List<ShopCardModel>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var mContext: Context = context
    private var mData: List<ShopCardModel> = mData
    private var isManager = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CoursewareViewHolder(mContext))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = mData[position]
        val view = holder.view
        // Rows whose view is not a CoursewareViewHolder are left unbound. onCreateViewHolder only
        // creates that type, so this check always passes here.
        if (view is CoursewareViewHolder) {
            view.setIsManager(isManager)
            holder.view.setData(model, mData, position)
        }
    }

    override fun getItemCount(): Int = mData.size

    /**
     * The flag reaches rows only when they are rebound, which is why it is followed by a full
     * refresh.
     */
    fun setIsManager(isManager: Boolean) {
        this.isManager = isManager
        notifyDataSetChanged()
    }

    fun updateDatas(datas: List<ShopCardModel>) {
        mData = datas
        notifyDataSetChanged()
    }
}
