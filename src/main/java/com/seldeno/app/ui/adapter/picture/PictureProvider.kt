/*
 * Binds a picked image into a rounded thumbnail through the image loader configured on
 * ImagePicker, and routes the delete control back to the hosting screen. Both casts require
 * mContext to be a PublishPictureActivity; any other host throws ClassCastException.
 */
package com.seldeno.app.ui.adapter.picture

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.makeramen.roundedimageview.RoundedImageView
import com.seldeno.app.R
import com.seldeno.app.ui.activity.PublishPictureActivity

class PictureProvider : BaseItemProvider<ImageItem, BaseViewHolder>() {

    companion object {
        /**
         * View type returned by PictureAdapter for every item with a non-empty path.
         */
        const val NORMAL_IMAGE = 2
    }

    override fun viewType(): Int = NORMAL_IMAGE

    override fun layout(): Int = R.layout.item_publish_picture

    override fun convert(helper: BaseViewHolder, item: ImageItem, position: Int) {
        ImagePicker.getInstance().imageLoader.displayImage(mContext as Activity, item.path, helper.getView<RoundedImageView>(R.id.image), 0, 0)
        helper.getView<View>(R.id.delete_rl).setOnClickListener {
            (mContext as PublishPictureActivity).deletePicture(helper.layoutPosition)
        }
    }
}
