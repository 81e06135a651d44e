/*
 * Shows one status-filtered list of the user's orders, loaded page by page from UserApiClient,
 * with pull-to-refresh and load-more. getInstance stores the status in the fragment arguments.
 * initView reads that status, sets up the refresh layout and RecyclerView, and loads page 1. The
 * refresh and load-more listeners change the shared pageNo before each request. The callbacks then
 * replace or append adapter data, close the refresh or load-more state, and roll pageNo back when
 * a request fails.
 */
package com.seldeno.app.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.seldeno.app.databinding.FragmentOrderRecordBinding
import com.seldeno.app.networkrequest.AppApiClient
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.BaseModel
import com.seldeno.app.networkrequest.model.OrderInfoBean
import com.seldeno.app.ui.mine.adapter.OrderAdapter
import com.seldeno.lib.base.BaseJetPackFragment
import com.seldeno.lib.databinding.ViewEmptyNormalBinding
import com.seldeno.livelib.utils.toast
import org.json.JSONObject

class OrderItemFragment : BaseJetPackFragment<FragmentOrderRecordBinding>() {

    /**
     * The status filter sent with each request. It stays -1 when no "type" argument was supplied.
     */
    private var type: Int = -1
    /**
     * The page being requested. Page 1 replaces the list, and any higher page appends to it.
     */
    private var pageNo = 1
    private val mAdapter: OrderAdapter by lazy { OrderAdapter(ArrayList()) }
    private lateinit var emptyBind: ViewEmptyNormalBinding

    companion object {
        /**
         * The status is passed through the arguments Bundle so that it is restored whenever the
         * fragment is recreated.
         */
        fun getInstance(type: Int): OrderItemFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = OrderItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayout(): ViewBinding = FragmentOrderRecordBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        arguments?.let {
            type = it.getInt("type", -1)
        }

        // Views are set up only while the fragment is attached, because context comes from the
        // host.
        if (isAdded) {
            mBind.refreshLayout.setRefreshHeader(ClassicsHeader(context))
            mBind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
            mBind.ryOrder.layoutManager = LinearLayoutManager(context)
            // The empty view is inflated with the RecyclerView as parent for its layout params,
            // but it is not attached. The adapter shows it only when page 1 comes back empty.
            emptyBind = ViewEmptyNormalBinding.inflate(layoutInflater, mBind.ryOrder, false)
            mBind.ryOrder.adapter = mAdapter

            getOrderData()
        }

    }

    private fun getOrderData() {
        // A type of -1 sends an empty status filter
        val status = if (type == -1) "" else type.toString()
        UserApiClient.getInstance().getMineOrder(
            pageNo.toString(),
            status,
            object : AppApiClient.CompletionHandler {
                override fun onComplete(obj: Any?) {
                    val result = obj as OrderInfoBean
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page, for example pageNo 3, marks the list as finished and leaves pageNo at
                    // 3.
                    if (result.dataList.isNullOrEmpty()) {
                        if (pageNo == 1) {
                            mAdapter.setNewData(result.dataList)
                            mAdapter.setEmptyView(emptyBind.root)
                            mBind.refreshLayout.finishRefresh(true)
                        } else {
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (pageNo == 1) {
                            mAdapter.setNewData(result.dataList)
                            mBind.refreshLayout.finishRefresh(true)
                        } else {
                            mAdapter.addData(result.dataList)
                            mBind.refreshLayout.finishLoadMore(true)
                        }
                    }
                }

                override fun onApiError(errorCode: Int, errorMessage: String?) {
                    errorMessage?.let { requireContext().toast(it) }
                    if (pageNo == 1) {
                        mBind.refreshLayout.finishRefresh(false)
                    } else {
                        // This undoes the increment from the load-more listener. For example, if
                        // page 3 fails, pageNo returns to 2, so the next load-more asks for page 3
                        // again.
                        pageNo--
                        mBind.refreshLayout.finishLoadMore(false)
                    }
                }

                override fun onError(response: JSONObject?) {
                    // The server's error body is parsed as BaseModel to show its message. The
                    // paging rollback after it matches onApiError.
                    response?.let {
                        val responseResult =
                            Gson().fromJson(it.toString(), BaseModel::class.java)
                        requireContext().toast(responseResult.message)
                    }
                    if (pageNo == 1) {
                        mBind.refreshLayout.finishRefresh(false)
                    } else {
                        pageNo--
                        mBind.refreshLayout.finishLoadMore(false)
                    }
                }

            })
    }

    override fun initListener() {
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            // Clears the no-more-data state set by an empty later page, so load-more works again
            // after a refresh.
            mBind.refreshLayout.resetNoMoreData()
            getOrderData()
        }
        mBind.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request is sent. Both failure callbacks decrement it again.
            pageNo++
            getOrderData()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
