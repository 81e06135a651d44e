/*
 * Shows each string as an image URL in a small thumbnail cell loaded with Coil; a null or failing
 * URL ends on the same default image used as the placeholder.
 */
package com.seldeno.app.ui.adapter.mentor

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R

class ChildPictureAdapter(datas: List<String>) : BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.item_mentor_child_picture, datas) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val ivThumb = helper.getView<ImageView>(R.id.iv_child_thumb)
        ivThumb.load(item) {
            placeholder(R.drawable.ic_default_image)
            error(R.drawable.ic_default_image)
        }
    }
}
