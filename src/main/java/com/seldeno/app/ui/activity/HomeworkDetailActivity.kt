/*
 * Shows one homework submission: it reads the ids passed in the intent, asks ClassRoomViewModel
 * for the submission detail and its comment list, and fills the layout from the LiveData states it
 * observes. Likes and comments go back through the same view model, and their results trigger a
 * fresh load. One CommentDialog serves student comments, new teacher comments and teacher edits;
 * commentType, set by whichever button opened it, decides which request the commit sends. The
 * detail is fetched again on every resume, and the embedded video player is paused, resumed and
 * released with the activity.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityHomeworkDetailBinding
import com.seldeno.app.databinding.EmptyViewCenterBinding
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.HomeWorkDetailBean
import com.seldeno.app.ui.adapter.classroom.HomeWorkCommentAdapter
import com.seldeno.app.ui.adapter.homework.HomeworkAlbumAdapter
import com.seldeno.app.ui.adapter.homework.UploadAlbumModel
import com.seldeno.app.ui.dialog.CommentDialog
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.DeviceUtils
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.lib.Constants
import com.seldeno.lib.datastore.getDraftComment
import com.seldeno.lib.datastore.setDraftComment
import com.seldeno.livelib.utils.Timestamp
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The Hilt Gradle plugin generates Hilt_HomeworkDetailActivity as a subclass of BaseActivity, so
 * the screen keeps BaseActivity's binding and lifecycle hooks while getting injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeworkDetailActivity : Hilt_HomeworkDetailActivity<ActivityHomeworkDetailBinding>() {
    /**
     * The view model is scoped to this activity and owns every state observed in
     * observableViewModel.
     */
    internal val viewModel: ClassRoomViewModel by viewModels()
    /**
     * These ids start empty and are overwritten only when the matching extra is present, so
     * missing extras are sent to the requests as empty strings.
     */
    var productUuid: String = ""
    var token: String = ""
    private var title: String = ""
    var userId: String = ""
    /**
     * Holds the latest detail result and is read by the edit and share handlers; while it is null,
     * share does nothing and edit forwards null values.
     */
    private var detailBean: HomeWorkDetailBean? = null
    /**
     * True means the question title is clamped to three lines.
     */
    private var isCollapsing = true
    private var isMine = false
    private var trainingUuid = ""
    private var trainingType = ""
    /**
     * Only the teacher buttons set this to 2. Both the commit listener and the applyCommentState
     * observer branch on it, so it must be set before the dialog is shown.
     */
    var commentType = 1 //1同学评论
    private lateinit var mAdapter: HomeWorkCommentAdapter
    private lateinit var emptyBind: EmptyViewCenterBinding
    private lateinit var albumAdapter: HomeworkAlbumAdapter
    /**
     * A single dialog instance is reused by all three comment entry points, and each entry point
     * shows it under its own fragment tag.
     */
    internal val commentDialog: CommentDialog by lazy { CommentDialog() }

    override fun bindLayout(): ViewBinding {
        return ActivityHomeworkDetailBinding.inflate(layoutInflater)
    }

    /**
     * getBoolean never returns null, so the isMine let is skipped only when the intent has no
     * extras at all.
     */
    override fun initView() {
        intent.extras?.getString("token")?.let { token = it }
        intent.extras?.getString("productUuid")?.let { productUuid = it }
        intent.extras?.getString("title")?.let { title = it }
        intent.extras?.getString("userId")?.let { userId = it }
        intent.extras?.getBoolean("isMine", false)?.let { isMine = it }
        intent.extras?.getString("trainingUuid")?.let { trainingUuid = it }
        intent.extras?.getString("trainingType")?.let { trainingType = it }
        // Owners get a styled text button in the toolbar for editing; everyone else gets no
        // right-hand button.
        if (isMine) {
            mBind.toolbar.ivRight.visibility = View.GONE
            mBind.toolbar.tvRight.visibility = View.VISIBLE
            mBind.toolbar.tvRight.text = "修改"
            mBind.toolbar.tvRight.setPadding(
                AutoSizeUtils.dp2px(this, 12f),
                AutoSizeUtils.dp2px(this, 4f),
                AutoSizeUtils.dp2px(this, 12f),
                AutoSizeUtils.dp2px(this, 4f)
            )
            mBind.toolbar.tvRight.setBackgroundResource(R.drawable.bg_btn_homework_change)
            mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.ffc69c6d))
        } else {
            mBind.toolbar.tvRight.visibility = View.GONE
        }
        mBind.toolbar.tvTitle.text = "作业详情"
        mBind.toolbar.toolbarLine.visibility = View.GONE
        mBind.videoPlay.backButton.visibility = View.INVISIBLE
        mBind.ryComment.layoutManager = LinearLayoutManager(this)
        // Both lists sit inside scrollView, so their own nested scrolling is turned off and the
        // outer view scrolls the whole page.
        mBind.ryComment.isNestedScrollingEnabled = false
        mAdapter = HomeWorkCommentAdapter(mutableListOf())
        mBind.ryComment.adapter = mAdapter
        albumAdapter = HomeworkAlbumAdapter(0, mutableListOf())
        mBind.ryPhoto.layoutManager = GridLayoutManager(this, 3)
        mBind.ryPhoto.isNestedScrollingEnabled = false
        mBind.ryPhoto.adapter = albumAdapter
        // The empty view uses the comment list's parent for its layout params but is not attached
        // here; it is handed to the adapter only when an empty comment list arrives.
        emptyBind = EmptyViewCenterBinding.inflate(this.layoutInflater, mBind.ryComment.parent as ViewGroup, false)
        // The listener is registered once; commentListener is created lazily at this first access.
        commentDialog.addOnCommentListener(commentListener)
    }

    /**
     * Besides the first load, this runs again after a like and after a teacher comment, which
     * reloads both the detail and the comments.
     */
    override fun initData() {
        viewModel.getHomeWorkDetailByUser(token, productUuid, userId, trainingUuid, trainingType)
        viewModel.getCommentList(token, productUuid, userId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observableViewModel() {
        viewModel.apply {
            homeWorkDetailState.observe(this@HomeworkDetailActivity) {
                it.result?.let { bean ->
                    detailBean = bean
                    setLayoutData(bean)
                }
                it.errorMsg?.let { error -> toast(error) }
            }
            // Any non-null like result reloads everything, so the like icon and counts come from
            // the server rather than being toggled locally.
            applyLikeState.observe(this@HomeworkDetailActivity) {
                it.result?.let {
                    initData()
                }
                it.errorMsg?.let { error -> toast(error) }
            }
            // A student comment only refreshes the comment list, while a teacher comment is part
            // of the detail, so the full reload is needed to show it.
            applyCommentState.observe(this@HomeworkDetailActivity) {
                it.result?.let { bean ->
                    if (bean.isRequestSuccess) {
                        if (commentType == 1) {
                            //学生点评
                            viewModel.getCommentList(token, productUuid, userId)
                            Handler().postDelayed({
                                // The key is the same productUuid + userId + "1" key the student
                                // dialog was opened with, so this empties that stored draft.
                                setDraftComment(this@HomeworkDetailActivity, productUuid + userId + "1", "")
                            },200)
                        } else {
                            initData()
                        }
                    }
                }
                it.errorMsg?.let { error -> toast(error) }
            }
            commentListState.observe(this@HomeworkDetailActivity) {
                it.result?.let { list ->
                    if (list.isNotEmpty()) {
                        mAdapter.setNewData(list)
                    } else {
                        mAdapter.setEmptyView(emptyBind.root)
                    }
                }
                it.errorMsg?.let { error -> toast(error) }
            }
        }
    }

    /**
     * Runs for every detail result, including the onResume refetch and the reloads after a like or
     * teacher comment. Fields that are null leave their views as they were.
     */
    private fun setLayoutData(bean: HomeWorkDetailBean) {
        //判断老师点评
        val commentFlag = bean.isComment
        // A value of "1" gives the toolbar button its grey style. For a teacher viewer it also
        // swaps the comment input for the edit link; for any other value the teacher sees the
        // input. Non-teacher viewers keep both views as the layout set them.
        if (commentFlag == "1") {
            mBind.toolbar.tvRight.setBackgroundResource(R.drawable.bg_btn_homework_dischange)
            mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.ff999999))
            //老师进来 判断是不是他点评的
            val isTecher = bean.isTeacher ?: "0"
            if (isTecher == "1") {
                //老师点评 可以修改点评
                mBind.tvEditComment.visibility = View.VISIBLE
                mBind.rlComment.visibility = View.GONE
            }
        } else {
            //学生编辑
            mBind.toolbar.tvRight.setBackgroundResource(R.drawable.bg_btn_homework_change)
            mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.ffc69c6d))
            //老师进来
            val isTecher = bean.isTeacher ?: "0"
            if (isTecher == "1") {
                //老师没有点评 点评
                mBind.tvEditComment.visibility = View.GONE
                mBind.rlComment.visibility = View.VISIBLE
            }
        }
        //试题名
        mBind.tvQuestionName.maxLines = Int.MAX_VALUE
        mBind.tvQuestionName.text = bean.title
        // For example, a five-line title is clamped to three and the toggle is shown.
        // setCollapsingText then reapplies the current isCollapsing, so a reload while expanded
        // stays expanded.
        if (mBind.tvQuestionName.lineCount > 3) {
            mBind.tvQuestionName.maxLines = 3
            // 设置展开/收起
            mBind.llCollapsing.visibility = View.VISIBLE
            setCollapsingText()
        } else {
            mBind.llCollapsing.visibility = View.GONE
        }
        //用户名
        mBind.tvUserName.text = bean.nickName
        //提交时间
        val time = bean.finishTime
        // finishTime is a numeric string parsed with toLong and passed to the formatter with the
        // pattern MM-dd HH:mm; empty or null leaves the old text.
        if (time?.isNotEmpty() == true) {
            mBind.tvCommitDate.text = Timestamp.transToString(
                time.toLong(),
                "MM-dd HH:mm"
            )
        }
        //点赞数
        mBind.tvUserLikeNum.text = bean.zanCount
        //头像
        Glide.with(this).load(bean.photo)
            .error(R.drawable.icon_user_avatar)
            .placeholder(R.drawable.icon_user_avatar)
            .centerCrop()
            .into(mBind.ivUserAvatar)
        //文字内容
        bean.content?.let {
            if (it.isNotEmpty()) {
                mBind.tvUserAnswer.visibility = View.VISIBLE
                mBind.tvUserAnswer.text = it
            } else {
                mBind.tvUserAnswer.visibility = View.GONE
            }
        }
        //图片
        bean.pictures?.let { photos ->
            if (photos.isNotEmpty()) {
                val list = mutableListOf<UploadAlbumModel>()
                // Pictures arrive as one comma-separated string; "a.jpg,b.jpg" becomes two album
                // items and a value with no comma becomes one.
                if (photos.contains(",")) {
                    val array = photos.split(",")
                    array.forEach {
                        list.add(UploadAlbumModel(it, 0))
                    }
                } else {
                    list.add(UploadAlbumModel(photos, 0))
                }
                if (mBind.ryPhoto.visibility != View.VISIBLE) {
                    mBind.ryPhoto.visibility = View.VISIBLE
                }
                // setNewData replaces the previous items, so a reload does not duplicate photos.
                albumAdapter.setNewData(list)
            }
        }
        //视频
        bean.videoPath?.let {
            if (it.isNotEmpty()) {
                mBind.clVideo.visibility = View.VISIBLE
                mBind.videoPlay.setNeedShowWifiTip(false)
                mBind.videoPlay.setUp(
                    it,
                    false,
                    null
                )
                // The same video URL is loaded through Glide into a fresh ImageView used as the
                // player's thumbnail, with a grey colour on error.
                val imageView = ImageView(this)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                Glide.with(this).load(it).error(R.color.ff999999).skipMemoryCache(false).into(imageView)
                mBind.videoPlay.setThumbPlay(true)
                mBind.videoPlay.thumbImageView = imageView
            } else {
                mBind.clVideo.visibility = View.GONE
            }
        }
        //老师点评
        bean.teacherComment?.let {
            if (it.isNotEmpty()) {
                mBind.llTeacher.visibility = View.VISIBLE
                mBind.tvTeacherComment.text = it
                mBind.tvTeacherName.text = bean.teacherName
                Glide.with(this).load(bean.teacherPhoto)
                    .error(R.drawable.icon_user_avatar)
                    .placeholder(R.drawable.icon_user_avatar)
                    .centerCrop()
                    .into(mBind.ivTeacherAvatar)
            } else {
                mBind.llTeacher.visibility = View.GONE
            }
        }
        //老师信息
        bean.teacherInfo?.let {
            if (it.photo?.isNotEmpty() == true || it.labelName?.isNotEmpty() == true) {
                mBind.llTeacher.visibility = View.VISIBLE
                mBind.tvTeacherName.text = it.labelName
                Glide.with(this).load(it.photo)
                    .error(R.drawable.icon_user_avatar)
                    .placeholder(R.drawable.icon_user_avatar)
                    .centerCrop()
                    .into(mBind.ivTeacherAvatar)
            }
        }
        //点赞
        mBind.rlLike.visibility = View.VISIBLE
        (bean.isZan?: "0").let { like ->
            if (like == "0") {
                mBind.ivLike.setImageResource(R.drawable.ic_homework_like_gray)
            } else {
                mBind.ivLike.setImageResource(R.drawable.ic_homework_like_green)
            }
        }
        bean.zanCount?.let {
            // An empty count or "0" hides the number, while "3", for example, shows it.
            if (it.isNotEmpty() && it.toInt() > 0) {
                mBind.tvLikeNum.visibility = View.VISIBLE
                mBind.tvLikeNum.text = it
            } else {
                mBind.tvLikeNum.visibility = View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Returning false lets the scroll view still handle the touch after the keyboard is
        // hidden.
        mBind.scrollView.setOnTouchListener { view, motionEvent ->
            DeviceUtils.hideSoftKeyboard(this, mBind.etContent)
            return@setOnTouchListener false
        }
        mBind.llCollapsing.setOnClickListener {
            isCollapsing = !isCollapsing
            setCollapsingText()
        }
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }
        //编辑
        mBind.toolbar.tvRight.setOnClickListener {
            // Once isComment is "1", the toolbar button only shows a toast and does not open the
            // upload screen.
            if (detailBean?.isComment != null && detailBean?.isComment == "1") {
                toast("当前作业不可修改\n导师已点评")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            bundle.putString("token", token)
            bundle.putString("title", detailBean?.title)
            bundle.putInt("type", 1)
            // The whole detail bean is passed along; after returning, the onResume refetch picks
            // up any edits.
            bundle.putParcelable("detail_bean", detailBean)
            toPageOf(ClassHomeWorkUploadActivity::class.java, bundle)
        }
        //全屏
        mBind.videoPlay.fullscreenButton.setOnClickListener {
            mBind.videoPlay.startWindowFullscreen(this, true, true)
        }
        //退出全屏
        mBind.videoPlay.setBackFromFullScreenListener {
            mBind.videoPlay.onBackFullscreen()
        }
        //老师点评
        mBind.btnComment.setOnClickListener {
            commentType = 2
            // A new teacher comment loads the draft stored under productUuid alone, and the same
            // value is passed as the dialog's comment id.
            val saveContent = getDraftComment(
                this@HomeworkDetailActivity,
                productUuid
            )
            commentDialog.setDialogTitleContent("写点评")
            commentDialog.setLastContent(saveContent)
            commentDialog.setCommentUuid(productUuid)
            commentDialog.show(supportFragmentManager, "comment")
        }
        //老师点评修改
        mBind.tvEditComment.setOnClickListener {
            commentType = 2
            commentDialog.setDialogTitleContent("改点评")
            // An edit starts from the teacher comment currently shown on screen, not from a stored
            // draft.
            commentDialog.setLastContent(mBind.tvTeacherComment.text.toString())
            commentDialog.setCommentUuid(productUuid)
            commentDialog.show(supportFragmentManager, "comment2")
        }
        //同学点评
        mBind.etContent.setOnClickListener {
            commentType = 1
            // The student draft is keyed by productUuid + userId + "1" and read inside a coroutine
            // before the dialog opens; the same key is given to the dialog as its comment id.
            lifecycleScope.launch {
                val saveContent = getDraftComment(this@HomeworkDetailActivity,productUuid + userId + "1")
                commentDialog.setDialogTitleContent("写评论")
                commentDialog.setLastContent(saveContent)
                commentDialog.setCommentUuid(productUuid + userId + "1")
                commentDialog.show(supportFragmentManager, "comment3")
            }
        }
        //点赞
        mBind.rlLike.setOnClickListener {
            // The keyboard is hidden and the input loses focus first, so the like tap does not
            // leave the comment field active.
            DeviceUtils.hideSoftKeyboard(this, mBind.etContent)
            mBind.etContent.clearFocus()
            viewModel.applyLike(token, productUuid, userId)
        }
        //放大图片
        albumAdapter.setOnItemClickListener { adapter, _, position ->
            val selectList = mutableListOf<LocalMedia>()
            val size = albumAdapter.data.size
            // Builds the preview list in adapter order, each item tagged with its index, so
            // the preview opens on the tapped photo.
            repeat(size) {
                val media = LocalMedia()
                media.path = albumAdapter.getItem(it)?.path
                media.position = it
                selectList.add(it, media)
            }
            PictureSelector.create(this)
                .themeStyle(R.style.picture_WeChat_style)
                .isNotPreviewDownload(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList)
        }
        //转发
        mBind.rlShare.setOnClickListener {
            val url =
                Constants.HOME_WORK_DETAIL + "?productUuid=${productUuid}&classroomUserUuid=${userId}&parentProductUuid=${trainingUuid}&parentProductType=${trainingType}&F_OS=2" + "&referUuid=" + (UserApiClient.getInstance().userInfoBean?.userUuid)
            detailBean?.let {
                // Titles and contents longer than 32 characters are cut to their first 31, so a
                // 40-character title becomes 31; an empty value uses a fixed fallback text.
                val title = if (!it.title.isNullOrEmpty()) {
                    if ((it.title?.length ?: 0) > 32) it.title?.substring(0, 31) else it.title
                } else {
                    "这是一个作业"
                }
                val content = if (!it.content.isNullOrEmpty()) {
                    if ((it.content?.length ?: 0) > 32) it.content?.substring(0, 31) else it.content
                } else {
                    "这是我的答案"
                }
                // The submitter's photo is used as the share image, with an empty string when it
                // is missing.
                AppShareUtils.shareWeixinPop(this, url, title, content, it.photo.orEmpty())
            }
        }
    }

    /**
     * Shared by setLayoutData and the toggle click, so the line clamp, label and arrow always
     * follow isCollapsing.
     */
    private fun setCollapsingText() {
        if (isCollapsing) {
            mBind.tvQuestionName.maxLines = 3
            mBind.tvCollapsing.text = "展开题目"
            mBind.ivCollapsing.setImageResource(R.drawable.ic_arrow_down_gray)
        } else {
            mBind.tvQuestionName.maxLines = Int.MAX_VALUE
            mBind.tvCollapsing.text = "收起题目"
            mBind.ivCollapsing.setImageResource(R.drawable.ic_arrow_up_gray)
        }
    }

    private val commentListener by lazy {
        object : CommentDialog.OnCommentListener {
            /**
             * The commentUuid argument is ignored; commentType alone decides whether the student
             * or the teacher comment request is sent.
             */
            override fun clickCommit(commentUuid: String, content: String) {
                //提交
                if (commentType == 1) {
                    //同学提交
                    viewModel.applyComment(token, productUuid, userId, content)
                } else {
                    //老师点评
                    viewModel.applyTeacherComment(token, productUuid, userId, content)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBind.videoPlay.onVideoResume()
        // Only the detail is refetched on resume; the comment list is not reloaded here.
        viewModel.getHomeWorkDetailByUser(token, productUuid, userId, trainingUuid, trainingType)
    }

    override fun onPause() {
        super.onPause()
        mBind.videoPlay.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player here frees its playback resources when the activity is destroyed.
        mBind.videoPlay.release()
    }
}
