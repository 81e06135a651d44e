/*
 * Shows a full-screen, swipeable gallery of album images. Below the images are a load-status label
 * and download or select controls, and above them a strip of face avatars. Callers fill the
 * companion lists through toPreviewImage before the screen starts; initView reads the intent
 * extras, binds the pager and schedules a face lookup, and initListener wires the pager, photo,
 * checkbox, avatar and download callbacks. selectNum picks the mode: -1 means browse mode, with
 * face lookup and long-press sharing, and any other value means selection mode, with a checkbox.
 * After a page settles or a download runs, setLoadStatus and notifyImageView look for the picture
 * in the media store, then in the external cache dir, before falling back to the network URL.
 */
package com.seldeno.app.ui.adapter.classroom

import com.seldeno.app.BaseActivity
import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityImagePreviewThumbBinding
import com.seldeno.app.databinding.ViewBottomshetImageBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.model.AlbumFaceModelItem
import com.seldeno.app.ui.activity.FaceResultActivity
import com.seldeno.app.utils.AppUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.utils.download.FileSDCardUtil
import com.seldeno.app.utils.download.HttpDownFileUtils
import com.seldeno.app.utils.download.OnFileDownListener
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.event.EventData
import com.seldeno.lib.event.model.QueryFaceParam
import com.seldeno.lib.utils.AnimatorUtil
import com.seldeno.livelib.utils.FilesIO
import com.seldeno.livelib.utils.FilesIOListener
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * UNCHECKED_CAST covers the cast of the caller's List to MutableList in both toPreviewImage
 * overloads.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
@AndroidEntryPoint(BaseActivity::class)
class ImagePreviewActivity : Hilt_ImagePreviewActivity<ActivityImagePreviewThumbBinding>() {

    /**
     * Index into imageList of the page on screen; the face lookup, downloads, checkbox and avatar
     * clicks all read it when they run.
     */
    var currentPosition = 0
    /**
     * Stops a second original-image download from starting while one is running; any non-zero
     * status from the download callback clears it.
     */
    var isSaving = false
    /**
     * True while the header's slide-hide animation runs, so the observer does not slide the header
     * back in during it.
     */
    private var isAnimatingOut = false
    /**
     * Holds the long-pressed item so onRequestPermissionsResult can open the bottom sheet for it
     * once permission is granted.
     */
    private var openUrl: Any? = null
    private lateinit var mAdapter: ImagePreviewAdapter
    private lateinit var mAvatarAdapter: FaceAdapter
    private val viewModel by viewModels<ClassRoomViewModel>()
    /**
     * Page index recorded when a drag starts; the idle state compares it with currentPosition to
     * tell whether the page really changed.
     */
    private var lastPosition = 0
    /**
     * -1 is browse mode, and it is also the value when the "num" extra is absent. Any other value
     * is the running count of selected images, which the checkbox listener holds at 50 or fewer.
     */
    private var selectNum: Int = -1
    /**
     * Delay in milliseconds before showHeaderLayout runs.
     */
    private val showHeaderTime: Long = 100
    private var albumUuid: String = ""
    private var enableUpload: Boolean = false
    private var mSelectImagePath = ""
    private var startPoint = ""
    /**
     * Chooses what an avatar click does. FROM_ALBUM opens FaceResultActivity; any other value,
     * including the 0 default that initView reads, posts a query event.
     */
    private var fromType = FROM_ALBUM
    private var albumTitle = ""

