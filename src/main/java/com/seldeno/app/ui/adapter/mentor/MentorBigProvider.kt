/*
 * Renders a mentor item as a large single-image row inside MentorViewAdapter: a center-cropped
 * head image, then either up to three tag labels or the shop's name and logo, followed by the
 * introduction, title and formatted click count. The provider is chosen for rows whose view type
 * equals Type_Single_Big, and its layout supplies every id bound here. Rows are recycled, so each
 * branch writes both the shown and the hidden state, and no content from a previous item remains.
 */
package com.seldeno.app.ui.adapter.mentor

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.ui.adapter.MentorViewAdapter
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.utils.SystemUtils

class MentorBigProvider : BaseItemProvider<HomeMentorBean.MentorBean, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.item_mentor_single_big
    }

    override fun viewType(): Int {
        return MentorViewAdapter.Type_Single_Big
    }

    override fun convert(helper: BaseViewHolder, item: HomeMentorBean.MentorBean, position: Int) {

        val index = helper.layoutPosition
        val total = mData.size

        if (item.imgPath1 != null) {
            val mL = Glide.with(mContext).load(item.imgPath1).centerCrop()
            val view = helper.getView<ImageView>(R.id.iv_head_thumb)
            mL.into(view)
            Glide.with(mContext).asBitmap()
                    .load(item.imgPath1)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        }
                    })
        } else {
            // Loading a null model replaces any image left over from a recycled row.
            Glide.with(mContext).load(null as String?).into(helper.getView<ImageView>(R.id.iv_head_thumb))
        }

        val labelList = item.labelList
        // Labels take precedence over shop info. For example, with two labels, label1 and label2
        // are shown and label3 is made INVISIBLE, so it keeps its space.
        if (null != labelList && labelList.size > 0) {
            helper.setGone(R.id.label_list, true)
            helper.setGone(R.id.shop_info, false)
            if (labelList!!.size >= 1) {
                helper.setVisible(R.id.label1, true)
                helper.setText(R.id.label1, labelList[0].title)
            }
            if (labelList!!.size >= 2) {
                helper.setVisible(R.id.label2, true)
                helper.setText(R.id.label2, labelList[1].title)
            } else {
                helper.setVisible(R.id.label2, false)
            }
            if (labelList!!.size >= 3) {
                helper.setVisible(R.id.label3, true)
                helper.setText(R.id.label3, labelList[2].title)
            } else {
                helper.setVisible(R.id.label3, false)
            }
        } else {
            // With no labels, the shop block replaces the label block, and a blank logo clears the
            // image.
            helper.setGone(R.id.shop_info, true)
            helper.setGone(R.id.label_list, false)
            helper.setText(R.id.shopName, item.shopName)
            if (SystemUtils.isNotBlank(item.shopLogo)) {
                Glide.with(mContext).load(item.shopLogo).centerCrop()
                        .into(helper.getView(R.id.shopLogo))
            } else {
                Glide.with(mContext).load(null as String?).into(helper.getView(R.id.shopLogo))
            }
        }

        helper.setText(R.id.introduce_tv, item.introduce)
        helper.setText(R.id.tv_title, item.title)
        // clickCount is widened to Double for SystemUtils.getMillionSize, and the text it returns
        // is shown.
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(item.clickCount.toDouble()))
    }

}
