/*
 * Binds each uploaded album entry to a thumbnail row, loading it with Glide either from a URL or
 * from a local file. Clicks on the row's delete button are routed to the adapter's child-click
 * listener.
 */
package com.seldeno.app.ui.adapter.homework

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import java.io.File

class HomeworkAlbumAdapter(private val type: Int = 1, data: List<UploadAlbumModel>) : BaseQuickAdapter<UploadAlbumModel, BaseViewHolder>(R.layout.item_album_homework, data) {

    override fun convert(helper: BaseViewHolder, item: UploadAlbumModel) {
        val path = item.path
        val ivThumb = helper.getView<ImageView>(R.id.iv_thumb)
        // Local entries are wrapped in File so Glide reads from disk; other entries pass the path
        // string as is.
        if (!item.isLocalFile) {
            Glide.with(mContext).load(path)
                    .placeholder(R.color.color_666)
                    .into(ivThumb)
        } else {
            Glide.with(mContext).load(File(path))
                    .placeholder(R.color.color_666)
                    .into(ivThumb)
        }

        helper.addOnClickListener(R.id.btn_delete)

        // setGone shows the button for true and removes it otherwise, so with the default type 1
        // the delete button is visible.
        helper.setGone(R.id.btn_delete, type == 1)
    }
}
