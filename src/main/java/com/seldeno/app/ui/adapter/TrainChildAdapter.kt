/*
 * Shows the lessons of one training as list rows. Each row gets a completion icon, a type icon
 * that a lock overrides, a title prefixed with the product type name, a subtitle and chapter count
 * chosen by product type, a progress label, a divider colour and a click handler. The constructor
 * values are kept in fields and passed on when a row is clicked. isBuy is read only when a locked
 * row is clicked, so calling setIsBuy affects rows that are already bound.
 */
package com.seldeno.app.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.LessonItem
import com.seldeno.app.ui.adapter.training.LessonChildViewHolder
import com.seldeno.app.utils.AppUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.livelib.utils.Timestamp
import com.seldeno.livelib.utils.toast

class TrainChildAdapter(
        trainingId: String, surveyUuid: String?, trainingType: String, datas: MutableList<LessonItem>,companyUuid: String?
) : BaseQuickAdapter<LessonItem, LessonChildViewHolder>(R.layout.item_training_child, datas) {
    private var mTrainingId = ""
    private var mSurveyUuid = ""
    private var mTrainingType = ""
    private var mCompanyUuid: String? = ""
    /**
     * Read inside the click listener when the click happens, not when the row is bound.
     */
    private var isBuy: Boolean = false

    init {
        mTrainingId = trainingId
        // A null survey id is stored as an empty string, while a null company id stays null.
        mSurveyUuid = surveyUuid ?: ""
        mTrainingType = trainingType
        mCompanyUuid = companyUuid
    }

    fun setIsBuy(isBuy: Boolean) {
        this.isBuy = isBuy
    }

    override fun convert(holder: LessonChildViewHolder, lessonItem: LessonItem?) {
        // Any finishFlag other than 0, including the null that a null item gives, shows the
        // complete icon.
        if (lessonItem?.finishFlag == 0) {
            holder.ivComplete.setImageResource(R.drawable.ic_training_no_complete)
        } else {
            holder.ivComplete.setImageResource(R.drawable.ic_training_complete)
        }
        // A locked lesson shows the lock icon whatever its product type.
        if (lessonItem?.isLock == "1") {
            holder.ivType.setImageResource(R.drawable.ic_training_lock)
        } else {
            when (lessonItem?.productType) {
                "2" -> {
                    holder.ivType.setImageResource(R.drawable.training_media_play)
                }
                "1" -> {
                    holder.ivType.setImageResource(R.drawable.training_media_play)

                }
                "3" -> {
                    //文档
                    holder.ivType.setImageResource(R.drawable.training_pdf)
                }
                "1016" -> {
                    holder.ivType.setImageResource(R.drawable.training_pdf)
                }
                "16", "19", "28" -> {
                    //写字
                    holder.ivType.setImageResource(R.drawable.training_write)
                }
                else -> {
                    holder.ivType.setImageResource(R.drawable.training_media_play)
                }
            }
        }
        holder.tvTitle.text = "【${AppUtils.getProduceTypeName(lessonItem?.productType)}】${lessonItem?.title}"
        // Cleared first because holders are reused. Types outside both branches, and a blank start
        // time or teacher name, leave it empty.
        holder.tvLesson.text = ""
        when (lessonItem?.productType) {
            "10", "28" -> {
                if (lessonItem.startTime?.isNotEmpty() == true) {
                    // startTime is read as epoch time and formatted as month, day, hour and
                    // minute.
                    holder.tvLesson.text = Timestamp.transToString(lessonItem.startTime!!.toLong(), "MM月dd日 HH:mm").toString()
                }
            }
            "1", "2", "3", "1001", "1002", "1016" -> {
                if (SystemUtils.isNotBlank(lessonItem?.teacherName)) {
                    holder.tvLesson.text = "导师：" + lessonItem?.teacherName
                }
            }
            else -> {
            }
        }
        when (lessonItem?.productType) {
            "1", "2", "3", "27" -> {
                // These types are always shown as a single section, while the types below show the
                // item's chapterNum.
                holder.tvChapterCount.text = "共1节"
            }
            "1001", "1002", "1016" -> {
                holder.tvChapterCount.text = "共${lessonItem?.chapterNum}节"
            }
            else -> {
                holder.tvChapterCount.text = ""
            }
        }
        // An unfinished lesson shows its percentage only when learningProgress is above zero. For
        // example, "35" becomes "35%" and "0" shows the not-studied label. A finishFlag other than
        // 0 or 1 leaves the label unchanged.
        if (lessonItem?.finishFlag == 0) {
            if (SystemUtils.isNotBlank(lessonItem.learningProgress) && lessonItem.learningProgress!!.toInt() > 0) {
                holder.item_child_progress.text = "${lessonItem.learningProgress ?: ""}%"
            } else {
                holder.item_child_progress.text = "未学习"
            }
        } else if (lessonItem?.finishFlag == 1) {
            holder.item_child_progress.text = "已学完"
        }

        // The listener is set again on every bind, so it acts on the item currently shown in this
        // holder.
        holder.itemView.setOnClickListener {
            //点击课程详情
            when (lessonItem?.isLock) {
                "1" -> {
                    // Which message appears depends on isBuy at the moment of the click.
                    mContext.toast(if (isBuy) "任务还未解锁" else "报名后才能学习")
                }
                else -> {
                    AppUtils.jumpToDetailsByTraining2(mContext, lessonItem?.productUuid, lessonItem?.productType!!.toInt(), mTrainingId, lessonItem?.title,
                            mSurveyUuid, mTrainingType, false, mCompanyUuid, lessonItem?.courseUuid, lessonItem?.courseType?.toInt(), lessonItem?.finishFlag)
                }
            }
        }
        // Only the last row gets the darker E4E4E4 divider. With 5 items that is position 4, and
        // every other row gets f4f4f4.
        if (holder.adapterPosition == data.size - 1) {
            holder.setBackgroundColor(R.id.iv_item_line, ContextCompat.getColor(mContext, R.color.color_E4E4E4))
        } else {
            holder.setBackgroundColor(R.id.iv_item_line, ContextCompat.getColor(mContext, R.color.color_f4f4f4))
        }
    }
}
