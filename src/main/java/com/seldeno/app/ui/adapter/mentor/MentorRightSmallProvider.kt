/*
 * Binds one mentor item into the right-picture layout for the mentor list adapter, registered
 * under MentorViewAdapter.Type_Right_Small_Picture. convert() loads the thumbnail, then shows
 * either up to three label chips or the shop name and logo, and finally fills the introduction,
 * title and click count.
 */
package com.seldeno.app.ui.adapter.mentor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.ui.adapter.MentorViewAdapter
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.utils.SystemUtils

class MentorRightSmallProvider : BaseItemProvider<HomeMentorBean.MentorBean, BaseViewHolder>() {

    override fun viewType(): Int {
        // The adapter uses this view type to pick this provider for an item, so it must match the
        // type MentorViewAdapter gives right-picture items.
        return MentorViewAdapter.Type_Right_Small_Picture
    }

    override fun layout(): Int {
        return R.layout.item_mentor_right_picture
    }

    /**
     * Rows are recycled, so every view touched in one branch is explicitly shown, hidden or
     * cleared here rather than left from a previous item.
     */
    override fun convert(helper: BaseViewHolder, item: HomeMentorBean.MentorBean, position: Int) {

        val layoutPosition = helper.layoutPosition
        val audioSize = mData.size
        // set image
        if (item.imgPath2 != null) {
            Glide.with(mContext).load(item.imgPath2).centerCrop().into(helper.getView<ImageView>(R.id.iv_thumb))
        } else {
            // Loading a null model into the view clears any thumbnail left from a recycled row.
            Glide.with(mContext).load(null as String?).into(helper.getView<ImageView>(R.id.iv_thumb))
        }
        // setGone(id, true) makes a view visible and false removes it from the layout, so only one
        // of the label list and the shop info block takes up space.
        if (item.labelList != null && item.labelList!!.size > 0) {
            helper.setGone(R.id.label_list, true)
            helper.setGone(R.id.shop_info, false)
            // All three chips are hidden first and then revealed by count, so with two labels
            // label1 and label2 show and label3 stays invisible. Labels past the third are never
            // shown.
            helper.setVisible(R.id.label1, false)
            helper.setVisible(R.id.label2, false)
            helper.setVisible(R.id.label3, false)
            if (item.labelList?.size!! >= 1) {
                helper.setVisible(R.id.label1, true)
                helper.setText(R.id.label1, item.labelList!![0].title)
            }
            if (item.labelList?.size!! >= 2) {
                helper.setVisible(R.id.label2, true)
                helper.setText(R.id.label2, item.labelList!![1].title)
            }
            if (item.labelList?.size!! >= 3) {
                helper.setVisible(R.id.label3, true)
                helper.setText(R.id.label3, item.labelList!![2].title)
            }
        } else {
            // With no labels, shop info is shown instead. A blank shopLogo clears the logo view.
            helper.setGone(R.id.shop_info, true)
            helper.setGone(R.id.label_list, false)
            helper.setText(R.id.shopName, item.shopName)
            if (SystemUtils.isNotBlank(item.shopLogo)) {
                Glide.with(mContext).load(item.shopLogo).centerCrop().into(helper.getView<ImageView>(R.id.shopLogo))
            } else {
                Glide.with(mContext).load(null as String?).into(helper.getView<ImageView>(R.id.shopLogo))
            }
        }
        // set introduce
        helper.setText(R.id.introduce_tv, item.introduce)
        helper.setText(R.id.tv_title, item.title)
        // The click count is widened to Double before SystemUtils.getMillionSize turns it into
        // display text.
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(item!!.clickCount.toDouble()))
    }

}
