/*
 * Shows a paged list of comments for the current shop and lets the user reply to a comment or
 * delete a reply. The refresh and load-more listeners set pageNo and call getCommentData, which
 * asks MineViewModel for that page. The observer of that LiveData either replaces or appends the
 * adapter data and ends the header or footer animation. Tapping reply fills CommentDialog with a
 * stored draft, and its commit callback sends the reply. Tapping delete opens a confirmation
 * dialog whose confirm button deletes the reply. mCurrentPosition and mCurrentCommentUuid carry
 * the tapped row from the click to the add and delete result observers, which reset both
 * afterwards.
 */
package com.seldeno.app.ui.mine.comment

import com.seldeno.app.BaseActivity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityTeacherCommentBinding
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.CommentModel
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.ui.dialog.CommentDialog
import com.seldeno.app.viewmodel.MineViewModel
import com.seldeno.lib.datastore.getDraftComment
import com.seldeno.lib.datastore.setDraftComment
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.widget.dialog.NormalDialog
import com.seldeno.livelib.net.BaseState
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseActivity::class)
class TeacherCommentActivity: Hilt_TeacherCommentActivity<ActivityTeacherCommentBinding>() {

    /**
     * Activity-scoped view model whose three LiveData getters feed the observers registered in
     * observableViewModel.
     */
    private val viewModel: MineViewModel by viewModels()
    /**
     * One-based page to request next: 1 replaces the list and anything higher appends to it. A
     * failed load-more decrements it again.
     */
    private var pageNo = 1

    private lateinit var mAdapter: CommentAdapter
    /**
     * Position of the row last clicked, read by the delete confirm and the delete observer. It
     * goes back to 0 after each add or delete result.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Uuid of the comment last clicked. It keys the reply draft and is cleared together with
     * mCurrentPosition.
     */
    private var mCurrentCommentUuid = ""

    private val commentDialog: CommentDialog by lazy {
        CommentDialog()
    }

    /**
     * Lazy, so confirmDeleteListener, declared further down, is already initialised when the
     * dialog is first built on a click; an eager initialiser here would read it as null.
     */
    private val normalDialog: NormalDialog by lazy {
        val dialog = NormalDialog.Builder().apply {
            content = "删除此次回复？"
            cancelStr = "取消"
            confirmStr = "删除"
            confirmListener = confirmDeleteListener
        }.build()
        dialog
    }

    /**
     * Read once and cached for the activity's lifetime, falling back to an empty string when the
     * user info has no shop uuid.
     */
    private val shopUuid:String by lazy {
        UserApiClient.getInstance().userInfoBean.shopUuid ?: ""
    }

    /**
     * Same once-only read for the token, with an empty string when the cache holds none.
     */
    private val token:String by lazy {
        AppCache.getAppCache().token ?: ""
    }

    override fun bindLayout(): ViewBinding {
        return ActivityTeacherCommentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBind.toolbar.tvTitle.text = "评论"
        mBind.toolbar.toolbar.elevation = 0F
        mBind.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Keeps the footer under the last row after finishLoadMoreWithNoMoreData, so the no-more
        // state stays visible.
        mBind.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBind.ryComment.layoutManager = LinearLayoutManager(this)
        mAdapter = CommentAdapter(arrayListOf())
        mBind.ryComment.adapter = mAdapter
        // Inserts a 15 dp gap between rows, converted to pixels through AutoSizeUtils.
        val spaceDivider = dividerBuilder()
            .asSpace()
            .size(AutoSizeUtils.dp2px(this, 15F), 0)
            .build()
        spaceDivider.addTo(mBind.ryComment)

        // Registers the callback that turns a committed reply into addTeacherComment.
        commentDialog.addOnCommentListener(commentListener)
    }

    override fun initData() {
        getCommentData()
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }

