/*
 * Shows a paged, pull-to-refresh list of focus items of one type, with a row control that cancels
 * a focus. getInstance stores the type in the fragment arguments, initView reads it back and
 * builds the adapter and empty view, and initData loads page 1. Refresh resets the page counter
 * and replaces the list, while load-more advances the counter and appends. Each response closes
 * the matching refresh or load-more state. initListener attaches the child-click listener only if
 * initView has already created the adapter.
 */
package com.seldeno.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.seldeno.app.R
import com.seldeno.app.databinding.FragmentSchoolBinding
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.UserMyFocusBean
import com.seldeno.app.ui.adapter.MyFocusAdapter
import com.seldeno.lib.base.BaseJetPackFragment
import org.json.JSONObject

class MySchoolFragment : BaseJetPackFragment<FragmentSchoolBinding>() {
    /**
     * 当前页数
     */
    private var mPageNo = 1
    private var notDataView: View? = null

    /**
     * Stays 0 when no "type" argument is present, and is passed to both the adapter and every list
     * request.
     */
    private var mType: Int = 0

    companion object {
        /**
         * The type travels in the arguments Bundle under "type", so initView can read it again
         * after Android recreates the fragment.
         */
        fun getInstance(type: Int): MySchoolFragment {
            val fragment = MySchoolFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayout(): ViewBinding = FragmentSchoolBinding.inflate(layoutInflater)


    override fun initView() {
        arguments?.let {
            mType = it.getInt("type", 0)
        }
        mBind.rySchool.layoutManager = LinearLayoutManager(requireContext())
        myFocusAdapter = MyFocusAdapter(R.layout.item_mine_focus, mutableListOf(), mType)
        mBind.rySchool.adapter = myFocusAdapter
        // Inflated against the list's parent for layout params but not attached, and handed to the
        // adapter only when page 1 comes back empty.
        notDataView =
            layoutInflater.inflate(R.layout.empty_view, mBind.rySchool.parent as ViewGroup, false)
    }

    override fun initData() {
        getetUserMyFocus(mPageNo)
    }

    override fun initListener() {
        mBind.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 在这里处理下拉刷新时的逻辑
                mPageNo = 1
                getetUserMyFocus(mPageNo)
            }
        })
        mBind.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 在这里处理上拉加载时的逻辑
                mPageNo++
                getetUserMyFocus(mPageNo)
            }
        })

        // Only clicks on userisFocus_rl cancel, and the shop uuid is read from the row at the
        // clicked position when the click happens.
        myFocusAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(view.id== R.id.userisFocus_rl){
                //取消关注
                cancleFocus(myFocusAdapter?.getData()?.get(position)?.shopUuid,position)
            }
        }
    }
    private var myFocusAdapter: MyFocusAdapter? = null

    private fun cancleFocus(shopUuid: String?, position: Int) {
        UserApiClient.getInstance()
            .setUseFocusShop(shopUuid, object : UserApiClient.CompletionHandler {
                override fun onComplete(o: Any) {
                    // The row is removed only after the request completes, looked up again by
                    // its shop so that later changes to the list do not shift it.
                    val index = myFocusAdapter?.getData()?.indexOfFirst { it.shopUuid == shopUuid } ?: -1
                    // indexOfFirst yields -1 when the shop is no longer listed, for example after
                    // a refresh, and a null adapter also gives -1, so nothing is removed.
                    if (index >= 0) {
                        myFocusAdapter?.remove(index)
                    }
                }

                // Failed cancellations leave the row in place.
                override fun onError(errorResponse: JSONObject?) {

                }

                override fun onApiError(errorCode: Int, errorMessage: String) {

                }
            })
    }

    private fun getetUserMyFocus(page: Int) {
        UserApiClient.getInstance()
            .getetUserMyFocus(mType, page.toString(), object : UserApiClient.CompletionHandler {
                override fun onComplete(result: Any) {
                    val list = result as List<UserMyFocusBean.UserMyFocus>
                    // Page 1 replaces all rows, so a refresh discards every appended page.
                    if (page == 1) {
                        if (list.size == 0) {
                            myFocusAdapter?.setEmptyView(notDataView)
                        }
                        myFocusAdapter?.setNewData(list)
                        mBind.refreshLayout?.finishRefresh()
                    } else {
                        // An empty later page stops further load-more; for example, after pages 1
                        // and 2, a pull-up sets mPageNo to 3, and an empty page 3 ends paging with
                        // mPageNo left at 3.
                        if (list.size == 0) {
                            mBind.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            myFocusAdapter?.addData(list)
                            mBind.refreshLayout?.finishLoadMore()
                        }
                    }
                }

                override fun onError(errorResponse: JSONObject?) {
                    if (page == 1) {
                        mBind.refreshLayout?.finishRefresh()
                    } else {
                        // This rolls the counter back so the next pull-up retries the same page;
                        // for example, a failed page 3 sets mPageNo to 2. It is skipped if mPageNo
                        // has since changed, for example through a refresh reset to 1.
                        if (mPageNo == page) mPageNo--
                        mBind.refreshLayout?.finishLoadMore()
                    }
                }

                override fun onApiError(errorCode: Int, errorMessage: String) {
                    // API errors take the same recovery path as transport errors.
                    onError(null)
                }
            })
    }
}
