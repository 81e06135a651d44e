/*
 * Shows one page-by-page list of homework items in the shared classroom view model, either the
 * finished or the unfinished list, chosen by the "isFinish" argument. The observer on
 * finishHomeWorkData stores the request parameters, resets to page 1 and calls refreshData.
 * Results come back through homeWorkListState or unHomeWorkListState, and each one either replaces
 * the list, appends to it or sets the load-more state. The load-more listener bumps pageNo before
 * each request, and the result handlers rely on pageNo to tell a first page from a later one.
 * initView must run before observableViewModel, since the latter picks its LiveData from isFinish.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.seldeno.app.databinding.EmptyViewCenterBinding
import com.seldeno.app.databinding.FragmentHomeworkListBinding
import com.seldeno.app.networkrequest.model.HomeWorkItemBean
import com.seldeno.app.ui.activity.HomeworkDetailActivity
import com.seldeno.app.ui.adapter.classroom.HomeWorkAdapter
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description: 作业
 */
@AndroidEntryPoint(BaseJetPackFragment::class)
class ClassHomeWorkFragment : Hilt_ClassHomeWorkFragment<FragmentHomeworkListBinding>() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares the same view model
     * and its LiveData.
     */
    private val viewModel: ClassRoomViewModel by activityViewModels()

    /**
     * One-based page counter; 1 means the next result replaces the list, and anything higher means
     * it is appended.
     */
    private var pageNo = 1

    private var productUuid = ""

    private var token = ""

    private var roomUuid = ""

    /**
     * Stays true unless the arguments say otherwise, and it decides which LiveData
     * observableViewModel watches.
     */
    private var isFinish = true
    /**
     * Compared with each item's classroomUserUuid to set the "isMine" extra when opening the
     * detail screen.
     */
    private var currentUserId = ""

    private var trainingUuid = ""
    private var trainingType = ""

    companion object {
        /**
         * Stores the flag as an Int (1 or 0) under "isFinish", and initView turns it back into a
         * Boolean.
         */
        fun getInstance(isFinish: Boolean = true): ClassHomeWorkFragment {
            val fm = ClassHomeWorkFragment()
            val bundle = Bundle()
            bundle.putInt("isFinish", if (isFinish) 1 else 0)
            fm.arguments = bundle
            return fm
        }
    }

    override fun bindLayout() = FragmentHomeworkListBinding.inflate(layoutInflater)

    private lateinit var mAdapter: HomeWorkAdapter

    private lateinit var emptyBind: EmptyViewCenterBinding

    override fun initView() {
        if (arguments != null) {
            // Bundle.getInt gives 0 for a missing key, so arguments without "isFinish" select the
            // unfinished list.
            isFinish = requireArguments().getInt("isFinish") == 1
        }
        emptyBind =
            EmptyViewCenterBinding.inflate(layoutInflater, mBind.ryList.parent as ViewGroup?, false)
        // Makes the shadow container fill its parent in both directions, whatever size the layout
        // file gives it.
        val shadowlayoutParams = mBind.shadowLayout.layoutParams
        shadowlayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        shadowlayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBind.shadowLayout.layoutParams = shadowlayoutParams
        emptyBind.tvEmptyContent.text = "未查询到相关信息"
        emptyBind.tvEmptyContent.textSize = 10f
        val list = ArrayList<HomeWorkItemBean>()
        mAdapter = HomeWorkAdapter(list)
        mBind.ryList.layoutManager = LinearLayoutManager(requireActivity())
        mBind.ryList.adapter = mAdapter
        // Load-more is on from the start, and initListener attaches the listener that fetches the
        // next page.
        mAdapter.setEnableLoadMore(true)
    }

    /**
     * Uses whatever parameters the last finishHomeWorkData value stored, with the current pageNo.
     */
    private fun refreshData() {
        viewModel.getHomeWorkList(
            token,
            productUuid,
            roomUuid,
            isFinish,
            pageNo,
            trainingUuid=trainingUuid,
            parentProductType=trainingType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.finishHomeWorkData.observe(
            viewLifecycleOwner,
            { homeWorkParams ->
                token = homeWorkParams.token
                productUuid = homeWorkParams.productUuid
                roomUuid = homeWorkParams.roomUuid
                trainingUuid = homeWorkParams.trainingUuid
                trainingType = homeWorkParams.trainingType
                this.currentUserId = homeWorkParams.classRoomUserId
                // A new parameter set always restarts at page 1, so its result replaces the old
                // list rather than appending to it.
                pageNo = 1
                refreshData()
            }
        )
    }

    override fun observableViewModel() {
        if (isFinish) {
            // Lifecycle owner is the fragment itself, unlike onViewCreated, which observes with
            // viewLifecycleOwner.
            viewModel.homeWorkListState.observe(this, { state ->

                state.result?.let {
                    // Non-empty page: page 1 replaces the data and later pages are appended, and
                    // then load-more is marked complete.
                    if (it.isNotEmpty()) {
                        if (pageNo == 1) {
                            mAdapter.run {
                                setNewData(it)
                                setRefreshAndLoadMoreState(true)

                            }
                        } else {
                            mAdapter.run {
                                addData(it)
                                setRefreshAndLoadMoreState(false)
                            }
                        }
                    } else {
                        // Empty page: on page 1 the list is cleared and the empty view shown; on a
                        // later page load-more is ended because nothing is left.
                        if (pageNo == 1) {
                            mAdapter.run {
                                setNewData(it)
                                setEmptyView(emptyBind.root)
                                setRefreshAndLoadMoreState(
                                    true,
                                    isNoData = true
                                )
                            }
                        } else {
                            mAdapter.run {
                                setRefreshAndLoadMoreState(
                                    false,
                                    isNoData = true
                                )
                            }
                        }
                    }
                }

                state.errorMsg?.let {
                    context?.run {
                        toast(it)
                    }

                    // On page 1 a failure shows the empty view, and on a later page it just marks
                    // load-more complete so the user can try again.
                    setRefreshAndLoadMoreState(pageNo == 1, false, isNoData = false)
                    // Rolls back the page the listener already advanced; with pageNo 3 failing it
                    // drops to 2, so the next load-more asks for page 3 again.
                    if (pageNo > 1) pageNo--
                }
            })
        } else {
            // Same handling as the finished branch, but for the unfinished list's LiveData.
            viewModel.unHomeWorkListState.observe(this, { state ->


                state.result?.let {
                    if (it.isNotEmpty()) {
                        if (pageNo == 1) {
                            mAdapter.run {
                                setNewData(it)
                                setRefreshAndLoadMoreState(true)

                            }
                        } else {
                            mAdapter.run {
                                addData(it)
                                setRefreshAndLoadMoreState(false)
                            }
                        }
                    } else {
                        if (pageNo == 1) {
                            mAdapter.run {
                                setNewData(it)
                                setEmptyView(emptyBind.root)
                                setRefreshAndLoadMoreState(
                                    true,
                                    isNoData = true
                                )
                            }
                        } else {
                            mAdapter.run {
                                setRefreshAndLoadMoreState(
                                    false,
                                    isNoData = true
                                )
                            }
                        }
                    }
                }

                state.errorMsg?.let {
                    context?.run {
                        toast(it)
                    }

                    setRefreshAndLoadMoreState(pageNo == 1, false, isNoData = false)
                    if (pageNo > 1) pageNo--
                }
            })
        }
    }

    override fun initListener() {
        // pageNo is increased before the request so the result handler sees a page above 1 and
        // appends.
        mAdapter.setOnLoadMoreListener({
            pageNo++
            mAdapter.notifyLoadMoreToLoading()
            refreshData()
        }, mBind.ryList)

        mBind.ryList.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

            }

            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                TODO("Not yet implemented")
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item can be null, and then finishStatus counts as empty.
                val mData = mAdapter.getItem(position)
                // A null or empty finishStatus gives length 0, so the item does not open.
                val mItemBanner = (mData?.finishStatus?.length ?: 0) > 0
                // Only items with a non-empty finishStatus other than "0" open details; for
                // example "1" opens, but "0" and "" do not.
                if (mItemBanner && mData?.finishStatus != "0") {
                    val bundle = Bundle()
                    bundle.putString("productUuid", productUuid)
                    bundle.putString("token", token)
                    bundle.putString("userId", mAdapter.getItem(position)?.classroomUserUuid)
                    bundle.putBoolean(
                        "isMine",
                        currentUserId == (mData?.classroomUserUuid ?: "")
                    )
                    bundle.putString("trainingUuid", trainingUuid)
                    bundle.putString("trainingType", trainingType)
                    val intent = Intent(requireActivity(), HomeworkDetailActivity::class.java)
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                }
            }
        })


    }

    /**
     * isRefresh means a page-1 result; only a failed page-1 result sets the empty view here, while
     * later pages either end or complete load-more.
     */
    private fun setRefreshAndLoadMoreState(
        isRefresh: Boolean,
        successful: Boolean = true,
        isNoData: Boolean = false
    ) {
        if (isRefresh) {
            if (isRefresh && !successful) {
                mAdapter.setEmptyView(emptyBind.root)//将空白布局设置为空视图
            }
        } else {
            if (isNoData) {//请求到了数据，但是没有数据，需要触发加载结束
                mAdapter.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreComplete()//载入加载更多
            }
        }
    }

    /**
     * Carries the request parameters that finishHomeWorkData delivers to this fragment; the
     * observer copies them into the fragment's fields.
     */
    class HomeWorkParams(
        var productUuid: String,
        var token: String,
        var roomUuid: String,
        var isFinish: Boolean,
        var classRoomUserId: String,
        var trainingUuid: String,
        var trainingType: String
    )
}
