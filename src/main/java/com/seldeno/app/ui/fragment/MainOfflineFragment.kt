/*
 * Shows the offline-course screen: a vertical tab list in ryTab beside a single
 * OfflineChildFragment placed in content_layout. The activity-scoped HomeViewModel is the channel
 * between them. initData requests the tab list, and the observer loads it into the adapter and
 * posts a filter built from the first entry. A tap posts the tapped entry's uuid, month and city
 * instead. The first time the fragment is shown after being hidden, it measures the content area
 * and posts that height to the view model. The share button shares a link tagged with the current
 * user's uuid.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.seldeno.app.R
import com.seldeno.app.databinding.FragmentOfflineBinding
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.ui.adapter.offline.OfflineChildParam
import com.seldeno.app.ui.adapter.offline.OfflineTabAdapter
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.AppUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseJetPackFragment::class)
class MainOfflineFragment :
    Hilt_MainOfflineFragment<FragmentOfflineBinding>() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so state posted here is
     * visible to other fragments of that activity that use the same scope.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private lateinit var childFrgament: OfflineChildFragment
    private lateinit var mTabAdapter: OfflineTabAdapter

    /**
     * Ensures the height listener is registered at most once per fragment instance.
     */
    private var isGetHeight = false
    override fun bindLayout(): ViewBinding = FragmentOfflineBinding.inflate(layoutInflater)

    private var pageNo = 1

    override fun initView() {
        mBind.toolbar.setPadding(0, SystemUtils.getStatusHeight(context), 0, 0)
        childFrgament = OfflineChildFragment()
        // The transaction does not throw if state was already saved, but it may then be lost on
        // restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_layout, childFrgament)
            .commitAllowingStateLoss()
        mBind.ryTab.layoutManager = LinearLayoutManager(requireContext())
        mBind.ryTab.setHasFixedSize(true)
        // With no item animator, adapter updates caused by setSelectTab apply without change
        // animations.
        mBind.ryTab.itemAnimator = null
        mTabAdapter = OfflineTabAdapter(mutableListOf())
        mTabAdapter.closeLoadAnimation()
        mBind.ryTab.adapter = mTabAdapter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged runs only when show or hide switches visibility. If this fragment is
        // never hidden and then shown, no height is posted.
        if (!hidden && !isGetHeight) {
            isGetHeight = true
            // Report the content area's height once, after it has been laid out
            mBind.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it fire once. Otherwise every later layout
                    // pass would post the height again.
                    mBind.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height = mBind.contentLayout.height
                    viewModel.postFragmentHeight(height)
                }
            })
        }
    }

    private val shareUrl = "https://h5.offline.example/#/pages/list/list-offline"

    override fun initListener() {
        mBind.ivShare.setOnClickListener {
            // The link combines shareUrl with the user's uuid, or an empty string when no user
            // info is loaded.
            AppShareUtils.shareWeixinPop(
                activity,
                AppUtils.getShareUrl(shareUrl, UserApiClient.getInstance().userInfoBean?.userUuid ?: "", null),
                "线下课程",
                "示例学堂线下课程开课计划表",
                ""
            )
        }
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            mTabAdapter.setSelectTab(position)
            // getItem can yield null, so each field falls back to an empty string.
            val data = mTabAdapter.getItem(position)
            viewModel.setOfflineTypeUuid(
                OfflineChildParam(
                    data?.uuid ?: "",
                    data?.usefulMonth ?: "",
                    data?.usefulCity ?: ""
                )
            )
        }
    }

    override fun initData() {
        viewModel.getOfflineLeft()
    }

    override fun observableViewModel() {
        viewModel.offlineTabState.observeState(viewLifecycleOwner) {
            onSuccess {
                val dataList = it.dataList
                if (dataList != null) {
                    mTabAdapter.setNewData(dataList)
                    // An empty list only clears the tabs, and no filter is posted.
                    if (dataList.isNotEmpty()) {
                        val firstStr = dataList[0]
                        // The initial filter carries the first entry's month and city but an empty
                        // uuid, unlike a tap, which sends the entry's uuid.
                        viewModel.setOfflineTypeUuid(
                            OfflineChildParam(
                                "",
                                firstStr.usefulMonth ?: "",
                                firstStr.usefulCity ?: ""
                            )
                        )
                    }
                }
            }
            // Failures are ignored, so the tab list keeps whatever it showed before.
            onFailed { code, message ->
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
