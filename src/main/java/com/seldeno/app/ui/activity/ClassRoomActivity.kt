/*
 * Shows the user's classes as a paged list with pull-to-refresh and load-more. Tapping a row opens
 * the class detail screen, and both join buttons open a web page. initData asks ClassRoomViewModel
 * for page pageNo using the cached token. The refresh listeners set pageNo before calling
 * initData, and observableViewModel reads the same pageNo to choose between replacing or appending
 * rows and which refresh-layout call stops the spinner. initListener uses noDataBind, which
 * initView creates, so initView must run first.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityClassroomBinding
import com.seldeno.app.databinding.ViewEmptyClassroomBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.ui.adapter.classroom.ClassRoomAdapter
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.livelib.utils.toast
import com.seldeno.lib.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ClassRoomActivity : Hilt_ClassRoomActivity<ActivityClassroomBinding>() {
    private val viewModel by viewModels<ClassRoomViewModel>()
    lateinit var mAdapter: ClassRoomAdapter
    /**
     * One-based page index. Refresh resets it to 1 and load-more increments it before the request.
     * A failed load-more rolls it back so the next attempt asks for the same page.
     */
    var pageNo = 1
    lateinit var noDataBind: ViewEmptyClassroomBinding
    /**
     * Shared by the toolbar's right text and the empty view's join button, so both open the same
     * page.
     */
    private val webUrl = "${Constants.H5_BASE_URL}/pages/classGrade/command"

    override fun bindLayout(): ViewBinding = ActivityClassroomBinding.inflate(layoutInflater)

    override fun initView() {
        mBind.toolbar.tvTitle.text = "我的班级"
        mBind.toolbar.tvRight.text = "加入班级"
        mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.ff999999))
        mBind.toolbar.tvRight.textSize = 12f
        mBind.toolbar.tvRight.setPadding(0, 0, 0, 0)
        mBind.toolbar.tvRight.visibility = View.VISIBLE
        mBind.toolbar.ivRight.visibility = View.GONE
        mBind.refreshLayout.setEnableLoadMore(true)
        mBind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mBind.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mAdapter = ClassRoomAdapter(arrayListOf())
        mBind.ryClassroom.layoutManager = LinearLayoutManager(this)
        mBind.ryClassroom.adapter = mAdapter
        // Inflated against the list's parent only for layout params and not attached; the adapter
        // shows it only when the first page comes back empty.
        noDataBind = ViewEmptyClassroomBinding.inflate(layoutInflater, mBind.ryClassroom.parent as ViewGroup, false)
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }
        mBind.toolbar.tvRight.setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("web_url", webUrl)
                putExtra("web_title", "")
            })
            setGoTransition()
        }
        noDataBind.btnJoin.setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("web_url", webUrl)
                putExtra("web_title", "")
            })
            setGoTransition()
        }
        mBind.refreshLayout.setOnRefreshListener {
            this@ClassRoomActivity.pageNo = 1
            initData()
        }
        mBind.refreshLayout.setOnLoadMoreListener {
            this@ClassRoomActivity.pageNo++
            mBind.refreshLayout.resetNoMoreData()
            initData()
        }
        mBind.ryClassroom.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                with(Bundle()) {
                    // With the safe call, a missing item puts null for the uuid and title into the
                    // bundle.
                    putString("productUuid", mAdapter.getItem(position)?.productUuid)
                    putString("token", AppCache.getAppCache().token)
                    putString("title", mAdapter.getItem(position)?.title)
                    toPageOf(ClassRoomDetailActivity::class.java, this)
                }
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
        })
    }

    override fun initData() {
        // A missing cached token is sent as an empty string rather than skipping the request.
        viewModel.getClassRoom(AppCache.getAppCache().token ?: "", pageNo)
    }

    override fun observableViewModel() {
        viewModel.classListState.observeState(this) {
            onFailed { _, msg ->
                msg?.also {
                    toast(it)
                }
                // Page 1 failures end the refresh as unsuccessful. A later page is undone instead,
                // e.g. a failed page 3 sets pageNo back to 2, so the next load-more retries page
                // 3.
                if (pageNo == 1) {
                    mBind.refreshLayout.finishRefresh(false)
                } else {
                    this@ClassRoomActivity.pageNo--
                    mBind.refreshLayout.finishLoadMore(false)
                }
            }
            onSuccess {
                // A null dataList skips both branches, so no finish call is made on the refresh
                // layout.
                it.dataList?.let { dataList ->
                    if (dataList.isNotEmpty()) {
                        if (pageNo == 1) {
                            mBind.refreshLayout.finishRefresh()
                            mAdapter.setNewData(dataList)
                        } else {
                            // After a 200 ms delay, a page with fewer than 10 items marks the list
                            // as having no more data. For example, 7 items on page 2 leaves the
                            // footer showing no more data.
                            mBind.refreshLayout.finishLoadMore(200, true, dataList.size < 10)
                            mAdapter.addData(dataList)
                        }
                    } else {
                        if (pageNo == 1) {
                            // An empty first page clears rows left from earlier loads before the
                            // empty view is set.
                            mAdapter.setNewData(dataList)
                            mAdapter.setEmptyView(noDataBind.root)
                            mBind.refreshLayout.finishRefresh(true)
                        } else {
                            // An empty later page only updates the footer; pageNo keeps its
                            // incremented value.
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
    }

    override fun isCloseTransition(): Boolean = true

    override fun needRefreshData(): Boolean = true
}
