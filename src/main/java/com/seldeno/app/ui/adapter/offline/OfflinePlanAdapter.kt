/*
 * Shows course plans with city and teaching date and tracks a single selected plan, starting at
 * the first one.
 */
package com.seldeno.app.ui.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.OfflineDetailBean
import com.seldeno.livelib.utils.Timestamp

// 开课计划列表
class OfflinePlanAdapter(data: MutableList<OfflineDetailBean.PlanList>) :
    BaseQuickAdapter<OfflineDetailBean.PlanList, BaseViewHolder>(R.layout.item_plan_list, data) {
    /**
     * Index into data of the chosen plan.
     */
    private var selectPosition = 0
    override fun convert(helper: BaseViewHolder, item: OfflineDetailBean.PlanList?) {
        // A null city becomes an empty string, and a null courseTime is formatted from 0.
        helper.setText(R.id.tv_plan_city, String.format("开课城市：%s", item?.city ?: ""))
            .setText(
                R.id.tv_plan_date,
                String.format("授课时间：%s", Timestamp.transToString(item?.courseTime ?: 0, "MM月dd日"))
            )
            .itemView.isSelected = selectPosition == helper.layoutPosition
        helper.setVisible(R.id.iv_plan_select, selectPosition == helper.layoutPosition)
    }

    /**
     * 选中某个开课计划
     *
     * @param position Int
     */
    fun selectPlan(position: Int) {
        // Choosing the current plan again skips the full refresh.
        if (selectPosition == position) return
        selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * 得到当前选中的开课计划uuid
     *
     */
    val selectPlanUuid: String
        get() = data[selectPosition].planUuid

}
