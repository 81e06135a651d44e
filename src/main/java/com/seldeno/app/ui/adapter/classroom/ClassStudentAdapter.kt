/*
 * Binds one row per student, showing the nickname and a centre-cropped avatar that Glide loads
 * from the photo field.
 */
package com.seldeno.app.ui.adapter.classroom

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.StudentBean

class ClassStudentAdapter(datas: List<StudentBean?>) :
    BaseQuickAdapter<StudentBean?, BaseViewHolder>(R.layout.item_classroom_student, datas) {
    override fun convert(helper: BaseViewHolder, item: StudentBean?) {
        helper.setText(R.id.tv_user_name,item?.nickName)
        // If loading fails, the default user avatar is shown instead.
        Glide.with(mContext).load(item?.photo)
            .centerCrop()
            .error(R.drawable.icon_user_avatar)
            .into(helper.getView(R.id.iv_avatar) as ImageView)
    }
}
