/*
 * Binds one card per classroom. It loads the cover image with Glide, fills the title, introduction
 * and member count, and shows a start date only when one exists.
 */
package com.seldeno.app.ui.adapter.classroom

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.ClassRoomBean
import com.seldeno.livelib.utils.Timestamp

class ClassRoomAdapter(data:List<ClassRoomBean?>?):BaseQuickAdapter<ClassRoomBean,BaseViewHolder>(R.layout.item_classroom_big,data) {

    override fun convert(helper: BaseViewHolder, item: ClassRoomBean) {
        // If the image fails to load, Glide puts the default image in its place.
        Glide.with(mContext).load(item.imgPath)
            .centerCrop()
            .error(R.drawable.ic_default_image)
            .into(helper.getView(R.id.iv_thumb) as ImageView)
        // A null studentCount is shown as "0".
        helper.setText(R.id.tv_title,item.title).setText(R.id.tv_desc,item.introduce).setText(R.id.tv_class_people_count,String.format("班级成员：%s人",item.studentCount?:"0"))


        val startStr = item.clsBeginTime
        // The date view is hidden whenever clsBeginTime is null or empty, so rows reused from
        // other items do not keep an old date.
        helper.setVisible(R.id.tv_date,!startStr.isNullOrEmpty())
        if(!startStr.isNullOrEmpty()){
            // clsBeginTime is read as a Long and formatted as month and day by Timestamp.
            val startTime = (item.clsBeginTime?:"0L").toLong()
            val start = Timestamp.transToString(startTime,"MM月dd日")
            val text = String.format("开班时间：%s",start)
            helper.setText(R.id.tv_date,text)
        }
    }
}
