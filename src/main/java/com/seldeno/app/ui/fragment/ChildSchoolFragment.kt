/*
 * Shows a paged list of shops in a RecyclerView, as one column or a two-column grid chosen by the
 * "type" argument. initView reads that argument and sets up the layout, padding, spacing and
 * adapter. initData asks ShopViewModel for page pageNo, and the observer either replaces or
 * appends the results and then settles the refresh or load-more indicator. pageNo is shared state:
 * the listeners change it before calling initData, and the observer reads it to tell a first page
 * from a later one.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.databinding.FragmentListBaseBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.model.HomeSchoolBean
import com.seldeno.app.ui.activity.ShopActivity
import com.seldeno.app.ui.adapter.teacher.ChildTeacherAdapter
import com.seldeno.app.viewmodel.ShopViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 校区
 */
@AndroidEntryPoint(BaseJetPackFragment::class)
class ChildSchoolFragment : Hilt_ChildSchoolFragment<FragmentListBaseBinding>() {
    private val viewModel: ShopViewModel by viewModels()

    /**
     * Stays 1 only when the fragment has no arguments; initView replaces it with the argument,
     * which falls back to 0 if the "type" key is missing.
     */
    private var mType: Int = 1 //0 列表， 1 两列网格

    companion object {
        /**
         * Stores type under the "type" key, which initView reads back.
         */
        fun getInstance(type: Int): ChildSchoolFragment {
            val fragment = ChildSchoolFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The page to request next; 1 marks a refresh, and only then is the adapter's data replaced.
     */
    private var pageNo: Int = 1

    private lateinit var mAdapter: ChildTeacherAdapter

    private lateinit var noDataBind: EmptyViewBinding

    override fun bindLayout(): ViewBinding {
        return FragmentListBaseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        arguments?.run {
            mType = this.getInt("type", 0)
        }
        // Inflated against the list's parent without attaching, so it gets matching layout params
        // while the adapter still decides where it goes.
        noDataBind = EmptyViewBinding.inflate(
            layoutInflater,
            this.mBind.ryList.parent as ViewGroup?,
            false
        )
        mBind.ryList.layoutManager =
            if (mType == 0) LinearLayoutManager(context) else GridLayoutManager(context, 2)
        // For example, the grid gets 15dp padding on the left, top and right, while the list gets
        // 15dp on the sides and none on top.
        mBind.ryList.setPadding(
            AutoSizeUtils.dp2px(context, 15f),
            if (mType == 1) AutoSizeUtils.dp2px(context, 15f) else 0,
            AutoSizeUtils.dp2px(context, 15f),
            0
        )
        mAdapter = ChildTeacherAdapter(mType, arrayListOf())

        if (mType == 1) {
            // The grid alone gets a 15dp space decoration with 15dp start and end insets.
            val dividerItemDecoration = requireContext().dividerBuilder()
                .asSpace()
                .insetStart(AutoSizeUtils.dp2px(context, 15f))           // in pixels
                .insetEnd(AutoSizeUtils.dp2px(context, 15f))
                .size(AutoSizeUtils.dp2px(context, 15f), 0)  // in pixels
                .build()
            dividerItemDecoration.addTo(mBind.ryList)
        }

        mBind.ryList.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
    }

    override fun initData() {
        val token = AppCache.getAppCache()?.token ?: ""
        // mType is sent with the request as well, so the layout type also decides which list is
        // asked for.
        viewModel.getHomeShopList(token, mType, pageNo)
    }

    override fun observableViewModel() {
        viewModel.shopListState.observe(this) {
            it.result?.run {
                if (isNotEmpty()) {
                    // The first page replaces the data, and load-more turns off if those items do
                    // not fill the screen.
                    if (pageNo == 1) {
                        mAdapter.setNewData(this)
                        setRefreshAndLoadMoreState(true, true)
                        mAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        mAdapter.addData(this)
                        setRefreshAndLoadMoreState(false, true)
                    }
                } else {
                    // An empty first page shows the empty view. An empty later page ends
                    // load-more, because isNoData leads to loadMoreEnd(false).
                    if (pageNo == 1) {
                        mAdapter.setEmptyView(noDataBind.root)
                        setRefreshAndLoadMoreState(true, true, true)
                    } else {
                        setRefreshAndLoadMoreState(false, true, true)
                    }
                }
            }

            it.errorMsg?.run {
                context?.toast(this)
                // On a refresh this finishes the refresh as failed and shows the empty view. On a
                // later page it completes load-more, and pageNo steps back to ask for that page again.
                setRefreshAndLoadMoreState(pageNo == 1, false)
                if (pageNo > 1) pageNo--
            }
        }
    }

    override fun initListener() {
        this.mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }
        mAdapter.setOnLoadMoreListener({
            // The page is advanced before the request; the error branch of the observer steps it
            // back.
            pageNo++
            initData()
        }, mBind.ryList)

        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), ShopActivity::class.java)
            // position indexes the adapter's current data, so the click opens the shop on that
            // row.
            val data: HomeSchoolBean = mAdapter.data[position]!!
            intent.putExtra("ShopUuidKey", data.shopUuid)
            requireContext().startActivity(intent)
        }
    }


    /**
     * isRefresh picks between the refresh layout and the adapter's load-more footer, and isNoData
     * only counts on the load-more path. For example, (false, true, true) calls
     * loadMoreEnd(false).
     */
    private fun setRefreshAndLoadMoreState(
        isRefresh: Boolean,
        successful: Boolean = true,
        isNoData: Boolean = false
    ) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(successful)
            if (isRefresh && !successful) {
                // Only a failed refresh gets here, and it sets the emptyView child of the same
                // empty binding.
                mAdapter.setEmptyView(noDataBind.emptyView)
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
