/*
 * Binds one KnowledgeBean into a grid cell and opens a detail screen when the cell is tapped.
 * convert sizes the cell to half the screen width and the cover to two thirds of the cell's inner
 * width. It then loads images with Glide and fills in the title, learner count, chapter count,
 * price and a product-type label. Tapping the shop logo opens ShopActivity. Tapping the cell picks
 * the target activity from productType, using the same comparison convert uses for the label.
 */
package com.seldeno.app.ui.adapter.courseware

import android.content.Intent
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
import com.seldeno.app.ui.activity.ShopActivity
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity
import com.seldeno.app.utils.ClickUtils
import com.seldeno.app.utils.DimenUtils
import com.seldeno.app.utils.SystemUtils

class GridCoursewareProvider : BaseItemProvider<KnowledgeBean, BaseViewHolder>() {
    override fun viewType(): Int {
        // Must equal the value CoursewareAdapter.getViewType returns in grid mode, or grid rows
        // have no provider to bind them.
        return CoursewareAdapter.Type_Grid
    }

    override fun layout(): Int {
        return R.layout.item_knowledge
    }


    override fun convert(helper: BaseViewHolder, item: KnowledgeBean, position: Int) {
        val cover_iv: RoundedImageView = helper.getView(R.id.cover_iv)
        val item_ll: LinearLayout = helper.getView(R.id.item_ll)
        val itemParams: ViewGroup.LayoutParams = item_ll.layoutParams
        //获取屏幕宽度
        val screenWidth: Int = SystemUtils.getScreenWidth(MyApplication.getContext())
        // Two cells share the screen width less 10 dp. For example, on a 1080 px screen where
        // dp2pxInt(10f) gives 30, each cell is (1080 - 30) / 2 = 525 px wide.
        itemParams.width = (screenWidth - DimenUtils.dp2pxInt(10f))/2
        item_ll.layoutParams = itemParams
        val coverParams: ViewGroup.LayoutParams = cover_iv.layoutParams
        // The cast requires the cover's parent in item_knowledge to be a RelativeLayout; any other
        // parent throws a ClassCastException.
        val params = coverParams as RelativeLayout.LayoutParams
        // The cover height is two thirds of the cell width less 16 dp. With a 525 px cell and 48
        // px for 16 dp, (525 - 48) * 0.666666667 truncates to 318 px.
        params.height = ((itemParams.width - DimenUtils.dp2pxInt(16f)) * (0.666666667f)).toInt()
        cover_iv.layoutParams = params
        if (SystemUtils.isNotBlank(item.imgPath) && SystemUtils.isNotBlank(item.imgPath)) {
            Glide.with(mContext).load(item.imgPath).into(cover_iv)
        } else {
            // Loading a null model cancels any pending request and clears the recycled cover.
            Glide.with(mContext).load(null as String?).into(cover_iv)
        }
        helper.setText(R.id.title_tv, item.title + "")
        // clickCount is formatted by SystemUtils.getMillionSize before the suffix is appended.
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(item.clickCount.toDouble()) + "人已学")
        val chapterCount_tv: TextView? = helper.getView(R.id.chapterCount_tv)
        // The null check lets a layout without this view bind without error.
        if (chapterCount_tv != null) {
            chapterCount_tv.text = "共" + item.chapterCount + "讲"
        }
        val teacher_iamg_iv: RoundedImageView = helper.getView(R.id.teacher_iamg_iv)
        if (SystemUtils.isNotBlank(item.shopLogo)) {
            Glide.with(mContext).load(item.shopLogo).centerCrop().into(teacher_iamg_iv)
        }
        // The listener is replaced on every bind, so it always reads shopUuid from the item
        // currently bound to this holder.
        teacher_iamg_iv.setOnClickListener {
            val shopUuid = item.shopUuid
            val intent = Intent(mContext, ShopActivity::class.java)
            intent.putExtra("ShopUuidKey", shopUuid)
            mContext.startActivity(intent)
        }

        helper.setText(R.id.type_tv, item.price)
        // Free courses show the free label in place of the price.
        if (item.isFreeCourse) {
            helper.setText(R.id.price_tv, "免费")
        } else {
            helper.setText(R.id.price_tv, item.price + "元")
        }


        // productType arrives as a string, so each enum type is converted to a string before the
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
        // The tap is handled only when ClickUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!ClickUtils.isFastClick()) {
            return
        }
        // Column types open the column detail screens with the course id and type. A single video
        // opens its player with the id only. A single audio opens the player with the title, cover
        // and coupon id, and passes productUuid as both the column and the course id. Any other
        // type does nothing.
        if (item.productType == EeumType.ProductType.音频专栏.type.toString()) {
            val intent = Intent(mContext, AudioDetailsShowActivityActivity::class.java)
            intent.putExtra("CourseUuidKey", item.productUuid)
            intent.putExtra("CourseTypeKey", item.productType)
            mContext.startActivity(intent)
        } else if (item.productType == EeumType.ProductType.视频专栏.type.toString()) {
            val intent = Intent(mContext, VideoSpecialColumnDetailsActivity::class.java)
            intent.putExtra("CourseUuidKey", item.productUuid)
            intent.putExtra("CourseTypeKey", item.productType)
            mContext.startActivity(intent)
        } else if (item.productType == EeumType.ProductType.视频.type.toString()) {
            val intent = Intent(mContext, VideoPlayDetailsActivity::class.java)
            intent.putExtra("CourseUuidKey", item.productUuid)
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
        }
    }

}
