/*
 * Shows a product's photo album as a paged two-column grid, lets the user select up to 50 photos
 * and save them to public storage, and lets them pick or upload a face photo that opens a result
 * page. Selection and download state live in the adapter, the isDownLoading flag and the bottom
 * bar rlBottom, whose visibility doubles as the "select mode" test in several listeners. Downloads
 * run through a FileDownloader queue, and the selected list and counters are mirrored in MMKV. If
 * the downloader service is still connected when the screen is rebuilt, initView restores the
 * progress bar and restarts the saved list. Completion and selection counts come back through
 * onEventBusData, which resets everything once the finished count reaches needDownCount.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import coil.load

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.barlibrary.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityClassroomAlbumBinding
import com.seldeno.app.databinding.ViewBottomsheetFindmineBinding
import com.seldeno.app.ui.adapter.classroom.AlbumAdapter
import com.seldeno.app.ui.adapter.classroom.ImagePreviewActivity
import com.seldeno.app.ui.adapter.classroom.SelectAlbumModel
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine
import com.seldeno.app.utils.FileUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.utils.album.AlbumUtils
import com.seldeno.app.utils.upload.OnUploadListener
import com.seldeno.app.utils.upload.UploadUtil
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.app.widget.dragrecycler.DragSelectTouchListener
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.event.EventData
import com.seldeno.lib.utils.PermissionsUtil
import com.seldeno.lib.widget.CircleLoading
import com.seldeno.livelib.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlin.math.abs

import org.json.JSONException

/**
 * The screen moves between three modes: browsing, selecting (rlBottom visible, adapter in select
 * model) and downloading (isDownLoading true, progress shown in place of the count). Most click
 * and touch handlers first check rlBottom.isShown and isDownLoading to decide which mode they are
 * in.
 */
@AndroidEntryPoint(BaseActivity::class)
class ClassRoomAlbumActivity :Hilt_ClassRoomAlbumActivity<ActivityClassroomAlbumBinding>(){
    lateinit var mAdapter: AlbumAdapter
    /**
     * Drag-select helper; it is attached to ryAlbum in initListener and only changes the selection
     * while rlBottom is shown and no download runs.
     */
    private var  touchListener: DragSelectTouchListener?=null
    /**
     * Set true when the downloader service is already connected at start, on save, or after
     * storage permission is granted; set false on cancel or when the finished count reaches
     * needDownCount.
     */
    private var isDownLoading = false
    /**
     * Filled from the Boolean in event 3000 and forwarded to the preview and result pages, and to
     * the adapter.
     */
    private var enableUpload = false
    private var isShowDown = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var  sheetBind: ViewBottomsheetFindmineBinding
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    private var uploadUtil: UploadUtil? = null
    private var loading: CircleLoading? = null

    private val viewModel by viewModels<ClassRoomViewModel>()
    private var productUuid = ""
    private var token = ""
    private var albumTitle = ""
    /**
     * Number of photos in the current download; it is mirrored in MMKV under "needDownCount" and
     * is the target that event 4003 compares against.
     */
    var needDownCount = 0
    /**
     * Stays -1 until startDownLoad loads the saved value from MMKV or cancel resets it to 0.
     */
    var finishCount = -1
    /**
     * Holds either a remote URL (from the album detail or after an upload, built as picPrefix +
     * separator + returned path) or a local file path chosen in the picker; btnCommit tells them
     * apart by the "http" prefix.
     */
    private var mSelectImagePath = ""
    private var picPrefix = ""
    /**
     * Lazy because property initializers run in declaration order: fileDownListener is declared on
     * the next line, so an eager queue would capture it before it is set. The first access happens
     * in startDownLoad, after construction.
     */
    private val queueSet by lazy { FileDownloadQueueSet(fileDownListener) }
    private val fileDownListener = ClassRoomAlbumDownloadListener(this)

    companion object {
        const val REQUEST_PERMISSION_CODE = 1001
        // MMKV key for the JSON array of the AlbumBeans being downloaded; an empty string means
        // there is nothing to resume.
        const val DOWNLOAD_LIST = "down_list"
    }

