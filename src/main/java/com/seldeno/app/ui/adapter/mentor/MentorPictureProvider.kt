/*
 * Binds a mentor row of Type_More_Picture: a nested three-column grid of images from imgPath3,
 * imgPath4 and imgPath5, then the same label-or-shop block, introduction, title and click count as
 * the other mentor providers. Each bind creates a fresh grid layout manager and
 * ChildPictureAdapter for the inner RecyclerView, so the inner list always reflects the current
 * item.
 */
package com.seldeno.app.ui.adapter.mentor

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.seldeno.app.R
import com.seldeno.app.ui.adapter.MentorViewAdapter
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.utils.SystemUtils

class MentorPictureProvider : BaseItemProvider<HomeMentorBean.MentorBean, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.item_mentor_picture
    }

    override fun viewType(): Int {
        return MentorViewAdapter.Type_More_Picture
    }

    override fun convert(helper: BaseViewHolder, item: HomeMentorBean.MentorBean, position: Int) {

        val index = helper.layoutPosition
        val total = mData.size

        val rv = helper.getView<RecyclerView>(R.id.ry_picture)

        // Exactly three entries are built in a fixed order, so the three-span grid fills a single
        // row; ChildPictureAdapter loads each one.
        val childPicList = ArrayList<String>()
        childPicList.add(item.imgPath3)
        childPicList.add(item.imgPath4)
        childPicList.add(item.imgPath5)

        // The manager and adapter are replaced on every bind. Because the holder's RecyclerView is
        // recycled, setting a new adapter drops the previous item's pictures.
        val mLayoutManager = GridLayoutManager(mContext, 3)
        rv.setLayoutManager(mLayoutManager)
        val adapter = ChildPictureAdapter(childPicList)
        rv.setAdapter(adapter)

        val labelList = item.labelList
        // Non-empty labels show label_list and remove shop_info with GONE; missing labels do the
        // reverse and show shopName with its logo.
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
        // clickCount is converted to Double and passed to SystemUtils.getMillionSize to produce
        // the displayed count.
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(item.clickCount.toDouble()))
    }
}
