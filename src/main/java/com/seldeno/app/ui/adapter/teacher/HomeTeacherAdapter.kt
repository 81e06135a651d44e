/*
 * Binds suggested-teacher rows with a photo and a display name, and makes each row open
 * ShopActivity for its product. The photo request sets neither a placeholder nor an error image.
 */
package com.seldeno.app.ui.adapter.teacher

import android.content.Intent
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.KnowledgeBean
import com.seldeno.app.ui.activity.ShopActivity

class HomeTeacherAdapter(datas: MutableList<KnowledgeBean?>) : BaseQuickAdapter<KnowledgeBean?, BaseViewHolder>(R.layout.item_teacher_suggest, datas) {

    override fun convert(helper: BaseViewHolder, item: KnowledgeBean?) {
        val thumb: ImageView = helper.getView(R.id.iv_teacher_thumb)
        val imgPath = item?.teacherPhoto
        thumb.context.imageLoader.enqueue(
            ImageRequest.Builder(thumb.context)
                .data(imgPath)
                .target(thumb)
                .build()
        )

        // The shop name is used when present; a null or empty shopName falls back to teacherName,
        // and if the chosen value is null, toString() yields the text "null".
        helper.setText(R.id.tv_teacher_name, (if (item?.shopName.isNullOrEmpty()) item?.teacherName
            else item?.shopName).toString())
        // Each bind replaces the previous click listener with a new one that captures this row's
        // item and passes its productUuid under the ShopUuidKey extra.
        helper.itemView.setOnClickListener {
            val intent = Intent(mContext, ShopActivity::class.java)
            intent.putExtra("ShopUuidKey", item!!.productUuid)
            mContext.startActivity(intent)
        }
    }
}
