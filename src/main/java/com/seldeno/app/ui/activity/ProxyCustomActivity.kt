/*
 * Lists records page by page, either customers or subordinate agents, chosen by an enter type
 * passed in the intent. toPage starts the screen, initView reads the token and type, initData asks
 * ProxyViewModel for page pageNo, and observableViewModel turns the resulting state into adapter
 * updates. pageNo is shared state: pull-to-refresh resets it to 1, load-more increments it before
 * requesting, and a failure on a later page steps it back.
 */
package com.seldeno.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seldeno.app.databinding.ActivityProxyCustomBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.ui.adapter.proxy.ProxyCustomAdapter
import com.seldeno.app.viewmodel.ProxyViewModel
import com.seldeno.lib.base.BaseJetPackActivity
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseJetPackActivity::class)
class ProxyCustomActivity : Hilt_ProxyCustomActivity<ActivityProxyCustomBinding>() {
    companion object {

        /**
         * The type is stored under "enter_type". Type 0 gives one title and any other value gives
         * the other, and the type is also passed to the adapter.
         */
        fun toPage(context: Context, token: String, type: Int) {
            val intent = Intent(context, ProxyCustomActivity::class.java)
            val bundle = Bundle()
            bundle.putString("token", token)
            bundle.putInt("enter_type", type)

            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    private val viewModel: ProxyViewModel by viewModels()
    private var token = ""
    private var enterType = 0//0-我的客户 1-下级代理

    lateinit var mAdapter: ProxyCustomAdapter
    lateinit var emptyBind: EmptyViewBinding
    var pageNo = 1
    override fun initView() {
        // Without extras, token stays empty and enterType stays 0. getInt also yields 0 when the
        // key is absent.
        intent?.extras?.let {
            token = it.getString("token") ?: ""
            enterType = it.getInt("enter_type")
        }
        mBind.toolbar.tvTitle.text = if (enterType == 0) "我的客户" else "下级代理"
        // The view is inflated without attaching it to the parent, so it appears only when handed
        // to the adapter as its empty view.
        emptyBind =
            EmptyViewBinding.inflate(layoutInflater, mBind.ryRecord.parent as ViewGroup?, false)
        mAdapter = ProxyCustomAdapter(enterType, arrayListOf())
        mBind.ryRecord.run {
            layoutManager = LinearLayoutManager(this@ProxyCustomActivity)
            adapter = mAdapter
        }
        mAdapter.setEnableLoadMore(true)
    }

    override fun bindLayout(): ViewBinding =
        ActivityProxyCustomBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.getProxyList(enterType, token, pageNo)
    }

    override fun observableViewModel() = viewModel._proxyData.observeState(this) {
        onSuccess {
            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    // Page 1 replaces the list and ends the refresh. disableLoadMoreIfNotFullPage
                    // switches load-more off when the first page doesn't fill the screen. Later
                    // pages append their rows and complete load-more.
                    if (pageNo == 1) {
                        mAdapter.setNewData(list)
                        setRefreshAndLoadMoreState(true)
                        mAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        mAdapter.addData(list)
                        setRefreshAndLoadMoreState(false)
                    }

                } else {
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page calls loadMoreEnd(false), which marks the end of the list and keeps the
                    // footer visible.
                    if (pageNo == 1) {
                        mAdapter.setNewData(list)
                        mAdapter.setEmptyView(emptyBind.root)
                        setRefreshAndLoadMoreState(true, isNoData = true)
                    } else {
                        setRefreshAndLoadMoreState(false, isNoData = true)
                    }
                }
            }
        }
        // A failure on page 1 ends the refresh as failed and shows the empty view. On later pages
        // it only completes load-more. Either way it ends, with or without a message.
        onException { it.message?.let { toast(msg = it) }; setRefreshAndLoadMoreState(pageNo == 1, false); if (pageNo > 1) pageNo-- }
        // The code and message are handled as in onException. For example, if a load-more for page
        // 3 fails, pageNo drops back to 2, so the next load-more asks for page 3 again.
        onFailed { code, msg -> msg?.let { toast(msg = it) }; setRefreshAndLoadMoreState(pageNo == 1, false); if (pageNo > 1) pageNo-- }
    }


    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }
        // pageNo is raised before the request, so the observer sees a value above 1 and appends
        // rows instead of replacing them.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageNo++
            mAdapter.notifyLoadMoreToLoading()
            initData()
        }, mBind.ryRecord)
    }


    /**
     * isRefresh picks the refresh layout or the adapter's load-more footer. successful only
     * matters for a refresh, and isNoData only matters for load-more.
     */
    private fun setRefreshAndLoadMoreState(
        isRefresh: Boolean,
        successful: Boolean = true,
        isNoData: Boolean = false
    ) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(successful)
            if (isRefresh && !successful) {
                mAdapter.setEmptyView(emptyBind.root)
            }
        } else {
            if (isNoData) {
                mAdapter.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }

}
