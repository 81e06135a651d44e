/*
 * Shows camera filter choices in a list and keeps exactly one of them highlighted by index.
 * Tapping a row moves the highlight to it, rebinds every row so the backgrounds update, and passes
 * that row's VideoEffect.FilterType to the listener.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.netease.vcloud.video.effect.VideoEffect
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemCameraFilterBinding
import com.seldeno.livelib.model.FilterModel

class FilterAdapter(private val mContext: Context, mData: List<FilterModel>) :
    RecyclerView.Adapter<FilterAdapter.FilterHolder>() {
    /**
     * Starts at 0, so the first filter appears selected before any tap.
     */
    private var selectPosition = 0
    private var filterListener: OnFilterListener? = null
    private var mData: List<FilterModel> = mData

    class FilterHolder(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var bind: ViewBinding

        init {
            bind = viewBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        return FilterHolder(
            ItemCameraFilterBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val bean = mData[position]
        val bind = holder.bind as ItemCameraFilterBinding
        bind.tvFilterName.text = bean.name
        if (position == selectPosition) {
            bind.rlFilter.setBackgroundResource(R.drawable.bg_filter_selector_pre)
        } else {
            bind.rlFilter.setBackgroundResource(R.drawable.bg_filter_selector_nor)
        }
        bind.rlFilter.setOnClickListener {
            // This is the position captured when the row was bound, not one looked up at tap time.
            selectPosition = position
            // Every row is rebound, so the old selection also gets the normal background. For
            // example, tapping row 3 changes row 0 back from the pressed to the normal background.
            notifyItemRangeChanged(0, mData.size)
            // Without a listener, a tap only moves the highlight.
            if (filterListener != null) {
                filterListener!!.onFilterClick(bean.type)
            }
        }
    }

    override fun getItemCount(): Int = mData.size

    fun setOnFilterListener(listener: OnFilterListener) {
        filterListener = listener
    }

    interface OnFilterListener {
        fun onFilterClick(type: VideoEffect.FilterType)
    }
}
