/*
 * Shows a paged, pull-to-refresh list of mentor items fetched from ShopViewModel with isCollect
 * set, using the cached token. Control runs from the refresh and load-more listeners, which set
 * pageNo and call initData. The result then returns through the mentorListState observer, which
 * replaces or appends adapter data. pageNo is the shared state that every branch reads to decide
 * between refresh handling and load-more handling.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.databinding.FragmentListBaseBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.ui.activity.MentorViewDetailActivity
import com.seldeno.app.ui.adapter.MentorViewAdapter
import com.seldeno.app.viewmodel.ShopViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseJetPackFragment::class)
class MyCollectMentorViewFragment : Hilt_MyCollectMentorViewFragment<FragmentListBaseBinding>() {

    private val viewModel by viewModels<ShopViewModel>()

    private var shopUuid = ""

    private lateinit var mAdapter: MentorViewAdapter

    private var pageNo = 1

    private lateinit var noDataView: View

    companion object {
        /**
         * The argument is stored under the key "shopUuid", which initView reads back.
         */
        fun getInstance(shopUuid: String): MyCollectMentorViewFragment {
            val myCollectMentorViewFragment = MyCollectMentorViewFragment()
            Bundle().apply {
                putString("shopUuid",shopUuid)
                myCollectMentorViewFragment.arguments = this
            }
            return myCollectMentorViewFragment
        }
    }

    override fun bindLayout(): ViewBinding = FragmentListBaseBinding.inflate(layoutInflater)

    override fun initView() {
        // Without arguments or that key, shopUuid keeps its empty default.
        arguments?.getString("shopUuid")?.let {
            shopUuid = it
        }
        // Adds 16dp of top padding; disabling clipToPadding lets items scroll up through that gap
        // instead of being cut off at it.
        mBind.ryList.setPadding(0,AutoSizeUtils.dp2px(activity, 16f),0,0)
        mBind.ryList.clipToPadding = false
        mBind.ryList.layoutManager = LinearLayoutManager(activity)
        mAdapter = MentorViewAdapter(mutableListOf())
        mBind.ryList.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // The parent is passed only for layout params and the view is not attached. It appears
        // later through setEmptyView on an empty first page or a failed refresh.
        noDataView = EmptyViewBinding.inflate(layoutInflater,mBind.ryList.parent as ViewGroup,false).root
    }

    override fun initData() {
        // A missing token is sent as an empty string; pageNo is whatever the listeners last set.
        viewModel.getMentorList(AppCache.getAppCache().token ?: "",pageNo,isCollect = true)
    }

    override fun observableViewModel() {
        // Example: with pageNo 1 and 10 items, data is replaced, refresh finishes, and load-more
        // is disabled if the page does not fill the screen. With pageNo 3 and 10 items, they are
        // appended. With pageNo 3 and no items, load-more ends.
        viewModel.mentorListState.observe(this, Observer {
            it.result?.let { list ->
                if (list.isNotEmpty()) {
                    if (pageNo == 1) {
                        mAdapter.setNewData(list)
                        setRefreshAndLoadMoreState(true)
                        mAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        mAdapter.addData(list)
                        setRefreshAndLoadMoreState(false)
                    }
                } else {
                    if (pageNo == 1) {
                        mAdapter.setNewData(list)
                        mAdapter.setEmptyView(noDataView)
                        setRefreshAndLoadMoreState(true,isNoData = true)
                    }else {
                        setRefreshAndLoadMoreState(false, isNoData = true)
                    }
                }
            }
            it.errorMsg?.let { msg ->
                this@MyCollectMentorViewFragment.context?.toast(msg)
                // Page 1 errors go through the refresh branch; later pages just complete
                // load-more, and pageNo steps back to ask for that page again.
                setRefreshAndLoadMoreState(pageNo == 1, false)
                if (pageNo > 1) pageNo--
            }
        })
    }

    override fun initListener() {
        // Resetting to 1 makes the observer replace the list rather than append to it.
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }
        mAdapter.setOnLoadMoreListener({
            pageNo++
            initData()
        }, mBind.ryList)
        // position indexes the adapter's current data, so the detail page gets that row's
        // productUuid and descUrl.
        mAdapter.setOnItemClickListener { _, _, position ->
            MentorViewDetailActivity.toDetailPage(requireActivity(),mAdapter.data[position].productUuid,mAdapter.data[position].descUrl)
        }

    }

    /**
     * 停止刷新以及加载更多
     *
     * @param isRefresh true - 完成下拉刷新 false - 完成加载更多
     * @param isSuccess 是否成功完成刷新；主要用于控制刷新空视图的显示以及成功情况
     */
    private fun setRefreshAndLoadMoreState(isRefresh: Boolean, isSuccess: Boolean = true,isNoData: Boolean = false) {
        // isSuccess only matters on the refresh path, where a failure shows the empty view.
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(isSuccess)
            if (isRefresh && !isSuccess) {
                mAdapter.setEmptyView(noDataView)
            }
        } else {
            if (isNoData) {
                // Marks that no further pages exist, so load-more stops firing.
                mAdapter.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }
}
