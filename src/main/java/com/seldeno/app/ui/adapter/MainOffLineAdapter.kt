/*
 * Binds offline course items to a thumbnail, a title, formatted city and date lines, and a click
 * that opens OfflineDetailActivity. The click passes the plan and coupon ids of the item bound at
 * that moment, and either extra may be null.
 */
package com.seldeno.app.ui.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.OfflineBean
import com.seldeno.app.ui.activity.OfflineDetailActivity
import java.text.SimpleDateFormat

class MainOffLineAdapter(layoutResId: Int, datas: MutableList<OfflineBean.OfflineCourseBean>) :
        BaseQuickAdapter<OfflineBean.OfflineCourseBean, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: OfflineBean.OfflineCourseBean?) {

        if (item != null) {
            // Glide is called only when item is non-null; a null imgPath clears the thumbnail.
            if (item.imgPath != null) {
                Glide.with(mContext).load(item.imgPath).centerCrop().into(helper.getView<ImageView>(R.id.iv_thumb))
            } else {
                Glide.with(mContext).load(null as String?).into(helper.getView<ImageView>(R.id.iv_thumb))
            }
        }

        helper.setText(R.id.tv_offline_title, item?.title)

        // String.format writes a null address as the text "null". A blank courseTimeStr falls back
        // to courseTime as yyyy-MM-dd, as in HomeOfflineAdapter.
        helper.setText(R.id.tv_city, String.format(mContext.getString(R.string.string_format_city), item?.courseAddr))
        // With a null item both tests fail together, so the else branch gives null and item!! is
        // reached only for a real item. courseTime must hold a millisecond count, since toLong
        // throws on anything else.
        val timeStr = if (item?.courseTimeStr.isNullOrBlank() && !item?.courseTime.isNullOrBlank())
            SimpleDateFormat("yyyy-MM-dd").format(item!!.courseTime.toLong()) else item?.courseTimeStr
        helper.setText(R.id.tv_date, String.format(mContext.getString(R.string.string_format_date_offline), timeStr))

        // The listener is set again on each bind, so a recycled row always opens the course it now
        // shows.
        helper.itemView.setOnClickListener {
            val launchIntent = Intent(mContext, OfflineDetailActivity::class.java)
            launchIntent.putExtra("PlanUuidKey", item?.planUuid)
            launchIntent.putExtra("ReceiveCouponUuid", item?.receiveCouponUuid)
            mContext.startActivity(launchIntent)
        }
    }
}
