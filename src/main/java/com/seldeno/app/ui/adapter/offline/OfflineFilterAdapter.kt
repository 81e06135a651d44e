/*
 * Shows filter tags as a list in which exactly one position is marked selected, defaulting to
 * position 0.
 */
package com.seldeno.app.ui.adapter.offline

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R

class OfflineFilterAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_offline, data) {

    /**
     * 选中的位置
     */
    private var selectPosition = 0

    /**
     * The row whose layoutPosition equals selectPosition gets the selected state, and every other
     * row is unselected.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let { helper.setText(R.id.tv_tag, it) }
        val tag = helper.getView<TextView>(R.id.tv_tag)
        tag.isSelected = selectPosition == helper.layoutPosition
    }

    /**
     * 设置新选中的标签
     *
     * @param position Int
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        // Rebinding every row clears the old selection and marks the new one.
        notifyDataSetChanged()
    }

    /**
     * 得到选中的字符串
     */
    val selectString: String
        get() = data[selectPosition]

}
