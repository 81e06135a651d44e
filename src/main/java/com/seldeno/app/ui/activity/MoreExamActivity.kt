/*
 * Shows one component's exams as a paged list and opens a tapped exam in a web view. toMoreExam
 * passes the title and componentUuid as extras, which initView reads before building the list.
 * initData asks HomeViewModel for page pageNo. The result comes back through moreExamState, and
 * observableViewModel either replaces the rows or appends to them. The refresh and load-more
 * listeners set pageNo before each request, so pageNo is the shared state that tells the observer
 * which case applies; a failed load-more rolls it back.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.seldeno.app.databinding.ActivityExamMoreBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.ui.adapter.exam.ExamAdapter
import com.seldeno.app.viewmodel.HomeViewModel
import com.seldeno.lib.Constants
import com.seldeno.lib.databinding.ViewEmptyNormalBinding
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MoreExamActivity : Hilt_MoreExamActivity<ActivityExamMoreBinding>() {
    companion object {
        /**
         * 推荐试卷页面
         * @param title 标题
         * @param componentUuid 组件uuid
         */
        fun toMoreExam(context: Context, title: String, componentUuid: String) {
            val intent = Intent(context, MoreExamActivity::class.java)
            // These extra keys must match the ones initView reads, or the screen falls back to an
            // empty title and uuid.
            intent.putExtra("title", title)
            intent.putExtra("componentUuid", componentUuid)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<HomeViewModel>()
    private lateinit var mAdapter: ExamAdapter
    private lateinit var noDataBind: ViewEmptyNormalBinding
    /**
     * One-based page index: page 1 replaces the adapter's rows, and any higher page is appended to
     * them.
     */
    var pageNo = 1
    private var componentUuid = ""
    private var mTitle = ""
    private val baseWebUrl by lazy { Constants.EXAM_URL }
    override fun bindLayout(): ViewBinding =
        ActivityExamMoreBinding.inflate(layoutInflater)

    override fun initView() {
        mTitle = intent.getStringExtra("title") ?: ""
        componentUuid = intent.getStringExtra("componentUuid") ?: ""
        mBind.toolbar.tvTitle.text = mTitle
        mBind.refreshLayout.setEnableLoadMore(true)
        mAdapter = ExamAdapter(ArrayList())
        mBind.ryExam.layoutManager = LinearLayoutManager(this)
        mBind.ryExam.adapter = mAdapter
        // The view is inflated against the RecyclerView's parent but not attached (false), so it
        // can be given to the adapter as its empty view later.
        noDataBind = ViewEmptyNormalBinding.inflate(layoutInflater, mBind.ryExam.parent as ViewGroup?, false)
    }

    override fun initData() {
        // The request uses the cached token and the current pageNo; no value is returned here,
        // because the answer arrives through moreExamState.
        viewModel.getMoreExam(AppCache.getInstance().token, componentUuid, pageNo)
    }

    override fun observableViewModel() {
        viewModel.moreExamState.observeState(this) {
            onSuccess {
                val list = it.dataList
                if (list != null) {
                    if (list.isNotEmpty()) {
                        if (pageNo == 1) {
                            mBind.refreshLayout.finishRefresh()
                            mAdapter.setNewData(list)
                        } else {
                            // Finishes loading after a 200 ms delay and sets no-more-data when
                            // fewer than 10 rows came back. For example, a page of 7 rows stops
                            // further load-more, while a page of exactly 10 keeps it on.
                            mBind.refreshLayout.finishLoadMore(200, true, list.size < 10)
                            mAdapter.addData(list)
                        }
                    } else {
                        // An empty first page clears any old rows and shows the empty view; an
                        // empty later page only stops load-more.
                        if (pageNo == 1) {
                            mAdapter.setNewData(ArrayList())
                            mAdapter.setEmptyView(noDataBind.root)
                            mBind.refreshLayout.finishRefresh(true)
                        } else {
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
            onFailed { _, desc ->
                desc?.let {
                    toast(this@MoreExamActivity, it ?: "")
                }
                if (pageNo == 1) {
                    mBind.refreshLayout.finishRefresh(false)
                } else {
                    // Undoes the increment made by the load-more listener, so the next load-more
                    // asks for the same page again. For example, a failure on page 3 puts pageNo
                    // back to 2, and the retry requests page 3.
                    pageNo--
                    mBind.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            // Clears the no-more-data flag left by an earlier short page, so load-more works again
            // after a refresh.
            mBind.refreshLayout.resetNoMoreData()
            initData()
        }
        mBind.refreshLayout.setOnLoadMoreListener { pageNo++; initData() }
        mBind.ryExam.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The exam address is Constants.EXAM_URL plus the item's productUuid as a query
                // parameter, and the page opens under the item's title.
                val url = baseWebUrl + "?productUuid=" + mAdapter.getItem(position)?.productUuid
                CommonWebViewActivity.toWebView(this@MoreExamActivity, mAdapter.getItem(position)?.title ?: "", url)
            }

            // Child clicks and long clicks do nothing; only a plain item click opens an exam.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }
        })
    }
}