    companion object {
        const val FROM_ALBUM = 1
        const val FROM_QUERY = 2
        /**
         * Static hand-off of the gallery list outside the intent; each toPreviewImage call
         * replaces it.
         */
        var imageList: MutableList<AlbumBean> = mutableListOf()
        /**
         * Selection state read with the same index as imageList; only the selection-mode overload
         * sets it, so both lists must line up position by position.
         */
        var imageBeans: List<AlbumBean> = mutableListOf()

        /**
         * Browse-mode launcher. It sends no "num" extra, so selectNum stays -1 and the face lookup
         * and long-press sheet are active.
         */
        fun toPreviewImage(
            context: Context,
            albumUuid: String,
            imageList: List<AlbumBean>,
            position: Int,
            selectImagePath: String,
            startPoint: String,
            fromType: Int,
            albumTitle: String,
            enableUpload: Boolean
        ) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            // Stores the caller's list object itself, not a copy.
            Companion.imageList = imageList as MutableList<AlbumBean>
            intent.putExtra("position", position)
            intent.putExtra("fromType", fromType)
            intent.putExtra("albumUuid", albumUuid)
            intent.putExtra("startPoint", startPoint)
            intent.putExtra("albumTitle", albumTitle)
            intent.putExtra("selectImagePath", selectImagePath)
            intent.putExtra("enableUpload", enableUpload)
            context.startActivity(intent)
        }

