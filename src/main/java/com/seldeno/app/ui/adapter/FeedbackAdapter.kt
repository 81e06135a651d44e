/*
 * Binds each feedback record into item_feedback: the question text with a prefix, the creation
 * time as month-day hour:minute, and a status line whose status word is red while pending and grey
 * once handled.
 */
package com.seldeno.app.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.FeedbackListBean
import com.seldeno.livelib.utils.SpannableUtils
import com.seldeno.livelib.utils.Timestamp

class FeedbackAdapter(datas: MutableList<FeedbackListBean>) :
        BaseQuickAdapter<FeedbackListBean, BaseViewHolder>(R.layout.item_feedback, datas) {

    override fun convert(helper: BaseViewHolder, item: FeedbackListBean?) {

        helper.setText(R.id.tv_title, "问题：" + item?.introduce)
        val time = String.format(mContext.getString(R.string.string_format_time), Timestamp.transToString(item?.createTime?.toLong()?:0, "MM-dd HH:mm"))
        helper.setText(R.id.tv_time, time)

        // Status "0" means pending. Any other value, including a null item or a null status, gets
        // the handled word and color_666.
        var status = String.format(mContext.getString(R.string.string_format_status),  if(item?.status=="0"){"待处理"} else{"已处理"})
        var complete = if(item?.status!="0"){"已处理"} else{"待处理"}
        val spannableString = SpannableUtils.colorText(status, complete, ContextCompat.getColor(mContext, if(item?.status=="0"){R.color.color_red} else{R.color.color_666}))

        helper.setText(R.id.tv_status, spannableString)
    }
}
