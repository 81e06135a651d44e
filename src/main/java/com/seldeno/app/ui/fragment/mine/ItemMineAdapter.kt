/*
 * Binds each MineItemData to an item_mine_list row, with the name in tv_item and the drawable in
 * iv_item.
 */
package com.seldeno.app.ui.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R

class ItemMineAdapter(data: List<MineItemData>) :
        BaseQuickAdapter<MineItemData, BaseViewHolder>(R.layout.item_mine_list, data) {
    override fun convert(helper: BaseViewHolder, item: MineItemData?) {
        // A null item sets null text and leaves the image view unchanged.
        helper.setText(R.id.tv_item, item?.itemName)
        item?.let { helper.setImageResource(R.id.iv_item, it.itemRes) }
    }
}
