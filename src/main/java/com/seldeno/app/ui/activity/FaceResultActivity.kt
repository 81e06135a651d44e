/*
 * Shows a two-column grid of album photos that match a chosen face image, and lets the user select
 * up to 50 of them and save them to the device. initView reads the launch extras and builds the
 * views. The refresh and load-more listeners call ClassRoomViewModel queries, and
 * observableViewModel fills the adapter from albumFindData, paging with the marker the server
 * returns. Saving stores the selected list and a finish count in MMKV, then queues FileDownloader
 * tasks; each finished or failed file posts event 4003, and onEventBusData uses it to end the
 * batch. If the downloader service is still connected when the page opens again, setDownLoad
 * rebuilds the stored batch and resumes it; a local face image is first uploaded through
 * UploadUtil, and its server path replaces mSelectImagePath before the next query.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.tencent.mmkv.MMKV
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityFaceResultBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.databinding.ViewBottomsheetFindmineBinding
import com.seldeno.app.ui.adapter.classroom.FaceResultAdapter
import com.seldeno.app.ui.adapter.classroom.ImagePreviewActivity
import com.seldeno.app.ui.adapter.classroom.SelectAlbumModel
import com.seldeno.app.utils.FileUtils
import com.seldeno.app.utils.album.AlbumUtils
import com.seldeno.app.utils.upload.OnUploadListener
import com.seldeno.app.utils.upload.UploadUtil
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.app.widget.dragrecycler.DragSelectTouchListener
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.event.EventData
import com.seldeno.lib.event.model.QueryFaceParam
import com.seldeno.lib.widget.CircleLoading
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects this activity through its generated base class; the view model comes from
 * viewModels(), and the layout binding comes from bindLayout.
 */
