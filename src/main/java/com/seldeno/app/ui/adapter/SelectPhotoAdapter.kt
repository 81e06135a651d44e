/*
 * Keeps a grid of up to three chosen photos with a trailing add tile: type 1 is the add tile and
 * type 2 a photo. addPic and deletePic put the add tile back whenever fewer than three items
 * remain, and getPicList returns the photo files in list order.
 */
package com.seldeno.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.PicAddModel
import com.seldeno.app.networkrequest.model.PicFileModel
import java.io.File

class SelectPhotoAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data){

    init {
        //添加不同的多布局
        this.addItemType(1, R.layout.foot_add_photo)
        this.addItemType(2, R.layout.item_feedback_photo)
    }

    fun addPic(picFileModel:PicFileModel){
        for(i in 0 until data.size){
            // Each add tile becomes the new photo, and a new add tile is appended only while there
            // are fewer than three items. So [add] gives [photo, add], and [photo, photo, add]
            // gives three photos and no add tile.
            if(data[i].itemType==1){
                setData(i, picFileModel)
            }
        }
        if(data.size<3){
            addData(PicAddModel())
        }
    }

    fun deletePic(position:Int){
        remove(position)
        // Deleting one of three photos leaves two and no add tile, so one is appended. Deleting
        // the photo from [photo, add] leaves [add], which is kept as it is.
        if(data.size<3){
            var isAdded = false
            for(i in 0 until data.size){
                if(data[i].itemType==1){
                    isAdded = true
                }
            }
            if(!isAdded){
                addData(PicAddModel())
            }
        }
    }

    fun getPicList():MutableList<File>{
        var picList = mutableListOf<File>()
        for(i in 0 until data.size){
            if(data[i].itemType==2){
                picList.add( (data[i] as PicFileModel).file)
            }
        }
        return picList
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            1 -> {
                helper.addOnClickListener(R.id.rl_add)
            }
            2 -> {
                if(item is PicFileModel){
                    Glide.with(mContext).load(item.file).error(R.color.black).centerCrop().into(helper.getView<ImageView>(R.id.iv_thumb))
                    helper.addOnClickListener(R.id.iv_thumb,R.id.iv_delete)
                }

            }
        }
    }


}
