/*
 * Adapts a list of LelinkServiceInfo entries for a RecyclerView. Each row wraps a newly built
 * TVScreenViewHolder view in a BaseViewHolder, and binding hands that view the entry, the whole
 * list and the position.
 */
package com.seldeno.videoplayer.bottomsheet

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.seldeno.lib.base.recyclerview.BaseViewHolder

class TVScreenAdapter(private var mContext: Context, private var data: List<LelinkServiceInfo>) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(TVScreenViewHolder(mContext))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The view gets the full list and the index as well as the single entry.
        holder.view.setData(data[position],data,position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Keeps the caller's list object rather than a copy, and notifyDataSetChanged rebinds every
     * row.
     */
    fun updateData(list: MutableList<LelinkServiceInfo>) {
        data = list
        notifyDataSetChanged()
    }

}
