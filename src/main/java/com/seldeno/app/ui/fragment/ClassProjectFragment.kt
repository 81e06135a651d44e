/*
 * Shows a paged list of one class's projects and opens a detail screen when a row is tapped.
 * getInstance puts the class uuid and token into the arguments, initView reads them and sets up
 * the RecyclerView and adapter, and initData asks the view model for the page in pageNo. The
 * observer in observableViewModel then replaces or appends rows and settles the refresh or
 * load-more indicator through setRefreshAndLoadMoreState. pageNo is the shared state:
 * pull-to-refresh sets it to 1, load-more raises it by one, and an error on a later page lowers it
 * again.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.seldeno.app.R
import com.seldeno.app.databinding.FragmentListBaseBinding
import com.seldeno.app.networkrequest.model.ProjectBean
import com.seldeno.app.ui.activity.ClassRoomAlbumActivity
import com.seldeno.app.ui.activity.ClassRoomHomeWorkActivity
import com.seldeno.app.ui.activity.QuestionActivity
import com.seldeno.app.ui.activity.WebViewActivity
import com.seldeno.app.ui.adapter.classroom.ClassProjectAdapter
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * description:班级项目列表页
 */

@AndroidEntryPoint(BaseJetPackFragment::class)
class ClassProjectFragment : Hilt_ClassProjectFragment<FragmentListBaseBinding>() {

    private val viewModel: ClassRoomViewModel by viewModels()
    private lateinit var mAdapter: ClassProjectAdapter
    /**
     * Page the next initData call requests; page 1 means the observer replaces the whole list
     * instead of appending to it.
     */
    private var pageNo = 1
    private var productUuid = ""
    private var token = ""

    companion object {
        /**
         * @param productUuid 班级uuid
         */
        fun getInstance(productUuid: String,token:String): ClassProjectFragment {
            // The keys used here must match the ones initView reads back. The token is forwarded
            // to every detail screen opened from this list.
            val fragment = ClassProjectFragment()
            val bundle = Bundle()
            bundle.putString("productUuid", productUuid)
            bundle.putString("token", token)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun bindLayout() = FragmentListBaseBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing argument leaves the field at its initial value instead of failing.
        arguments?.getString(("token"))?.let {
            token = it
        }
        arguments?.getString(("productUuid"))?.let {
            productUuid = it
        }
        mBind.ryList.layoutManager = LinearLayoutManager(context)
        // Adds 10dp of padding above and below the list, converted to pixels through
        // AutoSizeUtils.
        mBind.ryList.setPadding(0, AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f))
        mAdapter = ClassProjectAdapter(mutableListOf<ProjectBean>())
        mBind.ryList.adapter = mAdapter
        // The load-more callback itself is registered in initListener.
        mAdapter.setEnableLoadMore(true)

    }

    override fun initData() {
        // Shared by first load, refresh and load-more, so callers must set pageNo before calling
        // it.
        viewModel.getProjectList(token,productUuid,pageNo)
    }

    override fun observableViewModel() {
        viewModel.run {
            projectListState.observe(this@ClassProjectFragment, Observer {
                it.result?.let { result ->
                    if (result.isNotEmpty()) {
                        // First page: replace the rows, end the refresh, and turn load-more off
                        // when the rows do not fill the screen.
                        if (pageNo == 1) {
                            mAdapter.setNewData(result)
                            setRefreshAndLoadMoreState(true)
                            mAdapter.disableLoadMoreIfNotFullPage()
                        } else {
                            // Later page: append to the rows already shown and mark this load-more
                            // as done.
                            mAdapter.addData(result)
                            setRefreshAndLoadMoreState(false)
                        }
                    } else {
                        // An empty page clears the list and ends the refresh on page 1. On later pages it shows the
                        // load-more end footer instead.
                        if (pageNo == 1) {
                            mAdapter.setNewData(result)
                            setRefreshAndLoadMoreState(true, isNoData = true)
                        } else {
                            setRefreshAndLoadMoreState(false, isNoData = true)
                        }
                    }
                }
                it.errorMsg?.let { error ->
                    context?.toast(error)
                    // On error, a refresh is finished as failed. A load-more is marked complete,
                    // and pageNo steps back so the next load-more asks for the failed page again.
                    setRefreshAndLoadMoreState(pageNo == 1, false)
                    // Example: a load-more raised pageNo from 2 to 3 and page 3 failed, so pageNo
                    // goes back to 2. The next load-more raises it to 3 and requests page 3 again.
                    if (pageNo > 1) pageNo--
                }
            })

        }
    }

    /**
     * isRefresh chooses between the refresh layout and the adapter's load-more footer. successful
     * is only used for a refresh, and isNoData only for a load-more.
     */
    private fun setRefreshAndLoadMoreState(
        isRefresh: Boolean,
        successful: Boolean = true,
        isNoData: Boolean = false
    ) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(successful)
        } else {
            if (isNoData)
                // Shows the end-of-list footer and stops further load-more calls.
                mAdapter.loadMoreEnd(false)
            else
                mAdapter.loadMoreComplete()
        }
    }

    override fun initListener() {

        mBind.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list rather than append the fresh
            // first page.
            pageNo = 1
            initData()
        }

        mAdapter.setOnLoadMoreListener(
            {
                // Raised before the request so the observer sees a page above 1 and appends the
                // result.
                pageNo++
                mAdapter.notifyLoadMoreToLoading()
                initData()
            }, mBind.ryList
        )

        mBind.ryList.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                //按具体类型跳转，不同详情页看后台接口具体数据
                val item = mAdapter.data[position]

                // Each product type code opens a different screen with its own extras. A null item
                // or any other code does nothing.
                when (item?.productType) {
                    "16" -> {
                        // 直播作业
                        val bundle = Bundle()
                        bundle.putString("productUuid", item.productUuid)
                        bundle.putString("token", token)
                        bundle.putString("title", item.productName)
                        // Only the homework screen also receives the uuid of this class.
                        bundle.putString("roomUuid", productUuid)
                        val intent = Intent(requireContext(), ClassRoomHomeWorkActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        activity
                            ?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    "17" -> {
                        // 学习资料
                        val bundle = Bundle()
                        bundle.putString("productUuid", item.productUuid)
                        bundle.putString("token", token)
                        bundle.putString("title", item.productName)
                        val intent = Intent(requireContext(), ClassRoomAlbumActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        activity
                            ?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    "18" -> {
                        // 在线答疑
                        val bundle = Bundle()
                        bundle.putString("productUuid", item.productUuid)
                        bundle.putString("token", token)
                        val intent = Intent(requireContext(), QuestionActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        activity
                            ?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    "19" -> {
                        // 链接跳转
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("web_title", item.title)
                        // A null linkUrl makes the comparison false, so the product uuid is added
                        // only when a link exists and does not already contain "productUuid".
                        if (item.linkUrl?.contains("productUuid") == false) {
                            intent.putExtra("produce_uuid", item.productUuid)
                        }
                        intent.putExtra("web_url", item?.linkUrl)
                        startActivity(intent)
                        activity?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }
            }

            // The remaining callbacks are empty, so only plain row taps start navigation.
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }
        })

    }
}
