/*
 * Shows a paged list of mentors for one shop, fetched through ShopViewModel by shop id and page
 * number. getInstance stores the shop id in the arguments, initView reads it and builds the list,
 * and initData requests the current pageNo. Pull-to-refresh resets pageNo to 1, and load-more
 * increments it before asking again. The observer reads pageNo to decide whether a result replaces
 * the list or is appended to it, then setRefreshAndLoadMoreState closes the matching indicator.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.databinding.FragmentListBaseBinding
import com.seldeno.app.ui.activity.MentorViewDetailActivity
import com.seldeno.app.ui.adapter.MentorViewAdapter
import com.seldeno.app.viewmodel.ShopViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 店铺的导师列表
 */
@AndroidEntryPoint(BaseJetPackFragment::class)
class MentorViewFragment : Hilt_MentorViewFragment<FragmentListBaseBinding>() {
    private val viewModel: ShopViewModel by viewModels()
    private lateinit var mAdapter: MentorViewAdapter
    private lateinit var noDataView: View

    /**
     * Filled from the arguments in initView, and every request in initData uses it.
     */
    private var shopUuid: String = ""
    /**
     * Current page, starting at 1. The listeners change it before each request, and the observer
     * reads it to decide what kind of result arrived.
     */
    private var pageNo = 1

    companion object {
        /**
         * The "shopUuid" key must match the one read in initView.
         */
        fun getInstance(shopUuid: String): MentorViewFragment {
            val mentorViewFragment = MentorViewFragment()
            val args = Bundle()
            args.putString("shopUuid", shopUuid)
            mentorViewFragment.arguments = args
            return mentorViewFragment
        }
    }

    override fun bindLayout(): ViewBinding = FragmentListBaseBinding.inflate(layoutInflater)

    override fun initView() {
        arguments?.getString("shopUuid")?.let {
            shopUuid = it
        }
        mBind.ryList.clipToPadding = false
        mBind.ryList.layoutManager = LinearLayoutManager(activity)
        mAdapter = MentorViewAdapter(arrayListOf())
        mBind.ryList.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // Inflated against the list's parent but not attached. It appears only once it is set as
        // the adapter's empty view.
        noDataView = EmptyViewBinding.inflate(layoutInflater, mBind.ryList.parent as ViewGroup?, false).root
    }

    override fun initData() {
        viewModel.getMentorList(shopUuid, pageNo)
    }

    override fun observableViewModel() {
        // A state may carry a result, an error message or both, and the two are handled
        // independently.
        viewModel.mentorListState.observe(this) { state ->
            val data = state.result
            if (data != null) {
                if (data.isNotEmpty()) {
                    if (pageNo == 1) {
                        mAdapter.setNewData(data)
                        setRefreshAndLoadMoreState(isRefresh = true)
                        // A first page too short to fill the screen turns load-more off, so the
                        // footer does not fire at once.
                        mAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        mAdapter.addData(data)
                        setRefreshAndLoadMoreState(isRefresh = false)
                    }
                } else {
                    // An empty first page clears the list and shows the empty view. An empty later
                    // page marks the end of the data.
                    if (pageNo == 1) {
                        mAdapter.setNewData(data)
                        mAdapter.emptyView = noDataView
                        setRefreshAndLoadMoreState(isRefresh = true, isNoData = true)
                    } else {
                        setRefreshAndLoadMoreState(isRefresh = false, isNoData = true)
                    }
                }
            }
            val errorMsg = state.errorMsg
            if (null != errorMsg) {
                context?.toast(errorMsg)
                // A failed first page finishes the refresh. A failed later page completes the
                // load-more footer, and pageNo steps back to ask for that page again.
                setRefreshAndLoadMoreState(isRefresh = pageNo == 1, successful = false)
                if (pageNo > 1) pageNo--
            }
        }
    }

    override fun initListener() {
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }
        mAdapter.setOnLoadMoreListener({
            // Incremented before the request, so the observer treats the reply as a later page.
            pageNo++
            initData()
        }, mBind.ryList)
        // 设置条目点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            MentorViewDetailActivity.toDetailPage(requireActivity(), mAdapter.data[position].productUuid,
                mAdapter.data[position].descUrl)
        }
    }

    /**
     * isRefresh picks which indicator to close: the refresh layout or the adapter's load-more
     * footer. successful only affects the refresh branch, where a failure also shows the empty
     * view. On the load-more branch, isNoData ends paging with loadMoreEnd(false) instead of
     * loadMoreComplete.
     */
    private fun setRefreshAndLoadMoreState(isRefresh: Boolean, successful: Boolean = true, isNoData: Boolean = false) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(successful)
            if (isRefresh && !successful) {
                mAdapter.emptyView = noDataView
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
