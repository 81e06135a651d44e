/*
 * Drives a list of pictures chosen for upload, mixing type 2 rows, which render only as
 * AlbumFileModel, with a type 1 add tile that addPic keeps at the end. selectPics rebuilds the
 * picture list from the adapter data on every read. The id-based methods setFailed, setCancel,
 * setSuccess and getProgressView search that list to find and update a picture's row.
 * setStartUpload switches every picture row between editing mode, which has a delete button, and
 * uploading mode, which has a progress overlay.
 */
package com.seldeno.app.ui.adapter.classroom

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.AlbumFileModel
import com.seldeno.app.networkrequest.model.PicAddModel
import com.seldeno.app.widget.ProgressLayerView
import java.io.File

class UploadAlbumAdapter(datas: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    init {
        addItemType(1, R.layout.item_upload_add)
        addItemType(2, R.layout.item_album_upload)
    }

    private var isUploading: Boolean = false

    /**
     * Redraws all rows because convert reads isUploading for every picture row.
     */
    fun setStartUpload(isUploading: Boolean) {
        this.isUploading = isUploading
        notifyDataSetChanged()
    }

    fun addPic(picFileModels: List<AlbumFileModel>) {
        // Precondition: data must not be empty, because the last index is read. Removing a
        // trailing add tile and re-adding a PicAddModel after the new pictures keeps that tile
        // last.
        if (data[data.size - 1].itemType == 1) {
            remove(data.size - 1)
        }
        addData(picFileModels)
        addData(PicAddModel())
    }

    fun deletePic(position: Int) {
        remove(position)
    }

    fun setFailed(id: Int) {
        // Index i in selectPics is used as the adapter position. The two line up only while every
        // picture row comes before any other row, which holds while the add tile stays at the end.
        if (selectPics.isNotEmpty()) {
            for (i in selectPics.indices) {
                val selectPic = selectPics[i]
                if (selectPic.id == id) {
                    selectPic.isFailed = true
                    setData(i, selectPic)
                }
            }
        }
    }

    fun setCancel(id: Int) {
        if (selectPics.isNotEmpty()) {
            for (i in selectPics.indices) {
                val selectPic = selectPics[i]
                if (selectPic.id == id) {
                    // Clearing isFailed and rebinding the row removes its upload-failed tip.
                    selectPic.isFailed = false
                    setData(i, selectPic)
                }
            }
        }
    }

    /**
     * Removes each matching picture row from the adapter.
     */
    fun setSuccess(id: Int) {
        if (selectPics.isNotEmpty()) {
            for (i in selectPics.indices) {
                val selectPic = selectPics[i]
                if (selectPic.id == id) {
                    remove(i)
                }
            }
        }
    }

    /**
     * Returns the selectPics index of the last picture with this id, or -1 if none matches.
     */
    fun getProgressView(id: Int): Int {
        var position = -1
        if (selectPics.isNotEmpty()) {
            for (i in selectPics.indices) {
                val selectPic = selectPics[i]
                if (selectPic.id == id) {
                    position = i
                }
            }
        }

        return position
    }

    val selectPics: List<AlbumFileModel>
        get() {
            val models = ArrayList<AlbumFileModel>()
            for (item in data) {
                if (item.itemType == 2) {
                    val albumFileModel = item as? AlbumFileModel
                    albumFileModel?.run {
                        models.add(albumFileModel)
                    }
                }
            }
            return models
        }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                helper.addOnClickListener(R.id.iv_upload_add)
            }
            2 -> {
                val albumFileModel = item as? AlbumFileModel
                albumFileModel?.run {
                    Glide.with(mContext).load(File(file)).centerCrop()
                            .error(R.color.ff333333)
                            .placeholder(R.color.ff999999)
                            .into(helper.getView<ImageView>(R.id.iv_thumb))
                    // setGone shows the view when its flag is true, so delete is visible only
                    // while not uploading and the progress overlay only while uploading.
                    helper.setGone(R.id.btn_delete, !this@UploadAlbumAdapter.isUploading)
                    helper.setGone(R.id.progress, this@UploadAlbumAdapter.isUploading)
                    val progressBar = helper.getView<ProgressLayerView>(R.id.progress)
                    if (this.isFailed) {
                        // A failed picture shows an upload-failed tip on its progress overlay;
                        // passing null clears the tip.
                        progressBar.setErrorTips("上传失败")
                    } else {
                        progressBar.setErrorTips(null)
                    }
                    // Clicks on the delete button and the thumbnail go to the adapter's
                    // child-click listener.
                    helper.addOnClickListener(R.id.btn_delete, R.id.iv_thumb)
                }
            }
        }
    }
}
