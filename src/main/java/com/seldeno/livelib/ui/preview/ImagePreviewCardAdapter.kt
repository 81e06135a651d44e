/*
 * Builds one zoomable PhotoView page per item for a ViewPager and reports taps and long presses to
 * the owner through OnPhotoClickListener. instantiateItem creates each page, loads its item with
 * Glide, attaches the listeners and adds it to the container. The view it returns also serves as
 * the page key: isViewFromObject compares it by equality and destroyItem removes it. While no
 * listener is set, taps and long presses are ignored, though the long press is still consumed.
 */
package com.seldeno.livelib.ui.preview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView

class ImagePreviewCardAdapter(
    private val mContext: Context,
    private var datas: List<Any>
) :
    PagerAdapter() {
    private var onPhotoClickListener: OnPhotoClickListener? = null
    fun setOnPhotoClickListener(onPhotoClickListener: OnPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The cast holds because instantiateItem always returns the PhotoView itself as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        // 创建图片视图
        view = PhotoView(mContext)
        val params = view.getLayoutParams()
        (view as PhotoView).setZoomable(true) // 允许缩放
        view.setScaleType(ImageView.ScaleType.FIT_CENTER) // 模式，自适应
        // Limits pinch zoom to 2.5 times the fitted size.
        view.setMaximumScale(2.5f)
        // 设置图片加载
        val options = RequestOptions()
        // thumbnail(0.1f) first shows a copy at a tenth of the size, for example 100px wide for a
        // 1000px image, until the full image arrives.
        Glide.with(mContext)
            .load(datas[position]) // 图片资源
            .thumbnail(0.1f) // 预览图片占原图0.1
            .apply(options)
            .into(view)
        view.setOnViewTapListener(object : OnViewTapListener {
            // 单击监听
            override fun onViewTap(view: View, x: Float, y: Float) {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener!!.onClickPhoto()
                }
            }
        })
        // Returning true consumes the long press even when no listener is set, so no other
        // long-click handling runs.
        view.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener!!.onLongClickPhoto(
                        position,
                        datas[position]
                    )
                }
                return true
            }
        })
        // 添加到容器中
        container.addView(view)
        return view
    }

    /**
     * POSITION_NONE makes ViewPager drop and rebuild every page whenever notifyDataSetChanged is
     * called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    interface OnPhotoClickListener {
        fun onClickPhoto()
        fun onLongClickPhoto(position: Int, item: Any)
    }
}
