package com.seldeno.app.ui.adapter.exam

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.ExamModel
import com.seldeno.livelib.utils.Timestamp

/**
 * Each exam row shows a title, a thumbnail and, when present, the formatted start time.
 */
class ExamAdapter(data: List<ExamModel>) :
    BaseQuickAdapter<ExamModel, BaseViewHolder>(R.layout.item_exam, data) {
    override fun convert(helper: BaseViewHolder, item: ExamModel) {
        helper.setText(R.id.tv_exam_title, item.title)

        val ivThumb = helper.getView<ImageView>(R.id.iv_exam_thumb)
        val thumbUrl = item.imgPath
        ivThumb.load(thumbUrl) {
            placeholder(R.color.ff999999)
            error(R.drawable.ic_default_image)
        }

        // The time is cleared, then set only for a non-empty start time. The string is parsed with toLong, so a
        // non-numeric value throws.
        helper.setText(R.id.tv_exam_time, "")
        item.examStartTime?.let { examStartTime ->
            if (examStartTime.isNotEmpty()) {
                helper.setText(R.id.tv_exam_time, Timestamp.transToString(examStartTime.toLong(), "yyyy-MM-dd HH:mm"))
            }
        }
    }
}
