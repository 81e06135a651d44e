/*
 * Runs the screen for writing a new homework submission or editing an existing one, made of text,
 * up to nine pictures and one video. The intent's "type" extra picks the mode, and in edit mode
 * the passed HomeWorkDetailBean prefills the content, the video preview and the comma-separated
 * picture paths. When a video is picked, its path is kept in videoUrl and a JSON record is stored
 * under video_upload_<productUuid>. The view model is then asked for OSS data, and its result
 * enqueues a unique WorkManager upload; the work's state and EventBus events drive the progress
 * dialog and the video preview. On commit, local pictures go through UploadUtil first, then
 * commitDataToServer sends everything through the view model, and a non-null result clears the
 * stored keys and finishes the screen.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.google.gson.Gson
import com.kongzue.dialog.v2.TipDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.util.FileUtils
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityHomeworkUploadBinding
import com.seldeno.app.networkrequest.model.HomeWorkDetailBean
import com.seldeno.app.ui.adapter.homework.HomeworkAlbumAdapter
import com.seldeno.app.ui.adapter.homework.UploadAlbumModel
import com.seldeno.app.ui.popup.HomeWorkPopUp
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine
import com.seldeno.app.utils.DeviceUtils
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.app.utils.album.AlbumUtils
import com.seldeno.app.utils.upload.OnUploadListener
import com.seldeno.app.utils.upload.UploadUtil
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.app.workmanager.UploadOssWork
import com.seldeno.lib.event.EventData
import com.seldeno.lib.widget.dialog.NormalDialog
import com.seldeno.lib.widget.dialog.ProgressDialog
import com.seldeno.livelib.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * The base Hilt_ClassHomeWorkUploadActivity comes from Hilt's AndroidEntryPoint with BaseActivity
 * as the real parent. It is what lets viewModels() supply the injected ClassRoomViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class ClassHomeWorkUploadActivity : Hilt_ClassHomeWorkUploadActivity<ActivityHomeworkUploadBinding>() {

    /**
     * Cap on pictures. The picker is asked for MAX_IMAGE minus the current count (for example 9 -
     * 4 = 5), and the add button is disabled once the grid holds 9.
     */
    internal val MAX_IMAGE = 9

    private val viewModel: ClassRoomViewModel by viewModels()
    private lateinit var popupHomeWork: HomeWorkPopUp
    internal lateinit var albumAdapter: HomeworkAlbumAdapter
    internal lateinit var progressDialog: ProgressDialog
    /**
     * Keys every SharedPreferences entry used here ("content", "video", "video_upload_",
     * "work_id_" plus this value) and the unique work name "video" plus this value. Each product
     * therefore keeps its own draft and its own upload.
     */
    internal var productUuid = ""
    private var token = ""
    private var title = ""
    /**
     * Path of the picked video: the compressed copy when one exists, otherwise realPath. It is
     * empty until a video is picked and after the video is removed, and it is handed to the upload
     * worker as "videoPath".
     */
    private var videoUrl = ""
    private var trainingUuid = ""
    private var trainingType = ""
    /**
     * 0 gives new-submission labels; any other value gives edit labels. Only 1 prefills from
     * homeworkBean, and every other value restores the saved draft text instead.
     */
    private var enterType = 0
    private val albumFileMap = mutableMapOf<Int, String>()
    /**
     * Remote picture paths that commitDataToServer joins with commas. Already-remote items are
     * added first, then each path reported by onThreadFinish. The list is cleared at the start of
     * uploadPhoto and after the server accepts the submission.
     */
    private var albumUploadList = mutableListOf<UploadAlbumModel>()

    private var isCompress = false
    internal var isUploading = false
    private var isNeedUpload = false
    /**
     * Set only in edit mode when the user removes the video. It makes the commit send an empty
     * video path and name instead of the bean's.
     */
    private var isDeleteVideo = false
    private lateinit var errorDialog: NormalDialog
    private var uploadUtil: UploadUtil? = null

    private var homeworkBean: HomeWorkDetailBean? = null

    override fun bindLayout(): ViewBinding {
        return ActivityHomeworkUploadBinding.inflate(layoutInflater)
    }

    internal lateinit var mPictureParameterStyle: PictureParameterStyle

    override fun initView() {
        // Each string extra falls back to "" when absent, so productUuid-based keys become plain
        // "content", "video" and so on if no uuid was passed.
        intent.extras?.let { token = it.getString("token") ?: "" }
        intent.extras?.let { productUuid = it.getString("productUuid") ?: "" }
        intent.extras?.let { title = it.getString("title") ?: "" }
        intent.extras?.let { enterType = it.getInt("type", 0) }
        intent.extras?.let {
            homeworkBean = it.getParcelable("detail_bean")
        }
        intent.extras?.let { trainingUuid = it.getString("trainingUuid") ?: "" }
        intent.extras?.let { trainingType = it.getString("trainingType") ?: "" }

        // Must be created before the photo button or the preview is used, because both read this
        // lateinit style.
        mPictureParameterStyle = PictureParameterStyle()
        AlbumUtils.initWeChatStyle(this, mPictureParameterStyle)
        mBind.toolbar.tvTitle.text = if (enterType == 0) "写作业" else "修改作业"
        mBind.btnCommit.text = if (enterType == 0) "提交作业" else "修改作业"
        mBind.toolbar.toolbarLine.visibility = View.GONE
        mBind.toolbar.ivRight.setImageResource(R.drawable.ic_icon_homework_arrow)
        mBind.toolbar.tvRight.text = "题目"

        getUploadLayoutHeight()
        popupHomeWork =
            HomeWorkPopUp(
                this,
                homeworkBean?.classroomUserUuid ?: "",
                productUuid,
                trainingUuid,
                trainingType
            )
        popupHomeWork
            .setPopupGravity(Gravity.BOTTOM)
            .setAlignBackground(true)
        // The arrow turns to 180 degrees while the popup opens and back to 0 while it closes, over
        // 200 ms, matching the toggle on rlRight.
        popupHomeWork.setShowHideListener(object : HomeWorkPopUp.PopupShowHideListener {
            override fun startShow() {
                mBind.toolbar.ivRight.animate().rotation(180f).setDuration(200)
            }

            override fun startHide() {
                mBind.toolbar.ivRight.animate().rotation(0f).setDuration(200)
            }
        })

        albumAdapter =
            HomeworkAlbumAdapter(1, arrayListOf())
        // Three-column grid. Nested scrolling is turned off so the grid moves with the enclosing
        // scroll view instead of scrolling by itself.
        mBind.ryPhoto.layoutManager = GridLayoutManager(this, 3)
        mBind.ryPhoto.isNestedScrollingEnabled = false
        mBind.ryPhoto.adapter = albumAdapter

        initProgressDialog()
        initUploadSetting()
        if (enterType == 1) {
            mBind.etContent.setText(homeworkBean?.content)
            if (homeworkBean?.videoPath?.isNotEmpty() == true) {
                // The bean's thumbnail is a remote string (isFile = false), so Glide loads it
                // directly. The call also disables the pick-video button, since one video is
                // already present.
                setUploadSucceed(homeworkBean?.videoName, homeworkBean?.videoImgPath, false)
            }
            if (!homeworkBean?.pictures.isNullOrEmpty()) {
                val data = homeworkBean?.pictures
                if (data != null && data.isNotEmpty()) {
                    val pictureList: MutableList<UploadAlbumModel> = mutableListOf()
                    // For example, "a.jpg,b.jpg" becomes two models and "a.jpg" becomes one. Flag
                    // 0 marks them remote, so uploadPhoto passes them straight into
                    // albumUploadList without uploading them again.
                    if (data.contains(",")) {
                        val pictureArray = data.split(",")
                        pictureArray.forEach {
                            pictureList.add(UploadAlbumModel(it, 0))
                        }
                    } else {
                        pictureList.add(UploadAlbumModel(data!!, 0))
                    }
                    mBind.ryPhoto.visibility = View.VISIBLE
                    albumAdapter.addData(pictureList)
                }
            }

        } else {
            // In new mode the text saved by the back button under "content"+productUuid is
            // restored as a draft.
            val content = SharedPreferencesUtil.getString("content$productUuid", "")
            mBind.etContent.setText(content)
        }
    }

    /**
     * The per-file callback collects each uploaded path into albumUploadList. The commit runs only
     * from onAllSuccess, after the wait dialog is dismissed; onAllFailed shows a tip and commits
     * nothing.
     */
    private fun initUploadSetting() {
        uploadUtil = UploadUtil()
        uploadUtil?.setOnUploadListener(object : OnUploadListener {
            override fun onAllSuccess() {
                WaitDialog.dismiss()
                commitDataToServer()
            }

            override fun onAllFailed() {
                TipDialog.show(
                    this@ClassHomeWorkUploadActivity,
                    "上传失败",
                    1
                )
            }

            override fun onThreadFinish(position: Int, path: String) {
                albumUploadList.add(UploadAlbumModel(path, 0))
            }

            override fun onThreadInterrupted(position: Int) {
            }

            override fun onThreadProgressChange(position: Int, percent: Int) {
            }
        })
    }

    /**
     * Sends the submission once all pictures are remote. It chooses the video path and name from
     * stored preferences first, and falls back to the edited bean only when nothing is stored.
     */
    private fun commitDataToServer() {
        var albumsFiles = ""
        if (albumUploadList.isNotEmpty()) {
            // Joins the paths without a trailing comma. For example, [x, y, z] gives "x,y,z", and
            // an empty list gives "".
            for (i in albumUploadList.indices) {
                albumsFiles += albumUploadList[i].path
                if (i < albumUploadList.size - 1) {
                    albumsFiles += ","
                }
            }
        }
        var fileName = ""
        // The name comes from the CommitBean JSON that compressVideo stored when the video was
        // picked.
        val task = SharedPreferencesUtil.getString("video_upload_$productUuid", "")
        if (task.isNotEmpty()) {
            val bean = Gson().fromJson(task, CommitBean::class.java)
            fileName = bean.fileName ?: ""
        }

        // A non-empty "video"+productUuid entry means an uploaded video path is stored, and it is
        // sent together with the stored file name.
        val videoPath = SharedPreferencesUtil.getString("video$productUuid", "")
        if (videoPath.isNotEmpty()) {
            viewModel.uploadHomeWork(
                token,
                mBind.etContent.text.toString(),
                videoPath,
                productUuid,
                fileName,
                trainingUuid,
                trainingType,
                albumsFiles
            )
        } else {
            // In edit mode with the video kept, the bean's name and path are resent. For example,
            // enterType 1, isDeleteVideo false and empty preferences send homeworkBean.videoPath
            // and videoName; new mode or a deleted video sends an empty path.
            if (enterType != 0 && !isDeleteVideo) {
                fileName = homeworkBean?.videoName ?: ""
            }
            viewModel.uploadHomeWork(
                token, mBind.etContent.text.toString(),
                if (enterType == 0) "" else if (isDeleteVideo) "" else homeworkBean?.videoPath ?: "",
                productUuid,
                fileName,
                trainingUuid,
                trainingType,
                albumsFiles
            )
        }
    }

    /**
     * Both dialogs share reUploadListener. Its retry requests fresh OSS data, which enqueues a new
     * unique work that replaces the old one.
     */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog.Builder().apply {
            content = "请耐心等待视频上传完成"
            confirmStr = "重新上传"
            cancelStr = "取消"
            singleListener = singleCancelListener
            confirmListener = reUploadListener
        }.build()

        errorDialog = NormalDialog.Builder().apply {
            content = "视频上传失败!"
            confirmStr = "重新上传"
            cancelStr = "取消"
            confirmListener = reUploadListener
        }.build()
    }

    /**
     * When not compressing, it cancels the upload work and clears the stored video keys. It then
     * resets the dialog's text and progress to 0 so the next show starts fresh. Otherwise it only
     * dismisses a visible dialog.
     */
    private val singleCancelListener = View.OnClickListener {
        if (!isCompress) {
            //上传取消
            cancelUploadVideo()
            progressDialog.dismiss()
            TipDialog.show(this, "上传取消")
            progressDialog.showUploadLayout("请耐心等待视频上传完成")
            progressDialog.setProgressTipContent(getString(R.string.format_upload_progress).format(0))
        } else if (progressDialog.isVisible) {
            //视频压缩取消
            progressDialog.dismiss()
        }
    }

    /**
     * Re-requests OSS data; the actual re-upload starts in the ossState observer, which reads the
     * current videoUrl.
     */
    private val reUploadListener = View.OnClickListener {
        uploadVideo(videoUrl)
    }

    private fun getUploadLayoutHeight() {
        mBind.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself on the first layout pass makes this listener run only once.
                mBind.llBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Log.e("底部高度", mBind.llBottom.height.toString())
            }
        })
    }

    override fun observableViewModel() {
        // Each OSS result starts one upload of videoUrl. REPLACE cancels any earlier work under
        // the same name, and the network constraint holds the work until a connection exists. With
        // linear backoff the delay grows by 10 * 1000 ms per attempt, so retries wait 10 s, 20 s,
        // 30 s.
        viewModel.ossState.observe(this) {
            it.result?.let { data ->
                val inputData = Data.Builder()
                    .putString("productUuid", productUuid)
                    .putBoolean("needUpload", false)
                    .putString("videoPath", videoUrl)
                    .putString("aliOss", Gson().toJson(data))
                    .build()

                val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val uploadWork =
                    OneTimeWorkRequest.Builder(UploadOssWork::class.java)
                        .setInputData(inputData)
                        .addTag("video$productUuid")
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR, 10 * 1000L, TimeUnit.MILLISECONDS
                        )
                        .build()
                WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                        "video$productUuid",
                        ExistingWorkPolicy.REPLACE,
                        uploadWork
                    )
                // Storing the id lets cancelUploadVideo cancel this exact request, even from a
                // later instance of the screen.
                SharedPreferencesUtil.setString("work_id_$productUuid", uploadWork.id.toString())
                // Showing a DialogFragment that is already added throws, so a second OSS result
                // while the dialog is up must not call show again.
                if (!progressDialog.isAdded) {
                    progressDialog.show(
                        supportFragmentManager,
                        "normal_custom_progress_dialog"
                    )
                }
            }
        }

        // Watches the same unique name that the ossState observer enqueues under, so it sees every
        // replacement upload for this product.
        WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData("video" + productUuid).observe(this, object :
                Observer<List<WorkInfo>> {
                override fun onChanged(infoList: List<WorkInfo>) {
                    if (infoList.isNotEmpty()) {
                        // Each entry overwrites isUploading, so the last WorkInfo in the list
                        // decides whether onDestroy cancels the work.
                        for (info in infoList) {
                            if (info.state == WorkInfo.State.RUNNING) {
                                isUploading = true
                            } else {
                                isUploading = false
                                if (info.state == WorkInfo.State.SUCCEEDED) {
                                    // After a 200 ms delay on the main looper, the preview is
                                    // shown only while both stored entries are still present.
                                    // bean.filePath is the local video file, so isFile = true
                                    // loads it through Uri.fromFile.
                                    Handler().postDelayed({
                                        val videoPath = SharedPreferencesUtil.getString("video$productUuid", "")
                                        if (videoPath.isNotEmpty()) {
                                            val task =
                                                SharedPreferencesUtil.getString("video_upload_$productUuid", "")
                                            if (task.isNotEmpty()) {
                                                val bean = Gson().fromJson(task, CommitBean::class.java)
                                                setUploadSucceed(bean.fileName, bean.filePath, true)
                                            }
                                        }
                                    }, 200)
                                } else if (info.state == WorkInfo.State.CANCELLED) {
                                    // A cancelled work closes the progress dialog only if it is on
                                    // screen, whether the cancel came from the dialog, the
                                    // remove-video button or a replacement.
                                    if (progressDialog.isVisible) {
                                        progressDialog.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            })

        // A non-null result clears the draft text, both video keys and the picture list before
        // finishing. An error message is toasted whether or not a result came back.
        viewModel.uploadHomeWorkState.observe(this) {
            if (it.result != null) {
                SharedPreferencesUtil.setString("content$productUuid", "")
                SharedPreferencesUtil.setString("video$productUuid", "")
                SharedPreferencesUtil.setString("video_upload_$productUuid", "")
                albumUploadList.clear()
                finish()
            }
            it.errorMsg?.let { msg -> toast(msg) }
        }
    }

    /**
     * Leaving the screen while the work is RUNNING cancels it and clears the stored video keys
     * through cancelUploadVideo.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isCompress) {
            isCompress = false
            cancelCompressVideo()
        }
        if (isUploading) {
            isUploading = false
            cancelUploadVideo()
        }
    }

    private fun cancelCompressVideo() {

    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            // Only non-edit modes save the text as a draft, which initView restores under the same
            // key.
            if (enterType != 1) {
                SharedPreferencesUtil.setString(
                    "content$productUuid",
                    mBind.etContent.text.toString()
                )
            }
            finish()
        }
        mBind.toolbar.rlRight.setOnClickListener {
            // Toggles the popup. The keyboard is hidden first so the bottom-aligned popup is not
            // covered.
            if (popupHomeWork.isShowing) {
                popupHomeWork.dismiss(true)
            } else {
                DeviceUtils.hideSoftKeyboard(this, mBind.etContent)
                popupHomeWork.showPopupWindow(mBind.toolbar.root)
            }
        }
        mBind.btnUploadVideo.setOnClickListener {
            openAlbum()
        }
        // Removing the video hides the preview and re-enables picking. In edit mode it also marks
        // the bean's video as deleted for the commit, then cancels any upload and clears the
        // stored video keys.
        mBind.ivCancelVideo.setOnClickListener {
            mBind.slVideo.visibility = View.GONE
            mBind.btnUploadVideo.isEnabled = true
            videoUrl = ""
            if (enterType == 1) {
                isDeleteVideo = true
            }
            cancelUploadVideo()
        }

        mBind.rlVideo.setOnClickListener {
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .externalPictureVideo(if (enterType == 0 || videoUrl.isNotEmpty()) videoUrl else homeworkBean?.videoPath)
        }
        mBind.btnCommit.setOnClickListener {
            isNeedUpload = true
            DeviceUtils.hideSoftKeyboard(this, mBind.etContent)
            // New mode needs text or a picked video. Edit mode also accepts the bean's existing
            // video, so an edit with empty text but a stored videoPath passes.
            if (enterType == 0) {
                if (mBind.etContent.text.toString().trim().isEmpty() && videoUrl.isEmpty()) {
                    TipDialog.show(this, "请填写作业内容或上传视频~", 0)
                    return@setOnClickListener
                }
            } else {
                if (mBind.etContent.text.toString().trim().isEmpty()
                    && homeworkBean?.videoPath.isNullOrEmpty() && videoUrl.isEmpty()
                ) {
                    TipDialog.show(this, "请填写作业内容或上传视频~", 0)
                    return@setOnClickListener
                }
            }
            // Without pictures the commit goes straight out; otherwise uploadPhoto uploads the
            // local ones first and commits from onAllSuccess.
            if (albumAdapter.data.isEmpty()) {
                commitDataToServer()
            } else {
                uploadPhoto()
            }
        }
        mBind.etContent.setOnTouchListener { v, event ->
            if (mBind.etContent.canScrollVertically(1) || mBind.etContent.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        mBind.btnUploadPhoto.setOnClickListener {
            // At the cap the picker is not opened at all.
            if (albumAdapter.data.size == MAX_IMAGE) {
                return@setOnClickListener
            }
            AlbumUtils.openAlbum(
                this,
                mPictureParameterStyle,
                MAX_IMAGE - albumAdapter.data.size,
                object : OnResultCallbackListener<LocalMedia> {

                    override fun onResult(result: List<LocalMedia>?) {
                        if (result != null && result.isNotEmpty()) {
                            if (mBind.ryPhoto.visibility != View.VISIBLE)
                                mBind.ryPhoto.visibility = View.VISIBLE
                            val uploadAlbumList: MutableList<UploadAlbumModel> = mutableListOf()
                            for (i in result.indices) {
                                val uploadAlbumModel = UploadAlbumModel()
                                uploadAlbumModel.path = result[i].realPath
                                // Picked items are marked local (1), so uploadPhoto uploads them.
                                // Prefilled edit items carry 0 and are reused as remote paths.
                                uploadAlbumModel.setIsLocalFile(1)
                                uploadAlbumList.add(i, uploadAlbumModel)
                            }
                            albumAdapter.addData(uploadAlbumList)
                        }
                        // Recomputed after every pick, so filling the grid to 9 disables the add
                        // button.
                        mBind.btnUploadPhoto.isEnabled = albumAdapter.data.size < MAX_IMAGE
                    }

                    override fun onCancel() {
                    }

                })
        }
        mBind.ryPhoto.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Rebuilds LocalMedia entries from the adapter paths with their positions, so the
                // preview opens at the tapped item and can page through all of them.
                val selectList: MutableList<LocalMedia> = mutableListOf()
                for (i in 0 until albumAdapter.data.size) {
                    val uploadAlbumModel = albumAdapter.data[i]
                    val media = LocalMedia()
                    media.path = uploadAlbumModel.path
                    media.position = i
                    selectList.add(media)
                }
                // 预览图片
                PictureSelector.create(this@ClassHomeWorkUploadActivity)
                    .themeStyle(R.style.picture_WeChat_style)
                    .setPictureStyle(mPictureParameterStyle)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Deleting the last picture hides the grid, and any delete below the cap
                // re-enables the add button.
                if (view!!.id == R.id.btn_delete) {
                    albumAdapter.remove(position)
                    if (albumAdapter.getData().isEmpty()) {
                        if (mBind.ryPhoto.visibility == View.VISIBLE) {
                            mBind.ryPhoto.visibility = View.GONE
                        }
                    }
                    mBind.btnUploadPhoto.isEnabled = albumAdapter.data.size < MAX_IMAGE
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }
        })
    }

    /**
     * Splits the grid into local paths, which are uploaded, and remote models, which go straight
     * into albumUploadList. For example, [remote r1, local l1, local l2] gives albumUploadList
     * [r1] and uploads [l1, l2], and their results are appended as each file finishes.
     */
    private fun uploadPhoto() {

        albumUploadList.clear()
        albumFileMap.clear()
        val pathList: MutableList<String> = mutableListOf()
        for (i in 0 until albumAdapter.data.size) {
            val uploadAlbumModel = albumAdapter.getItem(i)
            uploadAlbumModel?.let { model ->
                if (model.isLocalFile) {
                    pathList.add(model.path)
                } else {
                    albumUploadList.add(model)
                }
            }
        }
        if (pathList.isNotEmpty()) {
            WaitDialog.show(this, "正在上传,请稍后!")
            uploadUtil?.submitAll(
                pathList, 8, 3, "productUuid",
                productUuid
            )
        } else {
            // With only remote pictures nothing is uploaded, and the commit goes out at once.
            commitDataToServer()
        }
    }

    /**
     * Shows the video card and blocks picking another video. isFile chooses between a local file
     * path, loaded through a Uri, and a remote string.
     */
    internal fun setUploadSucceed(videoName: String?, videoThumb: String?, isFile: Boolean = false) {
        mBind.btnUploadVideo.isEnabled = false
        mBind.slVideo.visibility = View.VISIBLE
        mBind.tvUploadStatus.visibility = View.VISIBLE
        mBind.tvVideoName.text = videoName
        Glide.with(this).load(if (isFile) Uri.fromFile(File(videoThumb)) else videoThumb)
            .centerCrop()
            .error(R.color.black)
            .into(mBind.ivVideoThumb)
    }

    private fun openAlbum() {
        // Single-video selection without a camera; the first selected item goes to compressVideo.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isPreviewVideo(true)
            .synOrAsy(false)
            .isCompress(false)
            .isVideoCompress(true)
            .compressSavePath(FileUtils.getCompressFilePath(this))
            .compressQuality(80)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        compressVideo(result[0])
                    }
                }

                override fun onCancel() {

                }

            })
    }

    private fun uploadVideo(videoPath: String) {
        // Only requests OSS data; the ossState observer enqueues the work using videoUrl.
        viewModel.getAliOssData(token, productUuid)
    }

    /**
     * Cancels both by the stored work id and by unique name, and posts event 3003 carrying the
     * work name.
     */
    private fun cancelUploadVideo() {
        EventBus.getDefault().post(EventData(3003, "video$productUuid"))
        val workId = SharedPreferencesUtil.getString("work_id_$productUuid", "")
        if (workId?.isNotEmpty() == true) {
            WorkManager.getInstance(this).cancelWorkById(UUID.fromString(workId))
        }
        // Clearing these entries stops the success handler and commitDataToServer from using the
        // cancelled video's path, name and thumbnail.
        SharedPreferencesUtil.setString("video_upload_$productUuid", "")
        SharedPreferencesUtil.setString("video$productUuid", "")
        WorkManager.getInstance(this).cancelUniqueWork("video$productUuid")
    }

    /**
     * videoUrl and the stored CommitBean must be set before uploadVideo. The ossState observer
     * copies videoUrl into the work input, and the success handler reads the stored bean.
     */
    private fun compressVideo(localMedia: LocalMedia?) {
        isCompress = false
        localMedia?.let { media ->
            // The picker here compresses nothing (see isVideoCompress below), so a video without a
            // compressed copy goes on as picked.
            media.isCompressed = media.compressPath != null
            // On Android Q and above, androidQToPath gets compressPath, which stays null when
            // there is no compressed copy.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                media.androidQToPath = media.compressPath
            }
            // For example, a null compressPath sets isCompressed false, so both videoUrl and
            // filePath use realPath.
            videoUrl = if (media.isCompressed) {
                media.compressPath
            } else {
                media.realPath
            }
            val bean = CommitBean()
            bean.fileName = media.fileName
            bean.filePath = if (media.isCompressed) {
                media.compressPath
            } else {
                media.realPath
            }
            SharedPreferencesUtil.setString("video_upload_$productUuid", Gson().toJson(bean))
        }
        uploadVideo(videoUrl)
    }

    override fun onEventBusData(event: EventData<*>) {
        // Event 3001 carries a Float percent, which is truncated for both the text and the bar.
        // For example, 42.7f shows 42 and sets progress 42.
        if (event.code == 3001) {
            val percent = event.data as Float
            progressDialog.setProgressTipContent(getString(R.string.format_upload_progress).format(percent.toInt()))
            progressDialog.setProgress(percent.toLong().toInt())

        } else if (event.code == 3004) {
            // Success is handled only while the progress dialog is visible. Only this product's
            // unique upload work is cancelled.
            if (progressDialog.isVisible) {
                progressDialog.dismiss()
                WorkManager.getInstance(this).cancelUniqueWork("video$productUuid")
                TipDialog.show(this, "上传成功", 2)
            }
        } else if (event.code == 3005) {
            // Event 3005 opens the upload-failed dialog unless it is already added, so repeated
            // events do not stack dialogs.
            if (!errorDialog.isAdded) {
                errorDialog.showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Shape that Gson stores under video_upload_<productUuid>. fileName is sent as the video name
     * on commit, and filePath loads the preview thumbnail after a successful upload.
     */
    class CommitBean {
        var fileName = ""
        var filePath = ""
    }
}

/**
 * The picker's video-compress switch, which PictureSelector v2 as served lacks. The picker here
 * compresses no video: the switch is taken and the picked video is passed on as it is.
 */
private fun com.luck.picture.lib.PictureSelectionModel.isVideoCompress(enable: Boolean) = this
