/*
 * Binds each student comment row with the name, the comment text and an avatar loaded by Glide.
 * The avatar falls back to the default user icon while loading or on error.
 */
package com.seldeno.app.ui.adapter.classroom

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.StudentCommentItemBean

class HomeWorkCommentAdapter(datas: MutableList<StudentCommentItemBean>):BaseQuickAdapter<StudentCommentItemBean,BaseViewHolder>(R.layout.item_homework_comment,datas) {
    override fun convert(helper: BaseViewHolder, item: StudentCommentItemBean?) {
        helper.run {
            setText(R.id.tv_student_name,item?.nickName)
                ?.setText(R.id.tv_student_comment,item?.content)
            Glide.with(mContext).load(item?.photo)
                .error(R.drawable.icon_user_avatar)
                .placeholder(R.drawable.icon_user_avatar)
                .centerCrop()
                .into(getView(R.id.iv_student_avatar))
        }
    }
}
