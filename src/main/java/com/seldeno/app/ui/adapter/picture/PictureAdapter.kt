/*
 * Multi-type list of picked images that sends each ImageItem to one of two providers, the add cell
 * or the picture cell, by whether it has a path.
 */
package com.seldeno.app.ui.adapter.picture

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.lzy.imagepicker.bean.ImageItem

class PictureAdapter(datas: MutableList<ImageItem>) : MultipleItemRvAdapter<ImageItem, BaseViewHolder>(datas) {

    init {
        // Called from init so that the providers from registerItemProvider are in place before any
        // row is bound.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(AddPictureProvider())
        mProviderDelegate.registerProvider(PictureProvider())
    }

    override fun getViewType(t: ImageItem?): Int {
        // A path of null or "" gives type 1 (add cell), and a path such as "a.jpg" gives type 2.
        return if (t?.path.orEmpty().isEmpty()) AddPictureProvider.ADD_IMAGE else PictureProvider.NORMAL_IMAGE
    }
}