    override fun bindLayout(): ViewBinding = ActivityClassroomAlbumBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
        // Each missing extra leaves its field at "", which is what the view model and result pages
        // then receive.
        intent.extras?.apply {
            getString("token")?.let {
                token = it
            }
        }

        intent.extras?.apply {
            getString("productUuid")?.let {
                productUuid = it
            }
        }
        intent.extras?.apply {
            getString("title")?.let {
                albumTitle = it
            }
        }

        // A connected service at startup is read as a download still running from an earlier
        // instance of this screen, so the progress UI is restored below.
        FileDownloader.getImpl().let {
            if (it.isServiceConnected) {
                isDownLoading = true
            }
        }
        // sheetBind is lateinit and read by the album detail observer and the sheet listeners, so
        // it has to be inflated here before those run.
        sheetBind = ViewBottomsheetFindmineBinding.inflate(
            LayoutInflater.from(this),
            mBind.root,
            false
        )
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetStyle)
        bottomSheetDialog?.setContentView(sheetBind.root)

        mBind.toolbar.setPadding(0, SystemUtils.getStatusHeight(this), 0, 0)
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.tvAlbumTitle.text = albumTitle
        mBind.ivUpload.isInvisible = true
        mBind.tvUploadWord.isInvisible = true
        mBind.emptyView.tvEmptyContent.text = "当前相册是空的哟~"
        mBind.emptyView.emptyView.isVisible = false

        // The adapter must exist before setDownLoad, because setProgressShow and startDownLoad
        // both call into mAdapter.
        mAdapter = AlbumAdapter(this)
        mBind.ryAlbum.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBind.ryAlbum.adapter = mAdapter

        touchListener = DragSelectTouchListener()
        // All animation durations are zeroed and change animations turned off, so the frequent
        // updateModel and range updates during drag-select redraw in place without fading.
        mBind.ryAlbum.itemAnimator?.addDuration = 0
        mBind.ryAlbum.itemAnimator?.changeDuration = 0
        mBind.ryAlbum.itemAnimator?.moveDuration = 0
        mBind.ryAlbum.itemAnimator?.removeDuration = 0
        (mBind.ryAlbum.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Reopens the bottom bar only when a running download is being restored.
        mBind.rlBottom.isVisible = isDownLoading

        // Restores or tears down the downloader depending on isDownLoading, which has just been
        // read from the service state.
        setDownLoad()

        loading = CircleLoading()
        mPictureParameterStyle = PictureParameterStyle()
        AlbumUtils.initWeChatStyle(this, mPictureParameterStyle)

        uploadUtil =  UploadUtil()
        uploadUtil?.setOnUploadListener(object : OnUploadListener {
            override fun onThreadProgressChange(position: Int, percent: Int) {
            }

            // A single file is uploaded from btnCommit, so the last finished thread's server path
            // becomes the new remote face image path.
            override fun onThreadFinish(position: Int, path: String) {
                mSelectImagePath = "$picPrefix${File.separator}$path"
            }

            // Once every upload succeeds, the result page opens with the freshly built remote
            // path, the same way btnCommit does for a path that is already remote.
            override fun onAllSuccess() {
                loading?.dismiss()
                bottomSheetDialog?.dismiss()
                FaceResultActivity.toResultPage(
                    this@ClassRoomAlbumActivity,
                    token, albumTitle, productUuid,
                    mSelectImagePath, picPrefix, 1, enableUpload,
                    "","","",""
                )
            }

            override fun onAllFailed() {
                loading?.dismiss()
                toast("上传失败，请重试")
            }


            override fun onThreadInterrupted(position: Int) {

            }


        })
    }

    override fun initData() {
        viewModel.getAlbumDetail(token, productUuid)
    }

    override fun observableViewModel() {
        viewModel.getAlbumList(token, productUuid).observe(this, AlbumPagingObserver(this))

        lifecycleScope.launchWhenCreated { collectLoadStates() }

        // The album detail fills the header and also supplies the user's last face photo and the
        // URL prefix; when there is no saved photo, the "upload again" button stays hidden and the
        // sheet's thumbnail stays blank.
        viewModel.albumDetailData.observe(this) { onResult ->
            onResult.result?.let { result ->
                mBind.ivAlbumThumb.load(result.imagePath) {
                    placeholder(R.drawable.ic_default_image)
                    error(R.color.color_666)
                }
                mBind.tvHeaderTitle.text = result.title
                result.introduce?.let {
                    mBind.tvHeaderDesc.text = it
                }
                mSelectImagePath = result.userAlbumPic ?: ""
                picPrefix = result.picPrefix ?: ""
                mBind.tvHeaderDesc.isVisible = !result.introduce.isNullOrEmpty()
                if (mSelectImagePath.isNotEmpty()) {
                    Logger.t("最近查找的地址").d(mSelectImagePath)
                    sheetBind.ivUserThumb.load(mSelectImagePath) {
                        error(R.drawable.bg_ai_find_default)
                        placeholder(R.drawable.bg_ai_find_default)
                    }
                }
                sheetBind.btnUploadAgain.isVisible = mSelectImagePath.isNotEmpty()
            }
        }

       // A find result with no items only shows a toast; otherwise the result page gets the group
       // id, the prefix and the marker. Any error message is shown independently of the result.
       viewModel.albumFindData.observe(this){
           it.result?.apply {
              if (dataList.isNullOrEmpty()){
                  toast("未匹配到相应照片\n请重试")
              }else{
                  FaceResultActivity.toResultPage(
                      this@ClassRoomAlbumActivity, token,
                      albumTitle,
                      productUuid,
                      mSelectImagePath,
                      picPrefix,
                      1,
                      enableUpload,
                      groupUuid ?: "",
                      picPrefix,
                      marker ?: "",
                      ""
                  )
              }
           }
           it.errorMsg?.apply {
               toast(this)
           }
       }

    }

    override fun initListener() {
        mBind.backRl.setOnClickListener {
            finish()
        }
        // percent is the collapsed fraction of the app bar. For example, with totalScrollRange 300
        // and verticalOffset -150, percent is 0.5: the title and the dark icons are drawn at alpha
        // 0.5. At offset 0 the white icons show at full alpha, and at full collapse the dark icons
        // do.
        mBind.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            Log.e("折叠布局", percent.toString())
            // Sets alpha only on a change, which skips redundant view updates on every offset
            // callback.
            if (mBind.tvAlbumTitle.alpha != percent) {
                mBind.tvAlbumTitle.alpha = percent
            }
            if (verticalOffset == 0) {
                mBind.ivBack.setImageResource(R.drawable.ic_navigator_back_white)
                mBind.ivUpload.setImageResource(R.drawable.ic_album_upload_white)
                mBind.ivBack.alpha = 1f
                mBind.ivUpload.alpha = 1f
            } else {
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    mBind.ivBack.setImageResource(R.drawable.icon_back)
                    mBind.ivUpload.setImageResource(R.drawable.ic_album_upload)
                    mBind.ivBack.alpha = 1f
                    mBind.ivUpload.alpha = 1f
                } else {
                    mBind.ivBack.setImageResource(R.drawable.icon_back)
                    mBind.ivUpload.setImageResource(R.drawable.ic_album_upload)
                    mBind.ivBack.alpha = percent
                    mBind.ivUpload.alpha = percent
                }
            }

        })

        // Pull-to-refresh reloads the paging data; setBottomSelectShow disables it while selecting
        // or downloading.
        mBind.refreshLayout.setOnRefreshListener {
            mAdapter.refresh()
        }
        mBind.ivUpload.setOnClickListener {
            toPageOf(UploadAlbumActivity::class.java, Bundle().apply {
                putString("productUuid", productUuid)
            })
        }

        mAdapter.setOnItemClickListener(object : AlbumAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int,
                item: AlbumBean?,
                albumThumb: ShapeableImageView
            ) {
                // The preview gets a copy of the currently loaded paging snapshot, and position
                // indexes into that list.
                val beans = ArrayList<AlbumBean>()
                mAdapter.snapshot().items.forEach {
                    beans.add(it)
                }
                ImagePreviewActivity.toPreviewImage(
                    this@ClassRoomAlbumActivity,
                    productUuid,
                    beans, position,mSelectImagePath,picPrefix,1,albumTitle,enableUpload
                )

            }

            override fun onItemLongClick(
                position: Int,
                item: AlbumBean?,
                albumThumb: ShapeableImageView
            ) {
                // With the bottom bar hidden, a long press enters select mode with this item
                // selected and anchors drag-select at it. With the bar shown, it toggles the item,
                // unless a download is running.
                if (!mBind.rlBottom.isShown) {
                    isShowDown = true
                    setBottomSelectShow(isShowDown)
                    mAdapter.setIsSelectModel(true)
                    item!!.isSelect = true
                    mAdapter.updateModel(position, item)
                    touchListener?.setStartSelectPosition(position)
                } else {
                    if (!isDownLoading) {
                        item!!.isSelect = !item.isSelect
                        // When the adapter reports 50 selected after the toggle, the item is left
                        // unselected, which holds the 50-photo cap.
                        if (mAdapter.getSelectCount() == 50) {
                            item.isSelect = false
                        }
                        mAdapter.updateModel(position, item, false)
                        touchListener?.setStartSelectPosition(position)
                    }
                }
            }

            override fun onPreViewClick(position: Int, item: AlbumBean?) {
                val beans = ArrayList<AlbumBean>()
                mAdapter.snapshot().items.forEach {
                    beans.add(it)
                }
                ImagePreviewActivity.toPreviewImage(
                    this@ClassRoomAlbumActivity,
                    productUuid,
                    beans,
                    position,
                    mAdapter.snapshot().items as MutableList<AlbumBean>, mAdapter.getSelectCount()
                )
            }
        })
        touchListener?.let { mBind.ryAlbum.addOnItemTouchListener(it) }

        // Range selection from dragging is ignored outside select mode or during a download, and
        // no new range is selected once 50 are already selected; deselecting still works at the
        // cap.
        touchListener?.setSelectListener(object : DragSelectTouchListener.onSelectListener {
            override fun onSelectChange(start: Int, end: Int, isSelected: Boolean) {
                if (mBind.rlBottom.isShown) {
                    if (!isDownLoading) {
                        if (isSelected && mAdapter.getSelectCount() >= 50) {
                            return
                        }
                        mAdapter.selectRangeChange(start, end, isSelected)
                    }
                }
            }
        })
        // The empty view appears only when the refresh has finished, paging has reached its end
        // and no item exists; then the download and face buttons are hidden. While the first page
        // is still loading with zero items, neither branch runs and the visibility stays as it
        // was.
        mAdapter.addLoadStateListener {
            if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && mAdapter.itemCount < 1) {
                mBind.ryAlbum.isVisible = false
                mBind.llList.isVisible = false
                mBind.emptyView.emptyView.isVisible = true
                mBind.slDown.isVisible = false
                mBind.slFace.isVisible = false
            } else if (mAdapter.itemCount >= 1) {
                mBind.ryAlbum.isVisible = true
                mBind.llList.isVisible = true
                mBind.emptyView.emptyView.isVisible = false
                mBind.slDown.isVisible = true
                mBind.slFace.isVisible = true

            }
        }
        // Cancel leaves select mode, zeroes the counters in memory and in MMKV, and stops, clears
        // and unbinds the downloader, so the next initView finds no connected service and does not
        // resume.
        mBind.btnCancelSelect.setOnClickListener {
            isShowDown = false
            isDownLoading = false
            setBottomSelectShow(false)
            setProgressShow(false, 0, 0)
            mAdapter.setIsSelectModel(false)
            finishCount = 0
            needDownCount = 0
            MMKV.defaultMMKV().encode("finishCount", finishCount)
            MMKV.defaultMMKV().encode("needDownCount",needDownCount)
            FileDownloader.getImpl().pauseAll()
            FileDownloader.getImpl().clearAllTaskData()
            FileDownloader.getImpl().unBindService()
        }

        mBind.btnSave.setOnClickListener {
            // If any public-storage permission is missing, it is requested, and
            // onRequestPermissionsResult repeats the save steps below once all are granted.
            if (PermissionsUtil.checkPublicDirPermissions(this).isNotEmpty()) {
                val permissions = PermissionsUtil.checkPublicDirPermissions(this)
                ActivityCompat.requestPermissions(
                    this, permissions.toTypedArray(),
                    REQUEST_PERMISSION_CODE
                )
            } else {
                // The selected list is persisted before the download starts, so a rebuilt screen
                // can restart it from MMKV in setDownLoad.
                isDownLoading = true
                needDownCount = mAdapter.getSelectCount()
                setBottomSelectShow(true)
                MMKV.defaultMMKV().encode(
                    DOWNLOAD_LIST,
                    Gson().toJson(mAdapter.getSelectAlbums())
                )
                startDownLoad(mAdapter.getSelectAlbums())
            }
        }

        // The face search sheet cannot open while select mode or a download is active.
        mBind.slFace.setOnClickListener {
            if (mBind.rlBottom.isShown) {
                return@setOnClickListener
            }
            bottomSheetDialog?.show()
        }

        // Acts as a toggle: in select mode it runs the same reset as Cancel, otherwise it enters
        // select mode with nothing selected.
        mBind.slDown.setOnClickListener {
            if (mBind.rlBottom.isShown) {
                mBind.btnCancelSelect.callOnClick()
            } else {
                isShowDown = true
                setBottomSelectShow(isShowDown)
                mAdapter.setIsSelectModel(true)
            }
        }

        sheetBind.btnClose.setOnClickListener { bottomSheetDialog?.dismiss() }
        sheetBind.btnCommit.setOnClickListener {
            if(mSelectImagePath.isEmpty())  return@setOnClickListener
            // A remote URL is already on the server, so the result page opens directly; a local
            // path is uploaded first, and the listener in initView opens the page on success.
            if (mSelectImagePath.startsWith("http")) {
                FaceResultActivity.toResultPage(
                    this,
                    token, albumTitle, productUuid,
                    mSelectImagePath, picPrefix, 1, enableUpload,
                    "","","",""
                )
            } else {
                val paths = mutableListOf<String>()
                paths.add(mSelectImagePath)
                loading?.showProgress(supportFragmentManager)
                uploadUtil?.submitAll(paths,1,3,"albumUuid", productUuid)
            }
        }
        sheetBind.btnUploadAgain.setOnClickListener {
            openAlbum()
        }

        // With no face photo yet, tapping opens the picker; otherwise the single current image
        // opens in a full-screen preview.
        sheetBind.ivUserThumb.setOnClickListener {
            if (mSelectImagePath.isEmpty()) {
                openAlbum()
            } else {
                var imList = mutableListOf<LocalMedia>()
                val media = LocalMedia().apply {
                    path = mSelectImagePath
                    position = 0
                }
                imList.add(media)
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_WeChat_style)
                    .setPictureStyle(mPictureParameterStyle)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, imList)
            }
        }
    }

    private fun openAlbum() {
        AlbumUtils.openAlbum(this, mPictureParameterStyle, 1, object :
            OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    // The loop overwrites mSelectImagePath on each item, so only the last returned
                    // media's real path is kept.
                    for (media in result.indices) {
                        mSelectImagePath = result[media].realPath
                    }
                    sheetBind.ivUserThumb.load(File(mSelectImagePath))
                    sheetBind.btnUploadAgain.isVisible = true
                }
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * Pull-to-refresh is disabled whenever the bottom bar is shown, so mAdapter.refresh cannot
     * reload the list during selection or a download.
     */
    private fun setBottomSelectShow(show: Boolean) {
        val shortAnimationDuration =
            resources.getInteger(android.R.integer.config_shortAnimTime)
        if (show) {
            mBind.rlBottom.isVisible = true
            mBind.refreshLayout.setEnableRefresh(false)
        } else {
            mBind.rlBottom.isVisible = false
            mBind.refreshLayout.setEnableRefresh(true)
        }
    }

    /**
     * Switches the bottom bar between its progress state and its selection-count state. The tip
     * visibility set first is then overridden: the tip shows exactly when 50 items are selected.
     * For example, progress 3 and total 10 set the bar max to 10 with value 3 and format the label
     * with 3 and 10.
     */
    fun setProgressShow(show: Boolean, progress: Int, total: Int) {
        mBind.progressUpload.visibility = if (show) View.VISIBLE else View.GONE
        mBind.tvUploadProgress.visibility = if (show) View.VISIBLE else View.GONE
        mBind.tvSelectCount.text = if (show) "保存进度" else "已选择${0}项"
        mBind.tvSelectTip.visibility = if (show) View.GONE else View.VISIBLE

        if (mAdapter.getSelectCount() == 50) {
            mBind.tvSelectTip.isVisible = true
        } else {
            mBind.tvSelectTip.isVisible = false
        }
        mBind.btnSave.isVisible = !show
        mBind.progressUpload.max = total
        // The animated setProgress overload exists only from API 24; older devices set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBind.progressUpload.setProgress(progress, true)
        } else {
            mBind.progressUpload.progress = progress
        }
        mBind.tvUploadProgress.text =
            String.format(getString(R.string.string_format_upload_progress), progress, total)

    }

    /**
     * Network threads are limited to one, so the queued tasks transfer one at a time. When nothing
     * is downloading, any leftover downloader state is stopped and cleared; otherwise the saved
     * list is decoded and restarted.
     */
    private fun setDownLoad() {
        FileDownloader.getImpl().setMaxNetworkThreadCount(1)
        if (!isDownLoading) {
            FileDownloader.getImpl().pauseAll()
            FileDownloader.getImpl().unBindService()
            FileDownloader.getImpl().clearAllTaskData()
            return
        } else {
            setProgressShow(true, finishCount, needDownCount)
            val listOfAlbum = MMKV.defaultMMKV().decodeString(DOWNLOAD_LIST, "")
            if (listOfAlbum!!.isNotEmpty()) {
                val list = Gson().fromJson<MutableList<AlbumBean>>(
                    listOfAlbum, object : TypeToken<MutableList<AlbumBean?>?>() {}.type
                )
                // needDownCount is rebuilt from the persisted list size, since the in-memory value
                // starts at 0 in a new instance.
                needDownCount = list.size
                startDownLoad(list)
            }
        }

    }


    /**
     * finishCount is reset to 0, but because each caller reaches this point with isDownLoading
     * true, the saved MMKV count (default 0) is what the progress shows. Each album becomes a task
     * tagged with its uuid and saved as uuid.jpg in public image storage. The queue retries each
     * task up to 10 times and reports progress at most every 500 ms. Afterwards the adapter leaves
     * select model.
     */
    private fun startDownLoad(list: List<AlbumBean>) {
        finishCount = 0
        if (isDownLoading) {
            finishCount = MMKV.defaultMMKV().decodeInt("finishCount", 0)
        }
        setProgressShow(true, finishCount, needDownCount)
        queueSet.setCallbackProgressMinInterval(500)
        val tasks: MutableList<BaseDownloadTask> = ArrayList()
        list.forEach {
            val task = FileDownloader.getImpl()
                .create(it.imgPath).setTag(it.uuid)
                .setPath(FileUtils.getImageFilePathPublicDisk(this, it.uuid + ".jpg"), false)
            tasks.add(task)
            if (isDownLoading) {
                // When a download is resumed, tasks with the same id may already be known to the
                // downloader, so their callbacks are rebound to this screen's listener.
                FileDownloader.getImpl().replaceListener(task.getId(), fileDownListener)
            }
        }
        queueSet.setAutoRetryTimes(10)
        queueSet.downloadTogether(tasks)
        queueSet.start()
        MMKV.defaultMMKV().encode("needDownCount",needDownCount)
        mAdapter.setIsSelectModel(false)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result (an interrupted request) is ignored, and a single denied permission
        // blocks the save. The granted path repeats the btnSave steps.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                REQUEST_PERMISSION_CODE -> {
                    var isOpen = true
                    grantResults.forEach {
                        if (it != PackageManager.PERMISSION_GRANTED) isOpen = false
                    }
                    if (isOpen) {
                        isDownLoading = true
                        needDownCount = mAdapter.getSelectCount()
                        setBottomSelectShow(true)
                        MMKV.defaultMMKV()
                            .encode(DOWNLOAD_LIST, Gson().toJson(mAdapter.getSelectAlbums()))
                        startDownLoad(mAdapter.getSelectAlbums())
                    }
                }
            }
        }
    }

    override fun isWhiteBar(): Boolean = false

    @Throws(JSONException::class)
    override fun onEventBusData(event: EventData<*>) {
        super.onEventBusData(event)
        when (event.code) {
            // Event 3000 carries a Boolean that shows or hides the upload entry and switches the
            // adapter's upload flag.
            3000 -> {
                enableUpload = event.data as Boolean
                mBind.ivUpload.isInvisible = !enableUpload
                mBind.tvUploadWord.isInvisible = !enableUpload
                mAdapter.setIsUpload(enableUpload);
            }
            3007 -> {
                val countForProduct = event.data as Int
                mBind.tvAlbumCount.text = "全部图片（$countForProduct）"

            }
            // If more than 50 are selected, the excess is trimmed through removeLarge. For
            // example, 53 selected and 53 albums removes 3 and displays 50. Save is enabled only
            // for a non-zero count.
            4001 -> {
                var selectCount = mAdapter.getSelectCount()
                if (selectCount > 50) {
                    if (mAdapter.getSelectAlbums().size > 50) {
                        val removeCount = selectCount - 50
                        mAdapter.removeLarge(removeCount)
                        selectCount = 50
                    }
                }
                mBind.tvSelectCount.text = String.format("已选择%s项", selectCount)
                mBind.btnSave.isEnabled = selectCount != 0
                mBind.tvSelectTip.isVisible = mAdapter.getSelectCount() == 50
            }
            4002 -> {
                // The model from the event replaces the adapter item at its position; a null model
                // throws at the !!.
                val selectAlbumModel = event.data as SelectAlbumModel
                mAdapter.updateModel(
                    selectAlbumModel.position,
                    selectAlbumModel.model!!
                )
            }
            4003 -> {
                // The finished count is capped at needDownCount. For example, with 10 needed, an
                // event carrying 12 becomes 10 and completes the download. Below the target
                // nothing changes here.
                var downloadedCount = event.data as Int
                if (downloadedCount > needDownCount) downloadedCount = needDownCount
                if (downloadedCount == needDownCount) {
                    isDownLoading = false
                    setBottomSelectShow(false)
                    mBind.tvSelectCount.visibility = View.VISIBLE
                    mBind.tvSelectTip.visibility = View.GONE
                    mBind.tvSelectTip.text = "(最多选择50张)"
                    mBind.tvSelectCount.text = "已选择${0}项"
                    setProgressShow(false, 0, 0)
                    // Clearing the persisted list and counters together with unbinding keeps the
                    // next initView from resuming a finished download.
                    MMKV.defaultMMKV().encode(DOWNLOAD_LIST, "")
                    MMKV.defaultMMKV().encode("finishCount", 0)
                    MMKV.defaultMMKV().encode("needDownCount", 0)
                    toast("下载完成")
                    FileDownloader.getImpl().pauseAll()
                    FileDownloader.getImpl().clearAllTaskData()
                    FileDownloader.getImpl().unBindService()
                }
            }
        }
    }
}
