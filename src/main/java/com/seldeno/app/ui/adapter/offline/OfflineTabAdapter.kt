/*
 * Shows a left-hand list of offline tabs with at most one row, chosen by position, drawn as
 * selected on a white background, and the rest on a light grey one. setSelectTab stores the new
 * position and rebinds every row, so convert repaints both the old and the new selection.
 */
package com.seldeno.app.ui.adapter.offline

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.OfflineTabModel

class OfflineTabAdapter(data: List<OfflineTabModel>) : BaseQuickAdapter<OfflineTabModel, BaseViewHolder>(R.layout.item_offline_left, data) {

    /**
     * Position of the highlighted row. It starts at 0, so the first tab shows as selected before
     * setSelectTab is ever called.
     */
    private var currentSelect = 0

    override fun convert(helper: BaseViewHolder, item: OfflineTabModel) {
        // A null title is shown as an empty string.
        helper.setText(R.id.tv_tab_left, item.title.orEmpty())
        //修改Tab选中状态
        helper.getView<TextView>(R.id.tv_tab_left).isSelected = helper.layoutPosition == currentSelect
        helper.getView<TextView>(R.id.tv_tab_left).setBackgroundColor(
                if (helper.layoutPosition == currentSelect) ContextCompat.getColor(mContext, R.color.white) else ContextCompat.getColor(mContext, R.color.colorFAFAFA)
        )
    }

    fun setSelectTab(position: Int) {
        currentSelect = position
        // Every row is rebound, because the previous position is not kept and so cannot be
        // refreshed alone.
        notifyItemRangeChanged(0, mData.size)
    }
}
