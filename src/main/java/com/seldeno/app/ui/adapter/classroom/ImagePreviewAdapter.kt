/*
 * Supplies the pages of a ViewPager that previews album images, one zoomable PhotoView per
 * AlbumBean. instantiateItem picks each image source in a fixed order: first a MediaStore image
 * named after the bean's uuid plus ".jpg", then a file of the same name in the external cache
 * Pictures folder, and only then the network URL with a small resized thumbnail shown first. Taps
 * and long presses on a page go to the listener set through setOnPhotoClickListener, if there is
 * one.
 */
package com.seldeno.app.ui.adapter.classroom

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.seldeno.app.utils.download.FileSDCardUtil
import com.seldeno.lib.bean.AlbumBean
import java.io.File

class ImagePreviewAdapter(context: Context, datas: List<AlbumBean>) :
        androidx.viewpager.widget.PagerAdapter() {

    private var currentView: View? = null
    private var mContext: Context = context
    private var datas: List<AlbumBean> = datas
    /**
     * Optional: while it is null, taps do nothing, and long presses are still consumed without any
     * callback.
     */
    private var onPhotoClickListener: OnPhotoClickListener? = null

    /**
     * ItemClick监听器
     */
    interface OnPhotoClickListener {
        fun onClickPhoto()
        fun onLongClickPhoto(position: Int, item: Any)
    }

    fun setOnPhotoClickListener(onPhotoClickListener: OnPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener
    }

    /**
     * Returning POSITION_NONE makes the ViewPager drop and rebuild every page on
     * notifyDataSetChanged, so pages are not reused after datas changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return datas.size
    }

    /**
     * instantiateItem returns the PhotoView itself as the page key, so a view matches only its own
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentView = `object` as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = PhotoView(mContext)
        imageView.layoutParams
        imageView.setZoomable(true)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.maximumScale = 2.5f
        imageView.tag = "imageview$position"
        /** 设置容器 */
        container.addView(imageView)
        val options: RequestOptions = RequestOptions()
        // These options, with the memory cache skipped, are applied in all three load branches
        // below.
        options.skipMemoryCache(true)
        // getLocalFilePath is called here and again for the load, so the MediaStore query runs
        // twice when the file exists.
        if (File(getLocalFilePath(mContext, datas[position])).exists()) {
            Glide.with(this.mContext).load(
                    File(
                            getLocalFilePath(
                                    mContext,
                                    datas[position]
                            )
                    )
            ).apply(options).into(imageView)
        } else if (File(getCacheFilePath(mContext, datas[position])).exists()) {
            Glide.with(this.mContext).load(
                    File(
                            getCacheFilePath(
                                    mContext,
                                    datas[position]
                            )
                    )
            ).apply(options).into(imageView)
        } else {
            // Low-resolution request: imgPath plus a resize query whose width is a tenth of
            // imageWidth, truncated to Int; for example, an imageWidth of 1920 asks for w_192.
            val thumbRequest = Glide.with(this.mContext)
                    .load(
                            datas[position].imgPath + "?x-oss-process=image/resize,w_" + (datas[position]
                                    .imageWidth / 10).toInt() + ",m_lfit"
                    )
            // The full image at imgPath loads with thumbRequest as its thumbnail, so the small
            // version can show until the full one arrives.
            Glide.with(this.mContext)
                    .load(datas[position].imgPath)
                    .thumbnail(thumbRequest)
                    .apply(options).into(imageView)
        }
        imageView.setOnViewTapListener(object : OnViewTapListener {
            override fun onViewTap(view: View?, x: Float, y: Float) {
                onPhotoClickListener?.onClickPhoto()
            }
        })
        // Returning true consumes the long press; the listener receives the position and its
        // AlbumBean.
        imageView.setOnLongClickListener {
            onPhotoClickListener?.onLongClickPhoto(position, datas[position])
            true
        }
        return imageView
    }

    /**
     * Queries external MediaStore images for a DISPLAY_NAME equal to uuid + ".jpg"; on a match,
     * returns the first path FileSDCardUtil derives from its content URI, otherwise returns the
     * bare name unchanged.
     */
    private fun getLocalFilePath(context: Context, albumBean: AlbumBean): String {
        var filePath: String = albumBean.uuid + ".jpg"

        val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection: String = MediaStore.Images.Media.DISPLAY_NAME + "=?"
        val selectionArgs = arrayOf(albumBean.uuid + ".jpg")
        val projection = arrayOf(MediaStore.Images.Media._ID)
        context.contentResolver.query(collection, projection, selection, selectionArgs, null)?.run {
            // The body ends in break, so the loop runs at most once and reads only the first
            // matching row.
            while (moveToFirst()) {
                val columnIndexOrThrow = getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val id = getLong(columnIndexOrThrow)
                val contentUri: Uri = ContentUris.withAppendedId(collection, id)

                filePath = FileSDCardUtil.getInstance().getPathFromContentUri(contentUri, context)[0]
                break
            }
            close()
        }

        return filePath
    }

    /**
     * Builds the path <external cache dir>/Pictures/<uuid>.jpg; the caller only checks whether it
     * exists.
     */
    private fun getCacheFilePath(context: Context, albumBean: AlbumBean): String {
        return context.externalCacheDir?.absolutePath + File.separator + Environment
                .DIRECTORY_PICTURES + File.separator + albumBean.uuid + ".jpg"
    }
}
