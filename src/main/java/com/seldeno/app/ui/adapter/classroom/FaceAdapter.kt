/*
 * Shows one face thumbnail per album face item. It loads abbImgPath into the avatar view using
 * Coil's ImageView.load extension.
 */
package com.seldeno.app.ui.adapter.classroom

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.AlbumFaceModelItem

class FaceAdapter(datas:MutableList<AlbumFaceModelItem>):BaseQuickAdapter<AlbumFaceModelItem,BaseViewHolder>(R.layout.item_preview_avatar,datas) {
    override fun convert(helper: BaseViewHolder, item: AlbumFaceModelItem?) {
        val imageview: ImageView = helper.getView(R.id.item_avatar)
        // A null item gives a null path, and that path is still passed to load.
        val path = item?.abbImgPath
        imageview.load(path)

    }
}
