/*
 * Supplies the "add picture" cell for PictureAdapter. It claims view type 1, inflates item_add and
 * binds nothing per item.
 */
package com.seldeno.app.ui.adapter.picture

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lzy.imagepicker.bean.ImageItem
import com.seldeno.app.R

class AddPictureProvider : BaseItemProvider<ImageItem, BaseViewHolder>() {

    override fun viewType() = ADD_IMAGE

    override fun layout() = R.layout.item_add

    override fun convert(helper: BaseViewHolder, data: ImageItem?, position: Int) {
    }

    companion object {
        /**
         * PictureAdapter returns this type for any item whose path is null or empty.
         */
        const val ADD_IMAGE = 1
    }
}
