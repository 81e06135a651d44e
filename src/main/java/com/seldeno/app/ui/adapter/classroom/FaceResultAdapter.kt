/*
 * Shows face-recognition album results in a two-column grid and keeps a multi-select state for
 * them. convert sizes each cell from the screen width and the image's aspect ratio, then draws the
 * selection overlay and checkbox. It also loads the thumbnail at a size that fits the cell. The
 * selection lives in two places that must stay in step: each bean's isSelect flag and the ordered
 * selectList. The checkbox listener, updateModel, selectRangeChange, removeLarge and
 * setIsSelectModel all change both. Every change except removeLarge then posts an EventData with
 * code 4001 so that subscribers can read the new count.
 */
package com.seldeno.app.ui.adapter.classroom

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import coil.load
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.ViewSizeResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.orhanobut.logger.Logger
import com.seldeno.app.MyApplication
import com.seldeno.app.R
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.toast
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

/**
 * des: 人脸识别结果
 */
class FaceResultAdapter(data: MutableList<AlbumBean>,isUpload:Boolean) :
    BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_classroom_album, data) {

    /**
     * Beans in the order they were selected, so removeLarge can drop the newest ones from the end.
     * The checkbox and range paths stop at 50 entries, but updateModel adds without checking that
     * cap.
     */
    private val selectList: MutableList<AlbumBean> by lazy {
        ArrayList()
    }
    /**
     * Passed to setGone for ll_bottom, so that bottom bar is shown only for uploads and is GONE
     * otherwise.
     */
    private var isUpload:Boolean = isUpload //是否是文件上传

    init {
        // Must run before convert reads ScreenUtil.screenWidth. mContext is only set once the first
        // view holder is made, so the application's context gives the screen's size here.
        ScreenUtil.init(MyApplication.getContext())
    }

    /**
     * 是否处于多选模式
     */
    private var isSelectModel: Boolean = false

    override fun convert(helper: BaseViewHolder, item: AlbumBean?) {
        helper.setText(R.id.tv_user_name,item?.nickname)
        helper.setGone(R.id.ll_bottom,isUpload)
        val options = RequestOptions()
        options.error(R.color.color_999).placeholder(R.color.color_999).centerCrop()
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(mContext).load(item?.photo).apply(options).error(R.drawable.icon_user_avatar)
            .into(helper.getView(R.id.iv_user_thumb))
        val imageView = helper.getView<ShapeableImageView>(R.id.iv_album_thumb)
        val cellLayoutParams = imageView.layoutParams
        // Each cell gets half of the screen width after a 15dp gap. For example, a 1080px screen
        // where 15dp is 45px gives (1080 - 45) / 2 = 517.
        val width: Int = (ScreenUtil.screenWidth - AutoSizeUtils.dp2px(mContext, 15F)) / 2
        // Keeps the image's aspect ratio: a 1000x2000 image at width 517 gives a height of 517 *
        // 2000 / 1000 = 1034.
        val height = width.toDouble() * item!!.imageHeight / item.imageWidth
        cellLayoutParams.height = height.toInt()
        val realHeight = cellLayoutParams.height
        imageView.layoutParams = cellLayoutParams
        val selectBackground: RelativeLayout = helper.getView(R.id.rl_background)
        if (item.isSelect) {
            selectBackground.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_eaeaea
                )
            )
        } else {
            selectBackground.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.transparent
                )
            )
        }
        //设置与ImageView相同的宽高
        val layoutParams = selectBackground.layoutParams
        layoutParams.width = width
        layoutParams.height = realHeight
        selectBackground.layoutParams = layoutParams
        // The overlay, and the checkbox inside it, shows only in multi-select mode, so
        // setIsSelectModel must redraw rows when the mode flips.
        if (isSelectModel) {
            selectBackground.visibility = View.VISIBLE
        } else {
            selectBackground.visibility = View.GONE
        }
        var selectCheckBox = helper.getView<CheckBox>(R.id.cb_select)
        val drawable: Drawable? =
            ContextCompat.getDrawable(mContext, R.drawable.check_album_style)
        val length = AutoSizeUtils.dp2px(mContext, 15F)
        drawable?.setBounds(0, 0, length, length)
        selectCheckBox.setCompoundDrawables(drawable, null, null, null)
        //修改复用中的状态
        selectCheckBox.setOnCheckedChangeListener(null)
        // The listener is cleared on the line above, so setting the recycled box's state here does
        // not fire the previous row's listener and change that row's selection.
        selectCheckBox.isChecked = item?.isSelect == true
        selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (selectList.size >= 50 && !item!!.isSelect) {
                if (isChecked) {
                    toast(mContext, "最多选择50张")
                    buttonView.isChecked = false
                }
                return@setOnCheckedChangeListener
            }
            // The flag, the list and the background are updated together so that list, bean and
            // view agree without a rebind.
            item!!.isSelect = isChecked
            if (isChecked) {
                selectCheckBox.tag = item
                Log.e("多选check", "添加")
                selectList.add(item)
                selectBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_eaeaea
                    )
                )
            } else {
                selectList.remove(item)
                selectBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparent
                    )
                )
            }
            // The event is posted after both adding and removing, so listeners can refresh the
            // selected count.
            EventBus.getDefault().post(EventData<Any>(4001))
        }
        var img_url_param: String?
        /**
         * 图片尺寸在限制内时按显示宽度缩放加载，否则加载原图
         */
        img_url_param = if (width * height > 20971520 || width > 16384 || height > 16384) {
            item.imgPath
        } else {
            item.imgPath + "?x-oss-process=image/resize,w_" + width.toLong() + ",m_lfit"
        }
        // Coil loads into the cell. loading_progress is shown when the request starts and hidden
        // again on success, cancel or error, so the spinner never stays up after the request ends.
        imageView.load(img_url_param) {
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    helper.setGone(R.id.loading_progress, true)
                }

                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    helper.setGone(R.id.loading_progress, false)
                }

                override fun onCancel(request: ImageRequest) {
                    helper.setGone(R.id.loading_progress, false)
                }

                override fun onError(request: ImageRequest, throwable: Throwable) {
                    helper.setGone(R.id.loading_progress, false)
                }
            })
            crossfade(200)
            // The decode size is taken from the ImageView's measured size, which the layoutParams
            // above have already set.
            size(ViewSizeResolver(imageView))
            placeholder(R.color.ff999999)
            error(R.color.ff999999)
        }
        // Taps on the preview button reach the adapter's child-click listener, not the item-click
        // listener.
        helper.addOnClickListener(R.id.ibt_preview)
    }

    /**
     * 外界改变多选删除模式
     */
    fun setIsSelectModel(isSelect: Boolean) {
        // Entering the mode redraws every row so the overlays appear. Leaving it clears every
        // bean's flag and empties selectList, so no selection survives into the next session.
        isSelectModel = isSelect
        // 为true，刷新布局
        if (isSelect) {
            notifyDataSetChanged()
        } else {
            for (i in this.data.indices) {
                this.data[i].isSelect = false
                notifyItemChanged(i)
            }
            selectList.clear()
            EventBus.getDefault().post(EventData<Any>(4001))
        }
    }

    /**
     * 获取多选删除模式状态
     */
    fun getIsSelect(): Boolean {
        return isSelectModel
    }

    fun getSelectCount(): Int {
        return selectList.size
    }

    /**
     * 刷新相册成员
     */
    fun updateModel(position: Int, selectAlbumModel: AlbumBean) {
        // The bean in the list takes the caller's flag. A selected bean is appended even if it is
        // already listed, and an unselected one is removed by uuid.
        data[position].isSelect = selectAlbumModel.isSelect
        //刷新集合
        if (selectAlbumModel.isSelect) {
            Log.e("多选updateModel", "添加")
            selectList.add(data[position])
        } else {
            removeSelect(selectAlbumModel.uuid)
        }
        //刷新当前列表
        notifyItemChanged(position)
        EventBus.getDefault().post(EventData<Any>(4001))
    }

    /**
     * 刷新相册成员
     */
    fun updateModel(position: Int, selectAlbumModel: AlbumBean, isNoAdd: Boolean) {
        // With isNoAdd set, a selected bean only gets its flag and redraw. This is for a bean that
        // selectList already holds, so it does not appear twice.
        data[position].isSelect = selectAlbumModel.isSelect
        //刷新集合
        if (selectAlbumModel.isSelect) {
            if (!isNoAdd) {
                selectList.add(data[position])
            }
        } else {
            removeSelect(selectAlbumModel.uuid)
        }
        //刷新当前列表
        notifyItemChanged(position)
        EventBus.getDefault().post(EventData<Any>(4001))
    }

    /**
     * 删除多余的选中
     */
    fun removeLarge(temp : Int) {
        // The loop runs temp - 1 times, so temp = 3 removes the two newest selections. Each one is
        // matched back to its row by uuid and unflagged there.
        for (j in 1 until temp) {//多余的取消
            var lastUuid = selectList[selectList.size - 1].uuid
            selectList.removeAt(selectList.size - 1)
            val i = this.data.indexOfFirst { it.uuid == lastUuid }
            this.data[i].isSelect = false
            //刷新当前页面
            notifyItemChanged(i)
        }
    }

    /**
     * 把成员对应的选中人员中删除
     */
    private fun removeSelect(uuid: String?) {
        if (selectList.isNotEmpty()) {
            Log.e("选中数字长度", selectList.size.toString() + "")
            // Walking backwards keeps removeAt from shifting the indices still to be visited, so
            // every entry with that uuid is removed.
            for (i in selectList.size - 1 downTo 0) {
                val albumBean: AlbumBean = selectList[i]
                if (albumBean.uuid.equals(uuid)) {
                    selectList.removeAt(i)
                }
            }
        }
    }

    /**
     * start到end的选中集合更新
     */
    fun selectRangeChange(start: Int, end: Int, isSelect: Boolean) {
        // An out-of-range span returns without changes. Inside the span each row is toggled.
        // Unselected rows become selected only while fewer than 50 are listed: with 49 listed and
        // three unselected rows, only the first is added.
        if (start < 0 || end >= data.size) return
        Logger.e("start:$start  end:$end")
        for (i in start..end) {
            val bean: AlbumBean = data[i]
            if (!bean.isSelect) {
                if (selectList.size < 50) {
                    bean.isSelect = true
                    Log.e("多选rangeChange", "添加")
                    selectList.add(bean)
                }
                notifyItemChanged(i)
            } else {
                bean.isSelect = false
                removeSelect(bean.uuid)
                notifyItemChanged(i)
            }
        }
        EventBus.getDefault().post(EventData<Any>(4001))
    }

    /**
     * 返回选中的成员
     */
    fun getSelectAlbums(): List<AlbumBean>? {
        // The live list is returned, not a copy, so callers see later changes.
        return selectList
    }
}
