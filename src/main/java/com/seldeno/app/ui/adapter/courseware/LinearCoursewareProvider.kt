/*
 * Binds one KnowledgeBean into a full-width list row and opens a detail screen on tap. convert
 * sizes the cover box from the screen width, loads the cover and the round image with Glide and
 * fills in the text fields. It shows a struck-through original price only when that price is above
 * the current one, then sets the product-type label. onClick maps productType to one of four
 * activities, each of which receives the coupon id along with the course id. Several views are
 * looked up with null checks, so layouts that lack them still bind.
 */
package com.seldeno.app.ui.adapter.courseware

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.makeramen.roundedimageview.RoundedImageView
import com.seldeno.app.MyApplication
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import com.seldeno.app.networkrequest.model.KnowledgeBean
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity
import com.seldeno.app.utils.ClickUtils
import com.seldeno.app.utils.SystemUtils

class LinearCoursewareProvider : BaseItemProvider<KnowledgeBean, BaseViewHolder>() {
    override fun viewType(): Int {
        // Must equal the value getViewType returns in linear mode, or linear rows never reach this
        // provider.
        return CoursewareAdapter.Type_Linear
    }

    override fun layout(): Int {
        return R.layout.item_home_newst
    }

    override fun convert(helper: BaseViewHolder, item: KnowledgeBean, position: Int) {
        val cover_iv: RoundedImageView = helper.getView(R.id.cover_iv)
        //按屏幕宽度设置封面尺寸
        val cover_rl: RelativeLayout? = helper.getView(R.id.cover_rl)
        if (cover_rl != null) {
            val coverParams: ViewGroup.LayoutParams = cover_rl.layoutParams
            // The cast requires cover_rl's parent to be a LinearLayout; any other parent throws a
            // ClassCastException.
            val params = coverParams as LinearLayout.LayoutParams
            // The cover box takes 270/750 of the screen width using integer math. On a 1080 px
            // screen, 1080 * 270 / 750 = 388 px. The height is then 388 * 2 / 3 = 258 px, because
            // the expression is evaluated left to right.
            params.width = SystemUtils.getScreenWidth(MyApplication.getContext())*270/750
            params.height = SystemUtils.getScreenWidth(MyApplication.getContext())*270/750* 2 / 3
            cover_rl.layoutParams = params
        }
        if (SystemUtils.isNotBlank(item.imgPath)) {
            Glide.with(mContext).load(item.imgPath).centerCrop().into(cover_iv)
        }

        // The round image view is optional in this layout. When it is present, it loads imgPath,
        // the same source as the cover, or is cleared with a null model when imgPath is blank.
        if (helper.getView<View>(R.id.teacher_iamg_iv) != null) {
            if (SystemUtils.isNotBlank(item.imgPath)) {
                val img = item.imgPath
                val teacher_iamg_iv: RoundedImageView = helper.getView(R.id.teacher_iamg_iv)
                Glide.with(mContext).load(img).centerCrop().into(teacher_iamg_iv)
            } else {
                Glide.with(mContext).load(null as String?).into(helper.getView<RoundedImageView>(R.id.teacher_iamg_iv))
            }
        }

        helper.setText(R.id.title_tv, item.title + "")
        helper.setText(R.id.introduce_tv, item.introduce + "")
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(item.clickCount.toDouble()) + "人已学")

        val chapterCount_tv: TextView? = helper.getView(R.id.chapterCount_tv)
        if (chapterCount_tv != null) {
            chapterCount_tv.text = "共" + item.chapterCount + "讲"
        }
        // The original price is hidden first, so a recycled row never keeps a visible original
        // price from an earlier item. Free courses leave it hidden.
        helper.getView<View>(R.id.original_price_tv).visibility = View.GONE
        if (SystemUtils.isNotBlank(item.originalPrice) && item.originalPrice != "0") {
            val tv_original_price = helper.getView(R.id.original_price_tv) as TextView
            tv_original_price.text = item.originalPrice + ""
            // Assigning flags replaces every other paint flag with strike-through and
            // anti-aliasing.
            tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            if (!item.isFreeCourse) {
                if (item.originalPrice.toDouble() > item.price.toDouble()) {
                    tv_original_price.visibility = View.VISIBLE
                } else {
                    tv_original_price.visibility = View.GONE
                }
            }
        }
        if (item.isFreeCourse) {
            helper.setText(R.id.price_tv, "免费")
        } else {
            helper.setText(R.id.price_tv, item.price + "元")
        }

        // productType is a string, so each enum type is converted to a string before the
        // comparison. An unrecognised type hides the label.
        if (item.productType == EeumType.ProductType.音频专栏.type.toString()) {
            helper.setVisible(R.id.type_tv, true)
            helper.setText(R.id.type_tv, "音频专栏")
        } else if (item.productType == EeumType.ProductType.视频专栏.type.toString()) {
            helper.setVisible(R.id.type_tv, true)
            helper.setText(R.id.type_tv, "视频专栏")
        } else if (item.productType == EeumType.ProductType.视频.type.toString()) {
            helper.setVisible(R.id.type_tv, true)
            helper.setText(R.id.type_tv, "视频")
        } else if (item.productType == EeumType.ProductType.音频.type.toString()) {
            helper.setVisible(R.id.type_tv, true)
            helper.setText(R.id.type_tv, "音频")
        } else {
            helper.setVisible(R.id.type_tv, false)
        }
    }

    override fun onClick(helper: BaseViewHolder, item: KnowledgeBean, position: Int) {
        super.onClick(helper, item, position)
        // The tap proceeds only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return
        }
        // Every branch passes receiveCouponUuidS. The audio branch also passes the title and
        // cover, and passes productUuid as both the column and the course id. Any type outside
        // these four does nothing.
        if (item.productType == EeumType.ProductType.视频.type.toString()) {
            val intent = Intent(mContext, VideoPlayDetailsActivity::class.java)
            intent.putExtra("CourseUuidKey", item.productUuid)
            intent.putExtra("ReceiveCouponUuid", item.receiveCouponUuidS)
            mContext.startActivity(intent)
        } else if (item.productType == EeumType.ProductType.音频.type.toString()) {
            val intent = Intent(mContext, AudioPlayDetailsActivity::class.java)
            intent.putExtra("ChapterTitle", item.title)
            intent.putExtra("ChapterImagUrl", item.imgPath)
            intent.putExtra("ColumnUuidKey", item.productUuid)
            intent.putExtra("CourseUuidKey", item.productUuid)
            intent.putExtra("CourseTypeKey", item.productType)
            intent.putExtra("ReceiveCouponUuid", item.receiveCouponUuidS)
            mContext.startActivity(intent)
        } else if (item.productType == EeumType.ProductType.视频专栏.type.toString()) {
            val intent = Intent(mContext, VideoSpecialColumnDetailsActivity::class.java)
            intent.putExtra("CourseUuidKey", item.productUuid)
            intent.putExtra("CourseTypeKey", item.productType)
            intent.putExtra("ReceiveCouponUuid", item.receiveCouponUuidS)
            mContext.startActivity(intent)
        } else if (item.productType == EeumType.ProductType.音频专栏.type.toString()) {
            val intent = Intent(mContext, AudioDetailsShowActivityActivity::class.java)
            intent.putExtra("CourseUuidKey", item.productUuid)
            intent.putExtra("CourseTypeKey", item.productType)
            intent.putExtra("ReceiveCouponUuid", item.receiveCouponUuidS)
            mContext.startActivity(intent)
        }
    }

}
