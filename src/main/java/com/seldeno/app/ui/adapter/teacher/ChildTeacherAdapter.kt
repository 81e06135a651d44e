/*
 * Binds school entries into either a teacher layout or an organization layout, chosen once by type
 * in the constructor, so both layouts must provide the same view ids. Each bind loads teacherPhoto
 * through Coil with a grey placeholder and a default image on error, then fills the name, title
 * and description text from the item.
 */
package com.seldeno.app.ui.adapter.teacher

import android.view.View
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.HomeSchoolBean

class ChildTeacherAdapter(type: Int, datas: MutableList<HomeSchoolBean?>) : BaseQuickAdapter<HomeSchoolBean?, BaseViewHolder>(if (type == 0) R.layout.item_home_school_teacher else R.layout.item_home_school_organization, datas) {

    override fun convert(helper: BaseViewHolder, item: HomeSchoolBean?) {
        val iv_thumb = helper.getView<View>(R.id.iv_thumb) as ImageView
        val imgPath = item?.teacherPhoto
        iv_thumb.context.imageLoader.enqueue(
            ImageRequest.Builder(iv_thumb.context)
                .data(imgPath)
                .target(iv_thumb)
                .error(R.drawable.ic_default_image)
                .placeholder(R.color.color_999)
                .build()
        )
        // setText returns the holder, which lets the three text bindings chain.
        helper.setText(R.id.tv_teacher_name, item?.shopName)
            .setText(R.id.tv_teacher_intro, item?.officialTitle)
            .setText(R.id.tv_teacher_desc, item?.inaWord)
    }
}