        mBind.ryComment.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {
                // A null item leaves the uuid empty, but the position is still stored.
                val commentModel = mAdapter.getItem(position)
                mCurrentCommentUuid = commentModel?.commentUuid ?: ""
                mCurrentPosition = position
                when(view?.id) {
                    R.id.iv_delete -> {
                        normalDialog.showDialog(supportFragmentManager)
                    }
                    R.id.btn_replay -> {
                        // The draft read suspends, so the dialog is shown from a coroutine only
                        // once the last saved text for this comment is available.
                        lifecycleScope.launch {
                            val content = getDraftComment(this@TeacherCommentActivity, mCurrentCommentUuid)
                            commentDialog.setLastContent(content)
                            commentDialog.setCommentUuid(mCurrentCommentUuid)
                            commentDialog.show(supportFragmentManager,"comment")
                        }
                    }
                }
            }

            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {

            }

            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {

            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

            }
        })

        mBind.refreshLayout.setOnRefreshListener(object 
            : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any earlier no-more-data state so load-more works again after a pull to
                // refresh.
                mBind.refreshLayout.resetNoMoreData()
                pageNo = 1
                getCommentData()
            }
        })

        mBind.refreshLayout.setOnLoadMoreListener(object
            : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request. The error branch of the comment observer steps it
                // back.
                pageNo += 1
                getCommentData()
            }
        })
    }

    override fun observableViewModel() {
        viewModel.getCommentData().observe(this,
            object : Observer<BaseState<List<CommentModel>?>> {
                override fun onChanged(baseState: BaseState<List<CommentModel>?>) {
                    baseState.result?.run {
                        // Page 1 replaces the whole list, even with an empty result, and closes
                        // the header.
                        if (pageNo == 1) {
                            setRefreshAndLoadMoreState(true, true, false)
                            mAdapter.setNewData(this)
                        } else {
                            // An empty later page means the end was reached, so the footer
                            // switches to no-more-data instead of appending.
                            if (isEmpty()) {
                                setRefreshAndLoadMoreState(false, true, true)
                            } else {
                                mAdapter.addData(this)
                                setRefreshAndLoadMoreState(false, true, false)
                            }
                        }
                    }

                    baseState.errorMsg?.run {
                        toast(this)
                        if (pageNo == 1) {
                            mBind.refreshLayout.finishRefresh(false)
                        } else {
                            mBind.refreshLayout.finishLoadMore(false)
                            // Rolls the page back so that the next load-more asks for the same
                            // page again.
                            pageNo -= 1
                        }
                    }
                }
            })

        viewModel.getAddCommentData().observe(this, object : Observer<BaseState<BaseResult?>>{
            override fun onChanged(baseState: BaseState<BaseResult?>) {
                baseState.result?.run {
                    if (isRequestSuccess) {
                        // The reply was sent, so its saved draft is cleared
                        lifecycleScope.launch {
                            setDraftComment(this@TeacherCommentActivity, mCurrentCommentUuid, "")
                        }
                        // After a successful reply the first page is reloaded, so the new reply
                        // shows up.
                        pageNo = 1
                        getCommentData()
                    }
                }

                baseState.errorMsg?.run {
                    toast(this)
                }
                // Reset whether the request succeeded or failed.
                mCurrentPosition = 0
                mCurrentCommentUuid = ""
            }

        })

        viewModel.getDeleteCommentData().observe(this, object : Observer<BaseState<BaseResult?>>{
            override fun onChanged(baseState: BaseState<BaseResult?>) {
                baseState.result?.run {
                    if (isRequestSuccess) {
                        // On success the reply fields are blanked locally and only that row is
                        // rebound, with no reload from the server.
                        val model = mAdapter.getItem(mCurrentPosition)
                        model?.replyContent = ""
                        model?.replyCommentUuid = ""
                        model?.shopName = ""
                        model?.run {
                            mAdapter.setData(mCurrentPosition, this)
                        }
                    }
                }

                baseState.errorMsg?.run {
                    toast(this)
                }

                mCurrentPosition = 0
                mCurrentCommentUuid = ""
            }

        })
    }

    private val confirmDeleteListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Deletes by the row's replyCommentUuid, not by the comment's own uuid, and sends an
            // empty string when the row is missing.
            viewModel.deleteTeacherComment(token, shopUuid, mAdapter.getItem(mCurrentPosition)?.replyCommentUuid ?: "")
        }
    }

    private val commentListener by lazy{
        object :
            CommentDialog.OnCommentListener {
            /**
             * The commentUuid comes from the dialog, which received it through setCommentUuid when
             * it was opened.
             */
            override fun clickCommit(commentUuid: String, content: String) {
                viewModel.addTeacherComment(token, commentUuid, content)
            }
        }
    }

    /**
     * Requests the page currently held in pageNo, using the cached token and shop uuid.
     */
    fun getCommentData() {
        viewModel.getTeacherComments(token, shopUuid, pageNo)
    }

    /**
     * isRefresh picks the header or the footer, and isNoData matters only for the footer. For
     * example, (false, true, true) calls finishLoadMoreWithNoMoreData, while (false, true, false)
     * calls finishLoadMore(true).
     */
    private fun setRefreshAndLoadMoreState(isRefresh:Boolean, success:Boolean=true, isNoData:Boolean=false) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(success)
        } else {
            if (isNoData) {
                mBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBind.refreshLayout.finishLoadMore(success)
            }
        }
    }
}
