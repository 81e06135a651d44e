/*
 * Shows a paged list of team-learning entries: with "type" 1 it lists members' latest entries for
 * one column, otherwise the user's own entries. The companion starter passes title, type and
 * componentUuid extras, which initView reads before it builds the adapter. initData asks
 * HomeViewModel for page pageNo, and the matching LiveData observer fills or appends the list,
 * then closes the refresh or load-more indicator through setRefreshAndLoadMoreState. pageNo is
 * shared state: refresh resets it, load-more raises it, and a failed later page lowers it again.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.seldeno.app.databinding.ActivityTeamLearnBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.ui.adapter.team.TeamLearnAdapter
import com.seldeno.app.viewmodel.HomeViewModel
import com.seldeno.lib.Constants
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TeamLearnActivity : Hilt_TeamLearnActivity<ActivityTeamLearnBinding>() {

    /**
     * Created in initView, and initListener and both observers use it, so initView must run before
     * them.
     */
    private lateinit var mAdapter: TeamLearnAdapter
    private var mTitle: String = ""
    private var mType: Int = 1 // 1表示 成员最新组队学习，2表示我的组队学习
    private var componentUuid: String = "" // 栏目id
    /**
     * Example: if loading page 3 fails, pageNo drops back to 2, so the next pull-up asks for page
     * 3 again.
     */
    private var pageNo: Int = 1
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Shown as the adapter's empty view when the first page is empty or a refresh fails.
     */
    private lateinit var noDataBind: EmptyViewBinding

    override fun bindLayout(): ViewBinding = ActivityTeamLearnBinding.inflate(layoutInflater)

    override fun initView() {
        intent.getStringExtra("title")?.let { mTitle = it }
        // Defaults to 1 when the extra is missing, and any value other than 1 takes the "me"
        // branch in initData.
        mType = intent.getIntExtra("type", 1)
        if (mType == 1) intent.getStringExtra("componentUuid")?.let { componentUuid = it }
        mBind.toolbar.tvTitle.text = mTitle
        // Passing the parent with attach set to false resolves layout params without adding the
        // view to the parent.
        noDataBind = EmptyViewBinding.inflate(layoutInflater, mBind.ryList.parent as ViewGroup?, false)
        mBind.ryList.layoutManager = LinearLayoutManager(this)
        mAdapter = TeamLearnAdapter(mType, arrayListOf())
        mBind.ryList.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
    }

    override fun initData() {
        if (mType == 1) {
            // A missing token is sent as an empty string, and the result arrives later through the
            // LiveData observed below.
            viewModel.getTeamLearnMore(AppCache.getAppCache().token ?: "", componentUuid, pageNo)
        } else {
            viewModel.getTeamLearnMe(AppCache.getAppCache().token ?: "", pageNo)
        }
    }

    override fun observableViewModel() {
        // The result and the error are checked separately, so one state can both update the list
        // and show a toast.
        viewModel.teamLeanMoreState.observe(this) {
            val dataResultBean = it.result
            if (dataResultBean != null) {
                if (dataResultBean.isNotEmpty()) {
                    if (dataResultBean.size > 0) {
                        if (pageNo == 1) {
                            mAdapter.setNewData(dataResultBean)
                            setRefreshAndLoadMoreState(true)
                            // If the first page does not fill the screen, load-more is switched
                            // off so it does not fire at once.
                            mAdapter.disableLoadMoreIfNotFullPage()
                        } else {
                            mAdapter.addData(dataResultBean)
                            setRefreshAndLoadMoreState(false)
                        }
                    }
                } else {
                    // An empty first page clears the list and shows the empty view, while an empty
                    // later page ends load-more.
                    if (pageNo == 1) {
                        mAdapter.setNewData(dataResultBean)
                        mAdapter.setEmptyView(noDataBind.root)
                        setRefreshAndLoadMoreState(true, true, true)
                    } else {
                        setRefreshAndLoadMoreState(false, true, true)
                    }
                }
            }

            val err = it.errorMsg
            if (err != null) {
                toast(err)
                // On the first page this fails the refresh. On later pages it completes load-more,
                // so the user can pull up again, and pageNo steps back to ask for that page again.
                setRefreshAndLoadMoreState(pageNo == 1, false)
                if (pageNo > 1) pageNo--
            }
        }
        // Same paging rules as the observer above, applied to the user's own entries.
        viewModel.teamLeanMeState.observe(this) {
            val dataResultBean = it.result
            if (dataResultBean != null) {
                if (dataResultBean.size > 0) {
                    if (pageNo == 1) {
                        mAdapter.setNewData(dataResultBean)
                        setRefreshAndLoadMoreState(true)
                        mAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        mAdapter.addData(dataResultBean)
                        setRefreshAndLoadMoreState(false)
                    }
                } else {
                    if (pageNo == 1) {
                        mAdapter.setNewData(dataResultBean)
                        mAdapter.setEmptyView(noDataBind.root)
                        setRefreshAndLoadMoreState(true, true, true)
                    } else {
                        setRefreshAndLoadMoreState(false, true, true)
                    }
                }
            }

            val err = it.errorMsg
            if (err != null) {
                toast(err)
                setRefreshAndLoadMoreState(pageNo == 1, false)
                if (pageNo > 1) pageNo--
            }
        }
    }

    /**
     * isRefresh chooses which indicator to close. isSuc only matters for pull-to-refresh, and
     * noData only matters for the load-more footer.
     */
    private fun setRefreshAndLoadMoreState(isRefresh: Boolean, isSuc: Boolean = true, noData: Boolean = false) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(isSuc)
            // A failed refresh uses noDataBind.emptyView, a child view, where the empty-first-page
            // case uses the root.
            if (isRefresh && !isSuc) mAdapter.setEmptyView(noDataBind.emptyView)
        } else {
            if (noData) {
                // Passing false keeps the end-of-list footer visible instead of hiding it.
                mAdapter.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
        mBind.refreshLayout.setOnRefreshListener {
            // Resetting to 1 before the request makes the observer replace the list rather than
            // append to it.
            pageNo = 1
            initData()
        }
        mAdapter.setOnLoadMoreListener({ // 监听上拉事件去请求网络
            // Raising pageNo first makes the observer see a page above 1 and append the results.
            pageNo++
            initData()
        }, mBind.ryList) // 控制加载更多的组件

        mAdapter.setOnItemClickListener { _, _, position ->
            if (!AppCache.getAppCache().isLogin) {
                toPageOf(VerifyLoginActivity::class.java)
                return@setOnItemClickListener
            }
            // 跳转H5界面。。。
            val title: String = mAdapter.getItem(position)?.title ?: "组队学习"
            // The web page is opened with the tapped item's uuid as the teamUuid query parameter.
            CommonWebViewActivity.toWebView(
                this@TeamLearnActivity,
                title,
                "${Constants.SHARE_TEAM_LEARN_URL}?teamUuid=${mAdapter.getItem(position)?.uuid}"
            )
            setGoTransition()
        }
    }

    companion object {
        /**
         * componentUuid defaults to empty and is only read when type is 1.
         */
        fun toTeamLearnPage(context: Context, title: String, type: Int, componentUuid: String = "") {
            context.startActivity(Intent(context, TeamLearnActivity::class.java).apply {
                putExtra("title", title)
                putExtra("type", type)
                putExtra("componentUuid", componentUuid)
            })
        }
    }
}
