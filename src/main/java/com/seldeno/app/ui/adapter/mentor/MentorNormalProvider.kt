/*
 * Binds a text-only mentor row with no head image; this is the provider for Type_Text inside
 * MentorViewAdapter. It fills either up to three labels or the shop name and logo, then the
 * introduction, title and click count. It uses the same branching as the other mentor providers,
 * so recycled rows are fully rewritten.
 */
package com.seldeno.app.ui.adapter.mentor

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.ui.adapter.MentorViewAdapter
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.utils.SystemUtils

class MentorNormalProvider : BaseItemProvider<HomeMentorBean.MentorBean, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.item_mentor_text
    }

    override fun viewType(): Int {
        return MentorViewAdapter.Type_Text
    }

    override fun convert(helper: BaseViewHolder, item: HomeMentorBean.MentorBean, position: Int) {

        val index = helper.layoutPosition
        val total = mData.size

        val labelList = item.labelList
        // A null or empty list falls through to the shop branch. With one label, label1 is shown
        // while label2 and label3 become INVISIBLE and keep their space.
        if (null != labelList && labelList.size > 0) {
            helper.setGone(R.id.label_list, true)
            helper.setGone(R.id.shop_info, false)
            // This check always passes inside the branch, so label1 is never hidden here.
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
            helper.setGone(R.id.shop_info, true)
            helper.setGone(R.id.label_list, false)
            helper.setText(R.id.shopName, item.shopName)
            if (SystemUtils.isNotBlank(item.shopLogo)) {
                Glide.with(mContext).load(item.shopLogo).centerCrop()
                        .into(helper.getView(R.id.shopLogo))
            } else {
                // A blank logo loads a null model, which clears any logo left by a recycled row.
                Glide.with(mContext).load(null as String?).into(helper.getView(R.id.shopLogo))
            }
        }
        helper.setText(R.id.introduce_tv, item.introduce)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(item.clickCount.toDouble()))
    }
}
