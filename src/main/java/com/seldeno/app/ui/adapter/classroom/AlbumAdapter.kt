/*
 * Shows paged album photos in a grid of two-column cells and keeps a multi-select list that holds
 * at most 50 photos. Paging supplies the items. The item's isSelect flag and selectList are kept
 * in step by the update, range and checkbox paths, and each of them posts EventData 4001 so
 * listeners can read the count through getSelectCount or getSelectAlbums. setIsSelectModel
 * switches between plain clicks, which go to OnItemClickListener, and selection mode, where a tap
 * toggles the cell's checkbox.
 */
package com.seldeno.app.ui.adapter.classroom

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.ViewSizeResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.toast
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class AlbumAdapter(context: Context) :
    PagingDataAdapter<AlbumBean, AlbumAdapter.AlbumViewHolder>(differCallback) {

    /**
     * Kept so that binding can inflate views, resolve colors and show toasts.
     */
    private val mContext: Context = context
    /**
     * Holds the selected beans in the order they were picked; removeLarge depends on that order
     * because it drops entries from the end.
     */
    private val selectList: MutableList<AlbumBean> by lazy { mutableListOf() }
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * True while multi-select is active. Binding reads it to show the selection overlay, and the
     * item click reads it to choose between toggling and calling the listener.
     */
    private var isSelectModel = false
    private var isUpload = false

    init {
        ScreenUtil.init(context)
    }

    interface OnItemClickListener {
        fun onItemClick(
            position: Int,
            item: AlbumBean?,
            albumThumb: ShapeableImageView
        )

        fun onItemLongClick(
            position: Int,
            item: AlbumBean?,
            albumThumb: ShapeableImageView
        )

        fun onPreViewClick(
            position: Int,
            item: AlbumBean?
        )

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setIsUpload(isUpload: Boolean) {
        this.isUpload = isUpload
    }
    /**
     * Leaving select mode clears the flag on every loaded snapshot item, refreshes each row,
     * empties selectList and posts 4001. Entering it only refreshes everything so the overlays
     * appear.
     */
    fun setIsSelectModel(isSelect: Boolean) {
        isSelectModel = isSelect
        if(!isSelect){//取消选择
            for (i in snapshot().items.indices) {
                snapshot().items[i].isSelect = false
                notifyItemChanged(i)
            }
            selectList.clear()
            EventBus.getDefault().post(EventData<Any>(4001))
        }else{
            notifyDataSetChanged()
        }

    }
    /**
     * Copies the given bean's flag onto the snapshot item. When selected, it appends the snapshot
     * instance rather than the argument; otherwise it drops every entry with the same uuid.
     */
    fun updateModel(position: Int, selectAlbumModel: AlbumBean) {
        snapshot().items[position].isSelect = selectAlbumModel.isSelect
        if (selectAlbumModel.isSelect) {
            Log.e("多选updateModel", "添加")
            selectList.add(snapshot().items[position])
        }else{
            removeSelect(selectAlbumModel.uuid)
        }
        notifyItemChanged(position)
        EventBus.getDefault().post(EventData<Any>(4001))
    }

    /**
     * Same as the two-argument form, except that isNoAdd true sets the flag without appending to
     * selectList.
     */
    fun updateModel(position: Int, selectAlbumModel: AlbumBean,isNoAdd: Boolean) {
        snapshot().items[position].isSelect = selectAlbumModel.isSelect
        if (selectAlbumModel.isSelect) {
            if(!isNoAdd){
                selectList.add(snapshot().items[position])
            }

        }else{
            removeSelect(selectAlbumModel.uuid)
        }
        notifyItemChanged(position)
        EventBus.getDefault().post(EventData<Any>(4001))
    }
    /**
     * Drops temp - 1 entries from the end of selectList, clearing each one's flag at its snapshot
     * position. For example, temp 4 removes the last three picks.
     */
    fun removeLarge(temp:Int){
        for (index in 1 until  temp) {
            val uuid=selectList[selectList.size - 1].uuid
            selectList.removeAt(selectList.size - 1)
            val position=snapshot().items.indexOfFirst { it.uuid == uuid }
            snapshot().items[position].isSelect=false
            notifyItemChanged(position)
        }
    }

    /**
     * Walks backwards so that removing an entry does not shift the indices still to be visited,
     * and removes every entry that matches uuid.
     */
    private fun removeSelect(uuid: String?) {
        if (selectList.isNotEmpty()) {
            Log.e("选中数字长度", selectList.size.toString())
            for (index in selectList.size - 1 downTo 0) {
                if (selectList[index].uuid == uuid) {
                    selectList.removeAt(index)
                }
            }
        }
    }

    /**
     * Toggles each item from start to end inclusive. An unselected item is added only while fewer
     * than 50 are picked, and a selected one is released. Indices outside the snapshot return
     * before the event is posted, while start > end changes nothing but still posts 4001.
     */
    fun selectRangeChange(start: Int, end: Int, isSelect: Boolean) {
        if (start < 0 || end >= snapshot().items.size) {
            return
        }
        Logger.e("start:$start  end:$end")
        if (start <= end) {
            for (index in start..end) {
                val albumBean=snapshot().items[index]
                if (!albumBean.isSelect) {
                    if (selectList.size<50) { //未满50张
                        albumBean.isSelect = true
                        Log.e("多选rangeChange", "添加")
                        selectList.add(albumBean)
                    }
                    notifyItemChanged(index)
                } else {
                    albumBean.isSelect = false
                    removeSelect(albumBean.uuid)
                    notifyItemChanged(index)
                }
            }
        }
        EventBus.getDefault().post(EventData<Any>(4001))
    }

    fun getSelectCount(): Int {
        return selectList.size
    }

    fun getSelectAlbums(): List<AlbumBean> {
        return selectList
    }
    companion object {
        /**
         * Matches rows by uuid and compares their contents with AlbumBean equality.
         */
        private val differCallback = object : DiffUtil.ItemCallback<AlbumBean>() {
            override fun areItemsTheSame(oldItem: AlbumBean, newItem: AlbumBean): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: AlbumBean, newItem: AlbumBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    class AlbumViewHolder(view: View):BaseViewHolder(view)

    override fun onBindViewHolder(
        helper: AlbumViewHolder,
        position: Int
    ) {
        /**
         * getItem can return null for an unloaded placeholder, but the item!! further down assumes
         * a loaded item.
         */
        val item=getItem(position)
        helper.setText(R.id.tv_user_name,item?.nickname)
        /**
         * The bottom bar (the uploader's avatar and name) shows only in an album that takes uploads.
         */
        helper.setGone(R.id.ll_bottom,isUpload)
        /**
         * The avatar is loaded without a disk cache and falls back to the default avatar icon on
         * error.
         */
        val options = RequestOptions().error(R.color.color_999).placeholder(R.color.color_999).centerCrop()
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(mContext).load(item?.photo).apply(options).error(R.drawable.icon_user_avatar).into(helper.getView<ImageView>(R.id.iv_user_thumb))
        //1.获取当前图片View
        val ivAlbumThumb = helper.getView<ShapeableImageView>(R.id.iv_album_thumb)
        //2.得到ImageView View的LayoutParams
        val vlp = ivAlbumThumb.layoutParams
        //3.根据宽度等比缩放
        var width = (ScreenUtil.screenWidth - AutoSizeUtils.dp2px(mContext, 15f)) / 2
        /**
         * The height scales the photo's aspect ratio to the cell width. On a 1080 px screen with
         * 15dp = 45 px, width = (1080 - 45) / 2 = 517, so a 1000x1500 photo gives 1500 * 517 /
         * 1000 = 775.5, which becomes 775 px.
         */
        val imageHeight =
            item!!.imageHeight * width.toDouble() / item.imageWidth
        vlp.height = imageHeight.toInt()
        ivAlbumThumb.layoutParams = vlp

        // 选中背景色
        val rlBackground = helper.getView<RelativeLayout>(R.id.rl_background)
        if (item.isSelect) {
            rlBackground.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_eaeaea))
        } else {
            rlBackground.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent))
        }
        /**
         * The selection overlay is sized to match the thumbnail exactly.
         */
        val rLFrameLayout = rlBackground.layoutParams
        rLFrameLayout.width = width
        rLFrameLayout.height = vlp.height
        rlBackground.layoutParams = rLFrameLayout
        if(isSelectModel){
            rlBackground.visibility = View.VISIBLE
        }else{
            rlBackground.visibility = View.GONE
        }

        // 选中框
        val cb_select = helper.getView<CheckBox>(R.id.cb_select)
        val selectDrawable =
            ContextCompat.getDrawable(mContext, R.drawable.check_album_style)
        /**
         * The checkbox icon is a 15dp square, and setBounds is required for setCompoundDrawables
         * to draw it.
         */
        val checkWH = AutoSizeUtils.dp2px(mContext, 15f)
        // 图片大小 前者距左边宽多少， 之后是上，右，下
        selectDrawable?.setBounds(
            0, 0,
            checkWH, checkWH
        )
        cb_select.setCompoundDrawables(selectDrawable, null, null, null)
        /**
         * Clearing the old listener before setting isChecked keeps a recycled row from firing the
         * previous item's callback and changing selectList.
         */
        cb_select.setOnCheckedChangeListener(null)
        cb_select.isChecked = item.isSelect
        cb_select.setOnCheckedChangeListener { button, checked ->
            if (selectList.size >= 50 && !item.isSelect) { // 判断是否达到最大数量
                if (checked) {
                    mContext.toast("最多选择50张")
                    button.isChecked = false
                }
                return@setOnCheckedChangeListener
            }
            item.isSelect = checked
            if (checked) {
                // Stores the item in the button's tag. Nothing in this adapter reads it back.
                button.tag = item
                Log.e("多选check", "添加")
                selectList.add(item)
                rlBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_eaeaea
                    )
                )
            }else{
                selectList.remove(item)
                rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            }
            EventBus.getDefault().post(EventData<Any>(4001))
        }
        var loadUrl = item.imgPath
        // 像素数超过 20M 或边长超过 16384 时不做缩放处理
        if (imageHeight * width > 20 * 1024 * 1024 || width > 16 * 1024 || imageHeight > 16 * 1024) {
            loadUrl = item.imgPath
        } else {
            loadUrl = item.imgPath + "?x-oss-process=image/resize,w_" + width + ",m_lfit"
        }
        /**
         * Coil sizes the request from the view. Every listener outcome except onStart hides the
         * progress view.
         */
        ivAlbumThumb.load(loadUrl) {
            placeholder(R.color.ff999999)
            crossfade(200)
            error(R.color.ff999999)
            size(ViewSizeResolver(ivAlbumThumb))
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    // Show the loading view
                    helper.setGone(R.id.loading_progress,true)
                }

                override fun onCancel(request: ImageRequest) {
                    // Hide the loading view
                    helper.setGone(R.id.loading_progress,false)
                }

                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    // Hide the loading view
                    helper.setGone(R.id.loading_progress,false)
                }

                override fun onError(request: ImageRequest, throwable: Throwable) {
                    // Hide the loading view
                    helper.setGone(R.id.loading_progress,false)
                }
            })
        }

        /**
         * In select mode, toggle() runs the checked-change listener above, which updates
         * selectList and the background. The extra cap check here only shows the toast earlier.
         */
        helper.itemView.setOnClickListener {
            if (isSelectModel) {// 多选效果
                // 判断最多只能选择50张
                if (selectList.size >= 50 && !cb_select.isChecked) {
                    mContext.toast("最多选择50张")
                    return@setOnClickListener
                }
                cb_select.toggle() // 切换选中和不选中
            } else {
                onItemClickListener?.onItemClick(position,item,ivAlbumThumb)
            }
        }
        /**
         * Returning true consumes the long press, so no click follows it.
         */
        helper.itemView.setOnLongClickListener(View.OnLongClickListener {
            onItemClickListener?.onItemLongClick(position,item,ivAlbumThumb)
            true
        })
        //预览图片
        helper.getView<ImageButton>(R.id.ibt_preview).setOnClickListener {
            onItemClickListener?.onPreViewClick(position,item)
        }
    }

    /**
     * Returning the position makes every row its own view type, and RecyclerView recycles holders
     * only between equal types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Passing parent with attachToRoot false keeps the layout params from item_classroom_album
     * without attaching the view twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classroom_album, parent, false))
    }
}
