/*
 * Binds one row per project in a classroom list. It shows the name and a 1-based position number,
 * and it picks the type badge's background and text from the productType code. A "new" marker is
 * shown depending on the isNew field.
 */
package com.seldeno.app.ui.adapter.classroom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.ProjectBean

class ClassProjectAdapter(datas: List<ProjectBean?>) :
    BaseQuickAdapter<ProjectBean?, BaseViewHolder>(R.layout.item_classroom_project, datas) {
    override fun convert(helper: BaseViewHolder, item: ProjectBean?) {
        helper.setText(R.id.tv_project_name,item?.productName)
        // layoutPosition is 0-based, so the first row shows "1".
        helper.setText(R.id.tv_index,(helper.layoutPosition+1).toString())
        // Each of the codes "16" to "19" sets its own background and label. Any other value,
        // including a null item or null productType, falls to the last branch.
        val typeStr = when(item?.productType){
            "16"->{
                helper.setBackgroundRes(R.id.tv_type,R.drawable.bg_classroom_homework)
                "作业"
            }
            "17"->{
                helper.setBackgroundRes(R.id.tv_type,R.drawable.bg_classroom_album)
                "相册"
            }
            "18"->{
                helper.setBackgroundRes(R.id.tv_type,R.drawable.bg_classroom_question)
                "提问"
            }
            "19"->{
                helper.setBackgroundRes(R.id.tv_type,R.drawable.bg_classroom_check)
                "调查"
            }
            else->{
                helper.setBackgroundRes(R.id.tv_type,R.drawable.bg_classroom_examination)
                "考试"
            }
        }
        // The label is applied after the when block, because each branch sets only the background
        // and returns its label text.
        helper.setText(R.id.tv_type,typeStr)

        // The badge shows only when isNew is exactly "1". A null item or null result hides it.
        helper.setVisible(R.id.tv_project_new,item?.isNew.equals("1"))
    }
}
