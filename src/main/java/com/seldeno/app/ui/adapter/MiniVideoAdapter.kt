/*
 * Binds short videos as a title over a center-cropped cover image. Tapping the row container opens
 * MiniVideoDetailActivity and passes the whole item as a JSON string under "currentBean".
 */
package com.seldeno.app.ui.adapter

import android.content.Intent
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.ShortVidioBean
import com.seldeno.app.ui.activity.MiniVideoDetailActivity
import com.seldeno.app.utils.GsonUtils

class MiniVideoAdapter(layoutResId: Int, data: List<ShortVidioBean.ShortVidio>?) : BaseQuickAdapter<ShortVidioBean.ShortVidio, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: ShortVidioBean.ShortVidio?) {

        helper.setText(R.id.tv_video_title, item?.title)
        // The title line accepts a null item, but item!! here throws for one, so every entry must
        // be non-null.
        Glide.with(mContext).load(item!!.backImagePath).centerCrop().into(helper.getView(R.id.iv_video_thumb))
        helper.getView<LinearLayout>(R.id.ll_mini_video).setOnClickListener {
            var launchIntent = Intent(mContext, MiniVideoDetailActivity::class.java)
            launchIntent.putExtra("currentBean", GsonUtils.GsonString(item) )
            mContext.startActivity(launchIntent)
        }
    }


}
