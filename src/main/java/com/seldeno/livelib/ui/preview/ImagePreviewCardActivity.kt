/*
 * Shows a full-screen, swipeable preview of images with a page counter and save and share buttons.
 * Callers go through toPreviewImage, which puts the list in the companion object and starts the
 * activity with the start index in the "position" extra. initView then builds
 * ImagePreviewCardAdapter over that shared list. currentPosition follows the visible page, and the
 * save and share buttons use it to index imageList. A tap on an image closes the screen, while a
 * long press or the share button opens the ShareBottomLiveDialog route with the image URL. Items
 * must be String URLs, because save and share cast them.
 */
package com.seldeno.livelib.ui.preview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.xiaojinzi.component.impl.Router
import com.seldeno.lib.base.BaseJetPackActivity
import com.seldeno.livelib.databinding.ActivityImagePreviewCardBinding
import com.seldeno.livelib.utils.FilesIO
import com.seldeno.livelib.utils.FilesIOListener
import com.seldeno.livelib.utils.toast
import kotlinx.coroutines.launch

class ImagePreviewCardActivity : BaseJetPackActivity<ActivityImagePreviewCardBinding>() {

    /**
     * Index into imageList of the page on screen, kept current by the page scroll callback and
     * read by the save and share buttons.
     */
    var currentPosition: Int = 0
    /**
     * Holds the item that was last long-pressed.
     */
    private var openUrl: Any? = null
    private lateinit var mAdapter: ImagePreviewCardAdapter

    override fun bindLayout(): ViewBinding =
        ActivityImagePreviewCardBinding.inflate(layoutInflater)

    override fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // On an empty list a toast is shown and mAdapter stays uninitialized, which initListener
        // checks before wiring anything.
        if (imageList.isEmpty()) {
            Toast.makeText(this, "数据为空", Toast.LENGTH_SHORT).show()
            return
        }

        // 使用 companion object 中的静态列表
        mAdapter = ImagePreviewCardAdapter(this, imageList)
        mBind.imageViewpager.adapter = mAdapter
        // The extra is not clamped, so it must be a valid index. For example, position 2 with five
        // images opens on the third image with the counter at "3/5".
        currentPosition = intent.getIntExtra("position", 0) // 默认从0开始
        mBind.imageViewpager.setCurrentItem(currentPosition, false)

        // 更新底部索引
        updateBottomIndex(currentPosition)
    }

    private fun updateBottomIndex(position: Int) {
        // Converts the 0-based page to 1-based, so page 0 of 3 reads "1/3". With one image or none
        // the counter is hidden.
        mBind.tvIndex.text = "${position + 1}/${imageList.size}"
        if (imageList.size <= 1) {
            mBind.tvIndex.visibility = View.GONE
        } else {
            mBind.tvIndex.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // Reading a lateinit that was never set throws UninitializedPropertyAccessException, so
        // with no adapter no listeners are attached.
        if (!this::mAdapter.isInitialized) return
        mBind.imageViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // ViewPager passes the leftmost page on screen here, so during a drag back to the
            // previous page currentPosition already points at it. Once scrolling stops, it matches
            // the shown page.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 页面滚动回调
                currentPosition = position
                updateBottomIndex(currentPosition)
            }

            // Only the counter is refreshed here; currentPosition is left to onPageScrolled.
            override fun onPageSelected(position: Int) {
                // 页面选中回调
                updateBottomIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 页面滚动状态回调（ViewPager.SCROLL_STATE_IDLE/DRAGGING/SETTLING）
            }
        })
        mAdapter.setOnPhotoClickListener(object : ImagePreviewCardAdapter.OnPhotoClickListener {
            override fun onClickPhoto() {
                finish()
            }

            // The long-pressed item is kept in openUrl and shared right away, the same as the
            // share button does for the current page.
            override fun onLongClickPhoto(position: Int, item: Any) {
                openUrl=item

                // 调用shareImage方法
                shareImage(item)
            }

        })

        mBind.ivSave.setOnClickListener {
            // Runs in lifecycleScope, so the download coroutine is cancelled when the activity is
            // destroyed. The current item, cast to String, is saved under
            // Environment.DIRECTORY_PICTURES, and downFailed shows the exception message.
            lifecycleScope.launch {
                FilesIO.downFileFromService(this@ImagePreviewCardActivity,imageList[currentPosition] as String, Environment.DIRECTORY_PICTURES,object :FilesIOListener{
                    override fun downFailed(e: Exception) {
                        Toast.makeText(this@ImagePreviewCardActivity, "保存失败:"+e.message, Toast.LENGTH_SHORT).show()
                    }

                    override fun downSuccess(filePath: String) {
                    }
                })
                toast(this@ImagePreviewCardActivity, "保存成功" )
            }
        }
        // Shares whatever page currentPosition points at, so it throws ClassCastException in
        // shareImage if that item is not a String.
        mBind.ivShare.setOnClickListener {

            // 调用shareImage方法
            shareImage(imageList[currentPosition])
        }
    }

    /**
     * 分享图片
     * 该方法用于触发图片分享功能，通过创建一个包含图片URL的Bundle对象，
     * 并使用Router框架导航到相应的分享底部对话框Fragment中
     *
     * @param item 图片对象，预期传入的是图片的URL字符串
     */
    private fun shareImage(item: Any) {
        // 创建Bundle对象，用于传递数据
        val mBundle = Bundle()
        // 将图片URL作为参数存入Bundle
        mBundle.putString("imageUrl", item as String)
        // 使用Router框架，导航到分享底部对话框的Fragment
        val fragment = Router.with("ShareBottomLiveDialog")
            .putAll(mBundle)
            .navigate() as DialogFragment
        // 显示Dialog对话框
        fragment.show(supportFragmentManager, "shareImage")
    }

    /**
     * 检查文件权限是否已被授予
     * 此函数会检查 WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE 权限是否已被授予
     * 如果权限未被授予，它会尝试请求权限，或者提示用户权限被拒绝
     *
     * @return 如果权限已被授予，返回 true；否则返回 false
     */
    private fun checkFilePermissions(): Boolean {
        // Starts as true and becomes false when either permission is missing. That holds even when
        // a request was just launched, because the user's answer only arrives later in
        // onRequestPermissionsResult.
        var permissionsGranted = true
        // 检查 WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE 权限是否已被授予
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 检查是否需要显示请求权限的理由
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 如果需要显示理由，提示用户手动授予权限
                Toast.makeText(
                    this,
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 如果需要显示理由，提示用户手动授予权限
                Toast.makeText(
                    this,
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // 如果不需要显示理由，直接请求权限
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 1
                )
            }
            permissionsGranted = false
        }
        return permissionsGranted
    }

    /**
     * grantResults can be empty when the permission dialog is interrupted, which is why its size
     * is checked before indexing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size > 0) {
            val firstGrantResult = grantResults[0]
        }
    }



    companion object {

        /**
         * A single list shared by every instance of this activity. Each toPreviewImage call
         * replaces it, and it stays referenced after the activity finishes.
         */
        var imageList: MutableList<Any> = mutableListOf()

        fun toPreviewImage(context: Context, imageList: List<*>, position: Int) {
            // Stores the caller's list object itself rather than a copy. It is set before
            // startActivity so that initView finds it filled.
            Companion.imageList = imageList as MutableList<Any>
            val intent = Intent(context, ImagePreviewCardActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
