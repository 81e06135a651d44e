/*
 * Binds each QuestionBean into an item_question_list row showing the author name, content, time of
 * day, like count and avatar.
 */
package com.seldeno.app.ui.adapter.classroom

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.QuestionBean
import com.seldeno.livelib.utils.Timestamp

class QuestionAdapter(datas: List<QuestionBean>) : BaseQuickAdapter<QuestionBean,
        BaseViewHolder>(R.layout.item_question_list, datas) {
    override fun convert(helper: BaseViewHolder, item: QuestionBean) {
        val isAnonymous = item.isAnonymous
        // The nickname shows only when isAnonymous is exactly 0; null or any other value shows the
        // anonymous label.
        helper.setText(R.id.tv_user_name, if (isAnonymous != null && isAnonymous == 0) item.nickName else "匿名")
        helper.setText(R.id.tv_question_content, item.content)
        // A null createTime is formatted as 0L. "HH:mm" is a 24-hour clock.
        helper.setText(R.id.tv_question_date, Timestamp.transToString(item.createTime?: 0L,
                "HH:mm"))
        // A null zanCount is shown as 0.
        helper.setText(R.id.tv_like_num, (item.zanCount?:0).toString())
        // If the avatar fails to load, ic_default_image is shown.
        val builder = Glide.with(mContext).load(item.photo)
        builder.error(R.drawable.ic_default_image)
                .into(helper.getView(R.id.iv_user_avatar) as ImageView)
    }
}
