/*
 * Lists offline courses, each with a thumbnail, title, city, date and a tap action that opens the
 * course detail screen for that plan.
 */
package com.seldeno.app.ui.adapter.offline

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.OfflineListModel
import com.seldeno.app.ui.activity.OfflineDetailActivity
import com.seldeno.livelib.utils.Timestamp

class ChildOffLineAdapter(layoutResId: Int, datas: MutableList<OfflineListModel>) :
    BaseQuickAdapter<OfflineListModel, BaseViewHolder>(layoutResId, datas) {
    override fun convert(helper: BaseViewHolder, item: OfflineListModel?) {
        // Glide is only called when imgPath is non-null. The placeholder colour fills the view
        // while the image loads.
        item?.imgPath?.let {
            Glide.with(mContext)
                .load(it)
                .centerCrop()
                .placeholder(R.color.fff6f6f6)
                .into(helper.getView<ImageView>(R.id.iv_thumb))
        }
        // The city is inserted into the string_format_city resource template.
        helper.setText(R.id.tv_offline_title, item?.title)
            .setText(R.id.tv_city, String.format(mContext.getString(R.string.string_format_city), item?.courseAddr))


        // courseTime arrives as a string of epoch digits. It is parsed with toLong and formatted
        // as yyyy-MM-dd, and the date view is left untouched when it is blank or null.
        if (!item?.courseTime.isNullOrBlank()) {
            helper.setText(
                R.id.tv_date,
                String.format(
                    mContext.getString(R.string.string_format_date_offline),
                    item?.courseTime?.toLong()?.let { time ->
                        Timestamp.transToString(time, "yyyy-MM-dd")
                    }
                ),
            )
        }

        // The listener is set on every bind, so it captures the item currently shown in this row.
        helper.itemView.setOnClickListener {
            val intent = Intent(mContext, OfflineDetailActivity::class.java)
            // The detail screen reads the plan id under "PlanUuidKey". An empty
            // "ReceiveCouponUuid" is always sent from this list.
            intent.putExtra("PlanUuidKey", item?.planUuid)
            intent.putExtra("ReceiveCouponUuid", "")
            mContext.startActivity(intent)
        }
    }
}
