/*
 * Shows one shop's training items in a RecyclerView and fetches them page by page through
 * TrainViewModel. onCreateView reads the shop id from the arguments, attaches the adapter and
 * starts the first fetch. It then registers the observer and the refresh and load-more listeners.
 * The listeners change the shared pageNo before each request. The observer reads pageNo to choose
 * between replacing and appending items and to pick which indicator to finish, so pageNo must
 * always match the request in flight.
 */
package com.seldeno.app.ui.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldeno.app.databinding.FragmentTrainingShopBinding
import com.seldeno.app.networkrequest.model.HomeTrainingBean
import com.seldeno.app.ui.adapter.HomeTrainingAdapter
import com.seldeno.app.viewmodel.TrainViewModel
import com.seldeno.livelib.net.BaseState
import dagger.hilt.android.AndroidEntryPoint

/**
 * 店铺特训营列表，支持下拉刷新和分页加载
 */
@AndroidEntryPoint(Fragment::class)
class ShopTrainFragment : Hilt_ShopTrainFragment() {
    private lateinit var mBind: FragmentTrainingShopBinding
    private lateinit var mAdapter: HomeTrainingAdapter
    private val viewModel: TrainViewModel by viewModels()
    /**
     * Page of the latest request, starting at 1; the listeners, the observer and setLoadFinish all
     * read or change it.
     */
    private var pageNo = 1
    /**
     * Stays empty if the arguments carry no "shopUuid", and is then sent to the request unchanged.
     */
    private var shopUuid = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = FragmentTrainingShopBinding.inflate(layoutInflater)
        // The key must match the one getInstance writes.
        arguments?.getString("shopUuid")?.let {
            shopUuid = it
            Log.e("特训营id intent",shopUuid+"----")
        }
        mAdapter = HomeTrainingAdapter(ArrayList())
        mBind.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        mBind.recyclerview.adapter = mAdapter
        Log.e("特训营id oncreateview",shopUuid+"----")
        refreshData(shopUuid)
        observableViewModel()
        initListener()


        return mBind.root
    }

    /**
     * Stores the new id and requests the current pageNo without resetting it, so an outside call
     * for another shop fetches whatever page was last requested.
     */
    fun refreshData(shopUuid: String) {
        this.shopUuid = shopUuid
        Log.e("特训营id",shopUuid+"----")
        viewModel.getShopTraining(pageNo, shopUuid)
    }

    private fun observableViewModel() {
        // An empty page finishes loading as "no more data". On page 1 it ends the refresh and
        // clears the old items. Page 1 replaces the items and later pages append.
        viewModel.shopState.observe(viewLifecycleOwner, {
            it.result?.let { training ->
                if (training.isEmpty()) {
                    // For example, a refresh that returns no items clears the list instead of
                    // leaving the previous shop's items.
                    if (pageNo == 1) mAdapter.setNewData(training)
                    setLoadFinish(true, true)
                } else {
                    if (pageNo == 1) {
                        mAdapter.setNewData(training)
                    } else {
                        mAdapter.addData(training)
                    }
                    setLoadFinish(true, false)
                }
            }
            // Any error ends the active indicator as failed. A failed later page is asked for
            // again by the next load-more.
            it.errorMsg?.let {
                setLoadFinish(false, false)
                // For example, a load-more that raised pageNo from 2 to 3 and failed drops it back
                // to 2, so the next load-more requests 3.
                if (pageNo > 1) pageNo--
            }
        })
    }

    private fun initListener() {
        mBind.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the items and finish the refresh
            // indicator.
            pageNo = 1
            refreshData(shopUuid)
        }

        mBind.refreshLayout.setOnLoadMoreListener {
            // The increment happens before the request, so the observer appends the result and
            // finishes the load-more indicator.
            pageNo += 1
            refreshData(shopUuid)
        }
    }

    /**
     * Page 1 only finishes the refresh and ignores noMoreData. Later pages finish load-more, and
     * noMoreData shows the no-more-data state whatever success is.
     */
    private fun setLoadFinish(success: Boolean, noMoreData: Boolean) {
        if (pageNo == 1) {
            mBind.refreshLayout.finishRefresh(success)
        } else {
            if (noMoreData) {
                mBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBind.refreshLayout.finishLoadMore(success)
            }
        }
    }

    companion object {
        /**
         * Puts the id under "shopUuid", which onCreateView reads once the view is created.
         */
        fun getInstance(shopUuid: String): ShopTrainFragment {
            val fragment = ShopTrainFragment()
            val bundle = Bundle()
            bundle.putString("shopUuid", shopUuid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