@AndroidEntryPoint(BaseActivity::class)
class FaceResultActivity : Hilt_FaceResultActivity<ActivityFaceResultBinding>() {
    /**
     * Holds the launch helper and the two query modes that enterType switches between.
     */
    companion object {
        /**
         * @param context
         * @param token
         * @param title           相册标题
         * @param albumUuid       相册Uuid
         * @param selectImagePath 需要识别的图片地址（用于查找和上传）
         * @param startPoint      发现图片缓存地址，上传后用于拼接图片路径
         * @param type            ：1，普通相册内识别，2，上次进入结果页已经识别，本次为不同人脸识别
         * @param isEnableUpload  是否显示上传图标
         * @param groupId         分组ID（本次分组结果）
         * @param faceId          当前人脸的faceId
         * @param marker          查询标记
         */
        fun toResultPage(
            context: Context,
            token: String,
            title: String,
            albumUuid: String,
            selectImagePath: String,
            startPoint: String,
            type: Int,
            isEnableUpload: Boolean,
            groupId: String,
            faceId: String,
            marker: String,
            photoUuid: String
        ) {
            // Every argument is stored under a string key that initView reads back, so the keys
            // must stay in step; note that type is stored as "enterType" and isEnableUpload as
            // "isUpload".
            context.startActivity(Intent(context, FaceResultActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("token", token)
                    putString("title", title)
                    putString("albumUuid", albumUuid)
                    putString("selectImagePath", selectImagePath)
                    putString("startPoint", startPoint)
                    putString("groupId", groupId)
                    putString("faceId", faceId)
                    putString("marker", marker)
                    putString("photoUuid", photoUuid)
                    putInt("enterType", type)
                    putBoolean("isUpload", isEnableUpload)
                })
            })
        }

        /**
         * QUERY_CUSTOM queries by image path with findAlbumList; any other value, QUERY_FACE
         * included, queries by face id with findFaceSameList.
         */
        const val QUERY_CUSTOM = 1
        const val QUERY_FACE = 2
    }

    /**
     * Picker style filled by AlbumUtils.initWeChatStyle and passed to openAlbum.
     */
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    private val viewModel: ClassRoomViewModel by viewModels()
    private lateinit var mAdapter: FaceResultAdapter

    //id查询方式，1：自定义相册内容查询，2：faceid人脸中查询结果
    private var enterType = QUERY_CUSTOM
    private var albumUuid = ""
    private var token = ""
    private lateinit var emptyBind: EmptyViewBinding
    private var albumTitle = ""
    /**
     * 0 means the next response replaces the list and 1 means it is appended; these are the only
     * two values assigned.
     */
    private var pageNo = 0
    /**
     * Tracks whether the bottom selection bar was last opened or closed by the user.
     */
    private var isShowDown = false
    private var touchListener: DragSelectTouchListener? = null
    private var enableUpload = false
    /**
     * While true, selection changes and the manage button are blocked, and startDownLoad resumes
     * from the persisted finishCount instead of zero.
     */
    private var isDownLoading = false//是否正在下载
    /**
     * Size of the current batch; it is compared against the 4003 count to detect completion and is
     * persisted as "needDownCount".
     */
    private var needDownCount = 0//需要下载的数量
    /**
     * Starts at -1, but startDownLoad sets it to 0 or to the persisted value before any task is
     * queued.
     */
    private var finishCount = -1//下载完成的计数
    private var uploadUtil: UploadUtil? = null
    private var mSelectImagePath = ""
    private var loading: CircleLoading? = null
    /**
     * One listener serves the queue set and every task re-attached by replaceListener; its UI work
     * goes through runOnUiThread, so the counters and views change on the main thread.
     */
    private val fileDownListener = object : FileDownloadListener() {
        override fun warn(task: BaseDownloadTask?) {
        }

        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            runOnUiThread {
            }
        }

        // Counts the file, persists the count, updates the bar and asks the media scanner to index
        // the saved file as a JPEG so it shows up in the gallery.
        override fun completed(task: BaseDownloadTask?) {
            runOnUiThread {
                finishCount++
                MMKV.defaultMMKV().encode("finishCount", finishCount)
                setProgressShow(true, finishCount, needDownCount)
                //存储到相册
                MediaScannerConnection.scanFile(
                    this@FaceResultActivity,
                    arrayOf(task?.path),
                    arrayOf("image/jpeg")
                ) { _, _ -> }
                // Completion is not checked here; the 4003 handler in onEventBusData compares this
                // count with needDownCount and ends the batch.
                EventBus.getDefault().post(EventData<Int>(4003, finishCount))
            }
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            runOnUiThread {
                // A file that still fails after its retries is counted as handled so the batch can end.
                finishCount++
                MMKV.defaultMMKV().encode("finishCount", finishCount)
                setProgressShow(true, finishCount, needDownCount)
                EventBus.getDefault().post(EventData<Int>(4003, finishCount))
            }
        }
    }

    /**
     * The inflated binding becomes mBind, which the rest of the class uses to reach every view.
     */
    override fun bindLayout(): ViewBinding = ActivityFaceResultBinding.inflate(layoutInflater)
    private var groupUuid = ""
    private var faceId = ""
    private var marker = ""
    private var photoUuid = ""
    private var startPoint = ""
    /**
     * Each extra overwrites its field's default only when present; a missing string extra leaves
     * the empty default.
     */
    override fun initView() {
        intent.extras?.getString("token")?.run { token = this }
        intent.extras?.getString("albumUuid")?.run { albumUuid = this }
        intent.extras?.getString("title")?.run { albumTitle = this }
        // getInt returns 0 when "enterType" is absent, and 0 is not QUERY_CUSTOM, so the refresh
        // listener then takes the findFaceSameList branch.
        intent.extras?.run { enterType = this.getInt("enterType") }
        intent.extras?.getString("selectImagePath")?.run { mSelectImagePath = this }//缓存的地址
        //是否传递了可上传操作
        intent.extras?.run { enableUpload = this.getBoolean("isUpload", false) }
        intent.extras?.getString("groupId")?.run { groupUuid = this }
        intent.extras?.getString("faceId")?.run { faceId = this }
        intent.extras?.getString("marker")?.run { marker = this }//marker
        intent.extras?.getString("startPoint")?.run { startPoint = this }
        intent.extras?.getString("photoUuid")?.run { photoUuid = this }
        //检测中断下载
        if (FileDownloader.getImpl().isServiceConnected) {
            isDownLoading = true
        }
        loading = CircleLoading()
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it when a first page comes back empty.
        emptyBind = EmptyViewBinding.inflate(
            layoutInflater,
            mBind.ryResult.parent as ViewGroup,
            false
        ).apply {
            tvEmptyContent.text = "当前相册是空的哟~"
        }
        // The bottom sheet shows the face image used for the search, with buttons to pick another
        // image and to search again.
        sheetBind = ViewBottomsheetFindmineBinding.inflate(
            LayoutInflater.from(this),
            mBind.root as ViewGroup,
            false
        )
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetStyle).apply {
            setContentView(sheetBind.root)
        }
        // Paging is done by the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.tvAlbumTitle.text = albumTitle
        mBind.ivUpload.visibility = View.INVISIBLE
        //recyclerView
        val list = ArrayList<AlbumBean>()
        // The adapter starts empty; the first query result fills it through setNewData.
        mAdapter = FaceResultAdapter(list, enableUpload)
        mBind.ryResult.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBind.ryResult.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // The drag-select listener is created here but attached to the list in initListener.
        touchListener = DragSelectTouchListener()
        //关闭条目动画
        mBind.ryResult.itemAnimator?.addDuration = 0
        mBind.ryResult.itemAnimator?.changeDuration = 0
        mBind.ryResult.itemAnimator?.moveDuration = 0
        mBind.ryResult.itemAnimator?.removeDuration = 0
        (mBind.ryResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The selection bar starts visible only when an interrupted batch is being resumed.
        mBind.rlBottom.visibility = if (isDownLoading) View.VISIBLE else View.GONE
        // Needs mAdapter and the bottom bar to exist, because setProgressShow reads the adapter's
        // selection count.
        setDownLoad()
        mPictureParameterStyle = PictureParameterStyle()
        AlbumUtils.initWeChatStyle(this, mPictureParameterStyle)
        uploadUtil = UploadUtil()
        uploadUtil?.setOnUploadListener(object : OnUploadListener {
            // Builds the search image's server path from the upload result; for example,
            // startPoint "base" and path "p/1.jpg" give "base/p/1.jpg", since the separator is "/"
            // on Android.
            override fun onThreadFinish(position: Int, path: String) {
                //得到上传到服务器的地址
                mSelectImagePath = "$startPoint${File.separator}$path"
            }

            override fun onThreadProgressChange(position: Int, percent: Int) {

            }

            override fun onThreadInterrupted(position: Int) {
            }

            // Clears marker and pageNo so the new result replaces the list; this query uses empty
            // group and marker arguments, not groupUuid.
            override fun onAllSuccess() {
                loading?.dismiss()
                marker = ""
                pageNo = 0
                //根据选中的路径，刷新ai找的页面
                viewModel.findAlbumList(
                    token, albumUuid, mSelectImagePath, "", ""
                )
                mBind.ivFindThumb.load(mSelectImagePath)
            }

            // Dismissing the loading dialog lets the user retry; mSelectImagePath keeps the local
            // path, so a second commit uploads it again.
            override fun onAllFailed() {
                loading?.dismiss()
                toast(this@FaceResultActivity, "上传失败，请重试")
            }
        })
        //图片路径URL
        mBind.refreshLayout.autoRefresh()
        // Local and remote paths both load here, with the avatar drawable shown while loading or
        // on failure.
        mBind.ivFindThumb.load(mSelectImagePath) {
            error(R.drawable.icon_user_avatar)
            placeholder(R.drawable.icon_user_avatar)
        }
        // The sheet thumbnail is preloaded only for http paths, but the re-upload button is shown
        // for any non-empty path.
        if (mSelectImagePath.isNotEmpty()) {
            //如果结果是网络地址显示或，否则不显示
            if (mSelectImagePath.startsWith("http")) {
                sheetBind.ivUserThumb.load(mSelectImagePath) {
                    error(R.drawable.bg_ai_find_default)
                    placeholder(R.drawable.bg_ai_find_default)
                }
            }
            sheetBind.btnUploadAgain.visibility = View.VISIBLE
        }
    }


    /**
     * Wires navigation, paging, selection, download and bottom-sheet actions; each handler changes
     * the shared state fields above.
     */
    override fun initListener() {
        //返回
        mBind.backRl.setOnClickListener {
            finish()
        }
        //刷新，根据下拉状态进行查询
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 0
            if (enterType == QUERY_CUSTOM) {
                marker = ""
                viewModel.findAlbumList(token, albumUuid, mSelectImagePath, groupUuid)
            } else {
                marker = ""
                viewModel.findFaceSameList(token, albumUuid, photoUuid, faceId, groupUuid, marker)
            }
        }
        //加载更多，根据加载状态查询
        mAdapter.setOnLoadMoreListener({
            pageNo = 1
            mAdapter.notifyLoadMoreToLoading()
            if (enterType == QUERY_CUSTOM) {
                viewModel.findAlbumList(token, albumUuid, mSelectImagePath, groupUuid, marker)
            } else {
                viewModel.findFaceSameList(token, albumUuid, photoUuid, faceId, groupUuid, marker)
            }
        }, mBind.ryResult)
        // The drag listener only selects after setStartSelectPosition gives it an anchor, which
        // the long-press handler does.
        touchListener?.let { mBind.ryResult.addOnItemTouchListener(it) }
        // start and end are the adapter positions covered by the drag; changes apply only while
        // the bar is shown and no download runs.
        touchListener?.setSelectListener(DragSelectTouchListener.onSelectListener { start, end, isSelected ->
            if (mBind.rlBottom.isShown && !isDownLoading) {
                //1.不进入选择模式的跳过，2.正在下载不允许修改
                if (!isSelected || mAdapter.getSelectCount() < 50)
                    // Drag selection adds items only while fewer than 50 are selected; deselecting
                    // is always allowed. It never changes them while a download is running.
                    mAdapter.selectRangeChange(start, end, isSelected)
            }
        })
        //recyclerView
        //点击
        mAdapter.setOnItemClickListener { _, view, position ->
            if (mAdapter.getIsSelect()) {
                //选择模式，监听到点击切换选择状态
                val cb = mAdapter.getViewByPosition(mBind.ryResult, position, R.id.cb_select) as CheckBox
                // At 50 or more selected, the tap is refused with a toast when the box's
                // isSelected flag is false; otherwise toggle flips the box.
                if (mAdapter.getSelectCount() >= 50) {
                    if (!cb.isSelected) {
                        toast(this, "最多选择50张")
                        return@setOnItemClickListener
                    }
                }
                cb.toggle()
            } else {
                //预览模式进行图片查看
                ImagePreviewActivity.toPreviewImage(
                    this,
                    albumUuid,
                    mAdapter.data, position, mSelectImagePath, startPoint, 2, albumTitle, enableUpload
                )
            }
        }
        //长按
        mAdapter.setOnItemLongClickListener { _, _, position ->
            if (!mBind.rlBottom.isShown) {
                isShowDown = true
                setBottomSelectShow(isShowDown)
                mAdapter.setIsSelectModel(true)
                mAdapter.data[position].isSelect = true
                mAdapter.updateModel(position, mAdapter.data[position])
                // Anchoring here lets a drag that follows the long press extend the selection from
                // this item.
                touchListener?.setStartSelectPosition(position)
            } else {
                //1.不进入选择模式的跳过，2.正在下载不允许修改
                if (!isDownLoading) {
                    mAdapter.data[position].isSelect =
                        !mAdapter.data[position].isSelect
                    // The count is read before updateModel adds this item: with 50 already
                    // selected, the item just toggled is switched back to unselected.
                    if (mAdapter.getSelectCount() == 50) {
                        mAdapter.data[position].isSelect = false
                    }
                    mAdapter.updateModel(position, mAdapter.data[position], false)
                    touchListener?.setStartSelectPosition(position)
                }
            }
            // Returning true consumes the long press, so no click is also delivered for it.
            return@setOnItemLongClickListener true
        }
        //点击图片进行预览
        mAdapter.setOnItemChildClickListener { _, _, position ->
            //预览模式进行图片查看
            ImagePreviewActivity.toPreviewImage(
                this,
                albumUuid,
                mAdapter.data, position, mAdapter.data, mAdapter.getSelectCount()
            )
        }

        //取消下载
        mBind.btnCancelSelect.setOnClickListener {
            // Cancelling resets the flags and counters, zeroes the persisted counts, and stops and
            // unbinds the downloader, so isServiceConnected reads false on the next visit and
            // nothing resumes.
            isShowDown = false
            isDownLoading = false
            setBottomSelectShow(isShowDown)
            setProgressShow(false, 0, 0)
            mAdapter.setIsSelectModel(false)
            finishCount = 0
            needDownCount = 0
            MMKV.defaultMMKV().encode("finishCount", 0)
            MMKV.defaultMMKV().encode("needDownCount", 0)
            FileDownloader.getImpl().pauseAll()
            FileDownloader.getImpl().clearAllTaskData()
            FileDownloader.getImpl().unBindService()
        }
        //下载
        mBind.btnSave.setOnClickListener {
            //开始下载
            isDownLoading = true
            // The selection count becomes the batch size, and the list is stored as JSON under
            // "down_list" so that setDownLoad can rebuild the batch after the page is reopened.
            needDownCount = mAdapter.getSelectCount()
            setBottomSelectShow(isDownLoading)
            MMKV.defaultMMKV().encode("down_list", Gson().toJson(mAdapter.getSelectAlbums()))
            // Written before startDownLoad because isDownLoading is already true, so startDownLoad
            // reads this 0 back as its starting count.
            MMKV.defaultMMKV().encode("finishCount", 0)
            // The adapter's selection list is force-unwrapped; a null list would throw here.
            startDownLoad(mAdapter.getSelectAlbums()!!)
        }
        //识别人脸，识别列表
        mBind.slFace.setOnClickListener {
            //下载中无法打开列表
            if (mBind.rlBottom.isShown) {
            } else {
                //正常模式打开列表
                bottomSheetDialog?.show()
            }
        }
        // The sheet can also be dismissed by commit; closing it leaves mSelectImagePath at
        // whatever was last picked.
        sheetBind.btnClose.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        //管理
        mBind.slDown.setOnClickListener {
            //下载中，管理按钮禁用
            if (isDownLoading) {
                // While a batch runs, the manage button does nothing, so the batch can only be
                // stopped by the cancel button or by finishing.
                return@setOnClickListener
            }
            // Acts as a toggle: it opens selection mode, or it runs the same full reset as the
            // cancel button.
            if (!mBind.rlBottom.isShown) {
                isShowDown = true
                setBottomSelectShow(isShowDown)
                mAdapter.setIsSelectModel(true)
            } else {
                isShowDown = false
                isDownLoading = false
                setBottomSelectShow(isShowDown)
                setProgressShow(false, 0, 0)
                mAdapter.setIsSelectModel(false)
                finishCount = 0
                needDownCount = 0
                MMKV.defaultMMKV().encode("finishCount", 0)
                MMKV.defaultMMKV().encode("needDownCount", 0)
                FileDownloader.getImpl().pauseAll()
                FileDownloader.getImpl().clearAllTaskData()
                FileDownloader.getImpl().unBindService()
            }
        }
        //btn点击重新上传
        sheetBind.btnUploadAgain.setOnClickListener {
            // Picking an image replaces mSelectImagePath with a local path, which commit then
            // uploads.
            openAlbum()
        }
        // An http path is searched directly by refreshing; a local path is uploaded first, and
        // onAllSuccess starts the search.
        sheetBind.btnCommit.setOnClickListener {
            //重新查询列表，根据当前图片进行查找
            if (mSelectImagePath.isEmpty()) return@setOnClickListener
            bottomSheetDialog?.dismiss()
            if (mSelectImagePath.startsWith("http")) {
                //重新刷新
                mBind.refreshLayout.autoRefresh()
            } else {
                //本地路径的话，需要上传，并等待后获得到正确路径
                enterType = 1//上传图片后改完使用相册查询
                // enterType is switched to QUERY_CUSTOM above, so later refreshes search by the
                // uploaded image's path, not by face id.
                val files = ArrayList<String>()
                files.add(mSelectImagePath)
                // The loading dialog stays up until onAllSuccess or onAllFailed dismisses it.
                loading?.showProgress(supportFragmentManager)
                uploadUtil?.submitAll(files, 1, 3, "albumUuid", albumUuid)
            }
        }
    }

    /**
     * Opens the picker with the style prepared in initView and passes picked media to the callback
     * below.
     */
    private fun openAlbum() {
        //普通模式
        AlbumUtils.openAlbum(
            this, mPictureParameterStyle, 1,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The loop leaves mSelectImagePath at the last result's realPath; a null or
                    // empty result keeps the old path.
                    if (!result.isNullOrEmpty()) {
                        for (i in result.indices) {
                            mSelectImagePath = result[i]!!.realPath
                        }
                        // Loaded as a File because the picked path is local; the main thumbnail
                        // changes only after the upload succeeds.
                        sheetBind.ivUserThumb.load(File(mSelectImagePath))
                        sheetBind.btnUploadAgain.visibility = View.VISIBLE
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Handles selection-count changes, model updates, download progress and requests to search by
     * another face, each keyed by event code.
     */
    override fun onEventBusData(event: EventData<*>) {
        super.onEventBusData(event)
        when (event.code) {
            //选择个数改变
            4001 -> {
                // The count is capped at 50: with 53 selected, removeLarge(3) trims the excess and
                // the label shows 50.
                var selectCount = mAdapter.getSelectCount()
                if (selectCount > 50) {
                    if (mAdapter.getSelectAlbums()!!.size > 50) {
                        mAdapter.removeLarge(mAdapter.getSelectCount() - 50)
                        selectCount = 50
                    }
                }
                mBind.tvSelectCount.text = "已选择%s项".format(selectCount)
                // Save is disabled at zero, and the limit tip shows only when the count read after
                // trimming is exactly 50.
                mBind.btnSave.isEnabled = selectCount != 0
                mBind.tvSelectTip.visibility = if (mAdapter.getSelectCount() == 50) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            //更新选中状态
            4002 -> {
                // Applies a selection change sent from elsewhere; a null model would throw at the
                // force unwrap.
                val selectAlbumModel = event.data as SelectAlbumModel
                mAdapter.updateModel(selectAlbumModel.position, selectAlbumModel.model!!)
            }
            //下载完成变化，显示文件变化，如果接近结束用这个更新
            4003 -> {
                // The count is clamped to the batch size: with needDownCount 5, a count of 6
                // becomes 5 and still ends the batch.
                val count = event.data as Int
                //如果完成超过了需要下载数字，那么就等于下载数字
                val result = if (count > needDownCount) needDownCount else count
                // On completion the bar closes, the persisted batch and counts are cleared, and
                // the service is unbound, so a later visit does not resume.
                if (result == needDownCount) {
                    //下载完成
                    isDownLoading = false
                    setBottomSelectShow(isDownLoading)
                    mBind.tvSelectCount.visibility = View.VISIBLE
                    mBind.tvSelectTip.visibility = View.GONE
                    mBind.tvSelectTip.text = "(最多选择50张)"
                    mBind.tvSelectCount.text = "已选择0项"
                    setProgressShow(false, 0, 0)
                    MMKV.defaultMMKV().encode("down_list", "")
                    MMKV.defaultMMKV().encode("finishCount", 0)
                    MMKV.defaultMMKV().encode("needDownCount", 0)
                    toast(this, "下载完成")
                    FileDownloader.getImpl().pauseAll()
                    FileDownloader.getImpl().clearAllTaskData()
                    FileDownloader.getImpl().unBindService()
                }
            }
            //从其他地方打开发现，并把信息传递到发现列表中
            3008 -> {
                // Switches to face search with the sent group, face, photo, path and marker, then
                // refreshes the list.
                val queryModel = event.data as QueryFaceParam
                groupUuid = queryModel.queryGroupUuid
                faceId = queryModel.queryFaceUuid
                photoUuid = queryModel.queryImgUuid
                mSelectImagePath = queryModel.queryImgPath
                marker = queryModel.queryMarker
                enterType = QUERY_FACE
                mBind.ivFindThumb.load(mSelectImagePath)
                mBind.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * @Description:观察者模式
     */


    override fun observableViewModel() {
        // Each response updates marker; an empty marker marks the last page, and pageNo picks
        // between replacing and appending.
        viewModel.albumFindData.observe(this, Observer {
            it.result?.run {
                this@FaceResultActivity.marker = this.marker ?: ""
                // A null dataList leaves the list and the refresh state as they were; only the
                // count label below is updated.
                if (this.dataList != null) {
                    if (this.dataList!!.isNotEmpty()) {
                        if (pageNo == 0) {
                            mAdapter.setNewData(this.dataList)
                            if (this@FaceResultActivity.marker.isEmpty()) mAdapter.loadMoreEnd(true)
                            mBind.refreshLayout.finishRefresh()
                        } else {
                            mAdapter.addData(this.dataList!!)
                            if (this@FaceResultActivity.marker.isEmpty()) {
                                mAdapter.loadMoreEnd(true)
                            } else {
                                mAdapter.loadMoreComplete()
                            }
                        }
                    } else {
                        // An empty first page shows the empty view; an empty later page only ends
                        // load-more.
                        if (pageNo == 0) {
                            mAdapter.setEmptyView(emptyBind.emptyView)
                            mAdapter.setNewData(this.dataList)
                            mAdapter.loadMoreEnd(true)
                            mBind.refreshLayout.finishRefresh()
                        } else {
                            mAdapter.loadMoreEnd(true)
                        }
                    }
                }
                //找到明细的显示
                mBind.tvResultCount.text = "已找到%s张照片".format(mAdapter.data.size)
            }
            // On error, a first-page refresh finishes as failed and a later page ends load-more;
            // the count label shows 0 even if items are already loaded.
            it.errorMsg?.run {
                toast(this@FaceResultActivity, this)
                setRefreshAndLoadMoreState(pageNo == 0, false, true)
                mAdapter.setEmptyView(emptyBind.emptyView)
                //找到明细的显示
                mBind.tvResultCount.text = "已找到%s张照片".format(0)
            }
        })
    }

    /**
     * @Description:更改刷新或者加载更多状态
     */

    private fun setRefreshAndLoadMoreState(
        isRefresh: Boolean,
        successful: Boolean = true,
        isNoData: Boolean = false
    ) {
        // Refresh failures go to the refresh layout; load-more either ends with no more data or
        // completes so the next page can load.
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(successful)
        } else {
            if (isNoData) {
                mAdapter.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }

    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var sheetBind: ViewBottomsheetFindmineBinding
    /**
     * Pull-to-refresh is disabled while the bar shows, so a refresh cannot replace the list during
     * selection or a download.
     */
    private fun setBottomSelectShow(show: Boolean) {
        resources.getInteger(android.R.integer.config_shortAnimTime)
        if (show) {
            mBind.rlBottom.visibility = View.VISIBLE
            mBind.refreshLayout.setEnableRefresh(false)
        } else {
            mBind.rlBottom.visibility = View.GONE
            mBind.refreshLayout.setEnableRefresh(true)
        }
    }

    /**
     * @param show     是否显示
     * @param progress 进度
     * @param total    总进度
     */
    fun setProgressShow(show: Boolean, progress: Int, total: Int) {
        // Switches the bar between progress mode and selection mode; the limit tip's final
        // visibility depends only on whether exactly 50 are selected, because the check below
        // overrides the line above.
        mBind.progressUpload.visibility = if (show) View.VISIBLE else View.GONE
        mBind.tvUploadProgress.visibility = if (show) View.VISIBLE else View.GONE
        mBind.tvSelectCount.text = if (!show) "已选择0项" else "保存进度"
        mBind.tvSelectTip.visibility = if (!show) View.VISIBLE else View.GONE
        if (mAdapter.getSelectCount() == 50) {
            mBind.tvSelectTip.visibility = View.VISIBLE
        } else {
            mBind.tvSelectTip.visibility = View.GONE
        }
        mBind.btnSave.visibility = if (!show) View.VISIBLE else View.GONE
        mBind.progressUpload.max = total
        // The animated setProgress overload exists from API 24, so older devices set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBind.progressUpload.setProgress(progress, true)
        } else {
            mBind.progressUpload.progress = progress
        }
        // The format string gets two values, the files done and the batch total.
        mBind.tvUploadProgress.text =
            getString(R.string.string_format_upload_progress).format(progress, total)
    }

    //下载文件
    private fun setDownLoad() {
        // One network thread makes the queued files download one at a time.
        FileDownloader.getImpl().setMaxNetworkThreadCount(1)
        // With no batch to resume, any leftover tasks and the service binding are cleared.
        if (!isDownLoading) {
            //还原
            FileDownloader.getImpl().pauseAll()
            FileDownloader.getImpl().unBindService()
            FileDownloader.getImpl().clearAllTaskData()
        } else {
            //下载未完成，继续下载
            setProgressShow(true, finishCount, needDownCount)
            //取历史下载列表进行下载保存
            val listJson = MMKV.defaultMMKV().decodeString("down_list", "")
            // When a stored batch exists, it is parsed back into AlbumBean items and its size
            // becomes the batch total before startDownLoad runs.
            if (listJson.isNotEmpty()) {
                val model = Gson().fromJson<List<AlbumBean>>(
                    listJson,
                    object : TypeToken<List<AlbumBean>>() {}.type
                )
                needDownCount = model.size
                startDownLoad(model)
            }
        }
    }

    /**
     * Queues one task per album item and starts them, restoring the completed count when a batch
     * is already in progress.
     */
    private fun startDownLoad(albumLists: List<AlbumBean>) {
        finishCount = 0
        if (isDownLoading) {
            //重新进入，更新数量，更新进度
            finishCount = MMKV.defaultMMKV().decodeInt("finishCount", 0)
        }
        setProgressShow(true, finishCount, needDownCount)
        // Progress callbacks arrive at most every 500 milliseconds.
        queueSet.setCallbackProgressMinInterval(500)
        val tasks = ArrayList<BaseDownloadTask>()
        for (model in albumLists) {
            // Each file goes to the public image folder as "<uuid>.jpg", tagged with the uuid; the
            // false argument makes the path a file, not a folder.
            val task =
                FileDownloader.getImpl().create(model.imgPath).setTag(model.uuid).setPath(
                    FileUtils.getImageFilePathPublicDisk(
                        this, "${model.uuid}.jpg"
                    ), false
                )
            tasks.add(task)
            if (isDownLoading)
                // Re-attaches this page's listener to a task id that may still be running from an
                // earlier visit, so its callbacks reach the current counters.
                FileDownloader.getImpl().replaceListener(task.getId(), fileDownListener)
        }
        // Each task is retried up to 10 times before error counts it as handled.
        queueSet.setAutoRetryTimes(10)
        queueSet.downloadTogether(tasks)
        queueSet.start()
        // Persisted after queueing so that a reopened page can read the batch total back.
        MMKV.defaultMMKV().encode("needDownCount", needDownCount)
        // Leaves selection mode once the tasks are queued; the bar stays open in progress mode.
        mAdapter.setIsSelectModel(false)
    }

    /**
     * Created on the first startDownLoad and reused after that, always reporting to
     * fileDownListener.
     */
    private val queueSet: FileDownloadQueueSet by lazy { FileDownloadQueueSet(fileDownListener) }
}