        /**
         * Selection-mode launcher. It sets imageBeans and the starting count but omits fromType,
         * startPoint and the other browse extras, so they keep their defaults.
         */
        fun toPreviewImage(
            context: Context,
            albumUuid: String,
            imageList: List<AlbumBean>,
            position: Int,
            selectBeans: List<AlbumBean>,
            selectNum: Int
        ) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            Companion.imageList = imageList as MutableList<AlbumBean>
            Companion.imageBeans = selectBeans
            intent.putExtra("position", position)
            intent.putExtra("num", selectNum)
            intent.putExtra("albumUuid", albumUuid)
            context.startActivity(intent)
        }
    }


    override fun bindLayout() = ActivityImagePreviewThumbBinding.inflate(layoutInflater)

    override fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 数据验证
        if (imageList.isEmpty()) {
            Toast.makeText(this, "数据为空", Toast.LENGTH_SHORT).show()
            // Returning here leaves mAdapter uninitialised, and initListener checks for that
            // before wiring anything.
            return
        }
        mAdapter = ImagePreviewAdapter(this, imageList)
        mBind.imageViewpager.adapter = mAdapter
        currentPosition = intent.getIntExtra("position", 0)
        fromType = intent.getIntExtra("fromType", 0)
        selectNum = intent.getIntExtra("num", -1)
        intent.getStringExtra("albumUuid")?.let { albumUuid = it }
        intent.getStringExtra("startPoint")?.let { startPoint = it }
        intent.getStringExtra("selectImagePath")?.let { mSelectImagePath = it }
        intent.getStringExtra("albumTitle")?.let { albumTitle = it }
        enableUpload = intent.getBooleanExtra("enableUpload",false)
        // The adapter must already be set for this jump to land on the requested page; smooth
        // scrolling is off, so no animation plays.
        mBind.imageViewpager.setCurrentItem(currentPosition, false)
        // Keeps three pages on each side of the current page attached.
        mBind.imageViewpager.offscreenPageLimit = 3
        val drawable = ContextCompat.getDrawable(this, R.drawable.check_preview_style)
        val drawableWidth = AutoSizeUtils.dp2px(this, 30f)
        // setCompoundDrawables uses the bounds as given, so the check drawable is sized here to a
        // 30dp square.
        drawable?.setBounds(0, 0, drawableWidth, drawableWidth)
        mBind.cbSelect.setCompoundDrawables(drawable, null, null, null)
        updateBottomIndex(currentPosition)
        // Seeds lastPosition so a drag that settles back on the starting page triggers no refresh.
        lastPosition = currentPosition
        // The window is fullscreen, so the header pads itself down by the status-bar height.
        mBind.llTop.setPadding(0, SystemUtils.getStatusHeight(this), 0, 0)
        if (selectNum == -1) {
            // Only browse mode queries faces, and the query runs showHeaderTime ms later.
            mBind.llTop.postDelayed(showHeaderLayout, showHeaderTime)
        }
        // 头像列表
        mBind.ryAvatar.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Adds 10dp of horizontal space between avatars.
        dividerBuilder().asSpace()
            .size(AutoSizeUtils.dp2px(this, 10f), 0)
            .build()
            .addTo(mBind.ryAvatar)
        // Starts empty; the albumFaceListData observer fills it.
        mAvatarAdapter = FaceAdapter(mutableListOf())
        mAvatarAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.ryAvatar.adapter = mAvatarAdapter
        //加载状态
        setLoadStatus()
    }

    private fun updateBottomIndex(position: Int) = mBind.run {
        // The label is 1-based: position 0 of 12 images shows "1/12".
        tvIndex.text = "${position + 1}/${imageList.size}"
        // In selection mode the checkbox replaces the download icon and mirrors
        // imageBeans[position].isSelect. The count text is refreshed but stays hidden.
        if (selectNum != -1) {
            ivDownload.visibility = View.INVISIBLE
            cbSelect.visibility = View.VISIBLE
            cbSelect.isChecked = imageBeans[position].isSelect
            tvSelectCount.visibility = View.GONE
            tvSelectCount.text = String.format("已选择%s张", selectNum)
            ivDownload.visibility = View.INVISIBLE
        }
    }


    /**
     * Tracks the header's slide-hide animation; when it ends, the header becomes GONE.
     */
    private val viewPropertyAnimatorListener: ViewPropertyAnimatorListener =
        object : ViewPropertyAnimatorListener{
            override fun onAnimationStart(view: View) {
                isAnimatingOut = true
            }

            override fun onAnimationEnd(view: View) {
                isAnimatingOut = false
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(view: View) {
                isAnimatingOut = false
            }

        }

    override fun observableViewModel() {
        // A non-empty face list shows the header, unless it is sliding out, and replaces the
        // avatars; an empty list hides the header. An errorMsg is toasted whether or not a result
        // came with it.
        viewModel.albumFaceListData.observe(this, Observer {
            if (it.result != null) {
                val data = it.result
                if (data!!.isNotEmpty()) {
                    if (!isAnimatingOut) AnimatorUtil.slideShow(mBind.llTop, null)
                    mAvatarAdapter.setNewData(data)
                } else {
                    AnimatorUtil.slideHide(mBind.llTop, viewPropertyAnimatorListener)
                }

            }
            it.errorMsg?.run { toast(this@ImagePreviewActivity, this) }
        })
    }

    override fun isCloseTransition(): Boolean = true

    override fun initListener() = mBind.run {
        // initView returned early with no images, so there is nothing to listen to.
        if (!this@ImagePreviewActivity::mAdapter.isInitialized) return@run
        imageViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            //页面滚动事件
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // While dragging, the position reported here is the leftmost visible page, so
                // currentPosition and the index label follow the finger before onPageSelected
                // fires.
                currentPosition = position
                updateBottomIndex(currentPosition)
            }

            override fun onPageSelected(position: Int) {
                updateBottomIndex(position)
            }

            //页面状态改变事件
            override fun onPageScrollStateChanged(state: Int) {
                // Dragging from page 2 to 3: DRAGGING stores lastPosition 2, scrolling moves
                // currentPosition to 3, and IDLE sees 3≠2, reposts the face lookup and refreshes
                // the load label. The when only builds a name for the log.
                val currentState = when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        if (currentPosition != lastPosition) {
                            // 滚动停止且页面已切换
                            mBind.llTop.postDelayed(showHeaderLayout, showHeaderTime)
                            setLoadStatus()
                        }
                        "SCROLL_STATE_IDLE"
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        // 开始拖拽时记录当前页
                        lastPosition = currentPosition
                        "SCROLL_STATE_DRAGGING"
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> "SCROLL_STATE_SETTLING"
                    else -> ""
                }
                Log.e("滑动状态", "$currentState$currentPosition")
            }
        })
        // A tap closes the screen. A long press acts only in browse mode and only when the
        // FileDownloader service is not connected. It stores the item and opens the share sheet if
        // file permissions are already held; otherwise it waits for the permission result.
        mAdapter.setOnPhotoClickListener(object : ImagePreviewAdapter.OnPhotoClickListener {
            override fun onClickPhoto() {
                finish()
            }

            override fun onLongClickPhoto(position: Int, item: Any) {
                if (selectNum == -1) {
                    val mFileDownloader = FileDownloader.getImpl()
                    if (!mFileDownloader.isServiceConnected) {
                        openUrl = item
                        if (checkFilePermissions()) {
                            initBottomSheet(item as AlbumBean)
                        }
                    }
                }
            }
        })
        cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            // 只响应用户点击
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // With 50 already selected, checking another image is reverted with a toast;
            // unchecking is still allowed.
            if (selectNum >= 50 && isChecked) {
                buttonView.isChecked = false
                toast(this@ImagePreviewActivity, "最多选择50张")
                return@setOnCheckedChangeListener
            }
            // Updates the shared bean, adjusts the count and posts the bean with its position
            // under event code 4002.
            imageBeans[currentPosition].isSelect = isChecked
            if (imageBeans[currentPosition].isSelect) selectNum++
            else selectNum--
            tvSelectCount.text = String.format("已选择%s张", selectNum)
            EventBus.getDefault().post(EventData(4002,
                SelectAlbumModel().apply {
                    setModel(imageBeans[currentPosition])
                    setPosition(currentPosition)
                }))
        }

        // The item may be null, and its fields then fall back to empty strings, or to
        // mSelectImagePath for the image path. Both branches close this screen after handing off.
        mAvatarAdapter.setOnItemClickListener { _, _, position ->
            val item = mAvatarAdapter.getItem(position) as AlbumFaceModelItem?
            if (fromType == FROM_ALBUM) {
                // Passes the cached token, the album context, the face fields and the current
                // image's uuid, with the literal 2 in its argument slot.
                FaceResultActivity.toResultPage(
                    this@ImagePreviewActivity,
                    AppCache.getAppCache().token ?: "",
                    albumTitle, albumUuid, item?.abbImgPath ?: mSelectImagePath,
                    startPoint, 2, enableUpload, item?.groupUuid ?: "", item?.faceUuid ?: "", item?.marker ?: "", imageList[currentPosition].uuid ?: ""
                )
                finish()
            } else {
                val queryFaceParam = QueryFaceParam().apply {
                    setQueryFaceUuid(item?.faceUuid ?: "")
                    setQueryGroupUuid(item?.groupUuid ?: "")
                    setQueryImgPath(item?.abbImgPath ?: "")
                    setQueryImgUuid(imageList[currentPosition].uuid ?: "")
                    setQueryMarker(item?.marker ?: "")
                }
                // Outside FROM_ALBUM the face query goes out as event code 3008 rather than
                // opening a new screen.
                EventBus.getDefault().post(EventData(3008, queryFaceParam))
                finish()
            }
        }
        tvLoadStatus.setOnClickListener {
            // Does nothing if the original already exists in the media store or the cache dir, or
            // if a download is running.
            if (hasLocalFile(this@ImagePreviewActivity, imageList[currentPosition])
                || hasCacheFile(this@ImagePreviewActivity, imageList[currentPosition])
            ) {
                return@setOnClickListener
            }
            if (isSaving) return@setOnClickListener
            isSaving = true
            // The file name drops the first four characters of uuid and adds ".jpg": "IMG_5f3a"
            // becomes "5f3a.jpg". hasLocalFile and hasCacheFile look for the same name.
            HttpDownFileUtils.getInstance().downFileFromServiceToLocalDir2(imageList[currentPosition].imgPath, Environment.DIRECTORY_PICTURES, imageList[currentPosition].uuid?.substring(4) + ".jpg",
                true, true, object : OnFileDownListener {
                    override fun onFileDownStatus(status: Int, o: Any?, id: Int, progress: Long, max: Long) {
                        // Status 0 only changes the label, on the UI thread. Status 1 clears
                        // isSaving, then refreshes the label and the page image. Any other status
                        // clears isSaving and shows a toast.
                        when (status) {
                            0 -> {
                                runOnUiThread { (mBind).run { tvLoadStatus.text = "原图加载中" } }
                            }
                            1 -> {
                                isSaving = false
                                setLoadStatus()
                                notifyImageView()
                            }
                            else -> {
                                isSaving = false
                                toast(this@ImagePreviewActivity, "下载失败")
                            }
                        }

                    }
                })
        }
        ivDownload.setOnClickListener {
            lifecycleScope.launch {
                // Saves the current page under the same derived name. The toasts are posted to the
                // UI thread, and the label and image refresh once this call returns.
                FilesIO.downFileFromServiceByName(this@ImagePreviewActivity,
                    imageList[currentPosition].imgPath ?: "",
                    (imageList[currentPosition].uuid?.substring(4).toString()) + ".jpg",
                    Environment.DIRECTORY_PICTURES, object : FilesIOListener {
                        override fun downSuccess(filePath: String) {
                            runOnUiThread {
                                Toast.makeText(this@ImagePreviewActivity, "图片已保存至:$filePath", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun downFailed(e: Exception) {
                            runOnUiThread {
                                Toast.makeText(this@ImagePreviewActivity, "保存失败:${e.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                setLoadStatus()
                notifyImageView()
            }
        }
    }

    private fun initBottomSheet(item: AlbumBean) {
        // Inflating against the root with attachToRoot false gives the sheet layout proper params
        // without adding it to the activity.
        val bottomSheetBinding = ViewBottomshetImageBinding.inflate(
            LayoutInflater.from(this),
            mBind.root as ViewGroup,
            false
        )
        val dialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
        dialog.setContentView(bottomSheetBinding.root)
        (bottomSheetBinding.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)

        bottomSheetBinding.llFriend.setOnClickListener {
            // Both share rows pass the long-pressed item's imgPath and differ only in the last
            // argument, 0 or 1.
            AppUtils.shareImageToWeChat(this, item.imgPath, false, 0)
            dialog.dismiss()
        }
        bottomSheetBinding.llMoments.setOnClickListener {
            AppUtils.shareImageToWeChat(this, item.imgPath, false, 1)
            dialog.dismiss()
        }
        bottomSheetBinding.llPic.setOnClickListener {
            lifecycleScope.launch {
                // Saves imageList[currentPosition], not the item argument. The dialog is dismissed
                // at once, while the save keeps running in lifecycleScope.
                FilesIO.downFileFromServiceByName(this@ImagePreviewActivity,
                    imageList[currentPosition].imgPath ?: "",
                    (imageList[currentPosition].uuid?.substring(4).toString()) + ".jpg",
                    Environment.DIRECTORY_PICTURES, object : FilesIOListener {
                        override fun downSuccess(filePath: String) {
                            runOnUiThread {
                                Toast.makeText(this@ImagePreviewActivity, "图片已保存至:${filePath}", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun downFailed(e: Exception) {
                            runOnUiThread {
                                Toast.makeText(this@ImagePreviewActivity, "保存失败:${e.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                setLoadStatus()
                notifyImageView()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, and requestCode is ignored; a grant reopens the sheet
        // for the stored openUrl.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openUrl?.run {
                initBottomSheet(this as AlbumBean)
            }
        }
    }

    /**
     * 检查权限
     */
    private fun checkFilePermissions(): Boolean {
        // Returns true only when both write and read are granted. Otherwise it shows a toast if a
        // rationale applies, or else requests both permissions with code 1; it returns false
        // either way, so the caller waits.
        var flag = true
        val write = ContextCompat.checkSelfPermission(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val read = ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) {
            flag = false
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                Toast.makeText(this,
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT)
                    .show()
            else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
                Toast.makeText(this,
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT)
                    .show()
            else requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        }
        return flag
    }


    /**
     * Reads currentPosition when it runs, not when posted, so it queries faces for whatever page
     * is showing by then.
     */
    private val showHeaderLayout = Runnable {
        if (selectNum == -1) {
            viewModel.findFaceList("", albumUuid, imageList[currentPosition].uuid
                ?: "")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes a pending lookup so it does not run after the window is gone.
        mBind.llTop.removeCallbacks(showHeaderLayout)
    }

    /**
     * Queries the media store for an image whose display name matches the derived file name. A
     * matching row is resolved to a file path through FileSDCardUtil; with no match, the bare name
     * is checked instead. File existence decides the result.
     */
    fun hasLocalFile(context: Context, albumBean: AlbumBean): Boolean {
        val picName = albumBean.uuid?.substring(4) + ".jpg"
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Images.Media.DISPLAY_NAME + "=?"
        val selectionArgs = arrayOf(picName)
        var path = picName
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val cursor = contentResolver.query(external, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val uri = ContentUris.withAppendedId(external, cursor.getLong(0))
            Logger.t("本地目录文件路径")
                .d("查询成功，Uri路径" + uri.toString() + FileSDCardUtil.getInstance().getPathFromContentUri(uri, this)[0])
            path = FileSDCardUtil.getInstance().getPathFromContentUri(uri, this)[0]
        } else Logger.t("本地目录文件路径").d("查询为空")
        cursor?.close()
        val exists = File(path).exists()
        Logger.t("本地目录文件").d("文件是否存在" + exists + ":" + path)
        return exists
    }

    /**
     * Checks <externalCacheDir>/Pictures/<derived name>.
     */
    fun hasCacheFile(context: Context, albumBean: AlbumBean): Boolean {
        val cacheFilePath =
            context.externalCacheDir?.absolutePath + File.separator + Environment.DIRECTORY_PICTURES +
            File.separator + albumBean.uuid?.substring(4) + ".jpg"
        val file = File(cacheFilePath)
        return file.exists()
    }

    /**
     * Resolves the same media-store path that hasLocalFile checks, so notifyImageView loads
     * exactly the file that was found.
     */
    private fun getLocalFilePath(context: Context, albumBean: AlbumBean): String {
        val picName = albumBean.uuid?.substring(4) + ".jpg"
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Images.Media.DISPLAY_NAME + "=?"
        val selectionArgs = arrayOf(picName)
        var path = picName
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val cursor = contentResolver.query(external, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val uri = ContentUris.withAppendedId(external, cursor.getLong(0))
            path = FileSDCardUtil.getInstance().getPathFromContentUri(uri, this)[0]
        }
        cursor?.close()
        return path
    }

    /**
     * Builds the same path that hasCacheFile checks.
     */
    private fun getCacheFilePath(context: Context, albumBean: AlbumBean): String {
        val cacheFilePath =
            context.externalCacheDir?.absolutePath + File.separator + Environment.DIRECTORY_PICTURES +
                    File.separator + albumBean.uuid?.substring(4) + ".jpg"
        return cacheFilePath
    }


    fun notifyImageView() {
        val item = imageList[currentPosition]
        // Expects the page view to carry the tag "imageview" plus its position.
        val imageView = (mBind).imageViewpager.findViewWithTag<PhotoView>("imageview$currentPosition")
        // Skipping the memory cache makes a newly saved file replace the bitmap already on screen.
        val options = RequestOptions().skipMemoryCache(true)
        if (hasLocalFile(this@ImagePreviewActivity, item)) {
            Glide.with(this).load(File(getLocalFilePath(this@ImagePreviewActivity, item)))
                .apply(options).into(imageView)
        } else if (hasCacheFile(this@ImagePreviewActivity, item)) {
            Glide.with(this).load(File(getCacheFilePath(this@ImagePreviewActivity, item)))
                .apply(options).into(imageView)
        } else {
            // The thumbnail URL asks for a tenth of the width, so a 4000px-wide image requests
            // w_400. It loads first while the full imgPath loads.
            val thumbnailPath =
                item.imgPath + "?x-oss-process=image/resize,w_" + (item.imageWidth / 10).toInt() + ",m_lfit"
            Glide.with(this).load(item.imgPath)
                .thumbnail(Glide.with(this).load(thumbnailPath))
                .apply(options)
                .into(imageView)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLoadStatus() {
        val tvLoadStatus = (mBind).tvLoadStatus
        if (hasLocalFile(this@ImagePreviewActivity, imageList[currentPosition])) {
            tvLoadStatus.text = "原图已加载"
        } else if (hasCacheFile(this@ImagePreviewActivity, imageList[currentPosition])) {
            tvLoadStatus.text = "原图已加载"
        } else {
            val fileSize = imageList[currentPosition].fileSize ?: 0L
            if (fileSize == 0L)
                tvLoadStatus.text = "查看原图"
            else
                tvLoadStatus.text ="查看原图(" + SystemUtils.getPrintSize(fileSize) + ")"
        }
    }

}
