/*
 * Shows a paged student list for one product, using a token and product uuid taken from the
 * fragment arguments. initData asks ClassRoomViewModel for page pageNo, and the observer on
 * studentListState either replaces or appends the adapter data, then closes the refresh or
 * load-more spinner through setRefreshAndLoadMoreState. Pull-to-refresh sets pageNo to 1 and load
 * more raises it before initData runs, so pageNo must still hold the requested page when the
 * result arrives.
 */
package com.seldeno.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.seldeno.app.databinding.FragmentListBaseBinding
import com.seldeno.app.ui.adapter.classroom.ClassStudentAdapter
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.lib.base.BaseJetPackFragment
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 班级学生列表
 */
@AndroidEntryPoint(BaseJetPackFragment::class)
class ClassStudentFragment : Hilt_ClassStudentFragment<FragmentListBaseBinding>() {

    /**
     * Set in initView; initListener and the observer read it, and reading a lateinit before it is
     * assigned throws.
     */
    private lateinit var mAdapter: ClassStudentAdapter

    private val viewModel by viewModels<ClassRoomViewModel>()
    /**
     * Page being requested, starting at 1; the observer compares it with 1 to choose between
     * replacing and appending.
     */
    private var pageNo = 1

    /**
     * Both stay empty when the matching argument key is absent, and that empty value is then
     * passed to the request.
     */
    private var productUuid = ""
    private var token = ""

    companion object {
        /**
         * Stores both values in the argument Bundle under the keys that initView reads back, so
         * they are restored when the fragment is recreated.
         */
        fun getInstance(productUuid: String, token: String): ClassStudentFragment {
            val fragment = ClassStudentFragment()
            val bundle = Bundle()
            bundle.apply {
                putString("productUuid", productUuid)
                putString("token", token)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayout(): ViewBinding {
        return FragmentListBaseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        arguments?.getString("token")?.let {
            token = it
        }

        arguments?.getString("productUuid")?.let {
            productUuid = it
        }

        mBind.ryList.layoutManager = LinearLayoutManager(context)
        // Adds 15 dp of padding, converted to pixels, at the top and the bottom only.
        mBind.ryList.setPadding(0, AutoSizeUtils.dp2px(context, 15f), 0, AutoSizeUtils.dp2px(context, 15f))

        mAdapter = ClassStudentAdapter(mutableListOf())
        mBind.ryList.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
    }

    override fun initData() {
        viewModel.getStudentList(token, productUuid, pageNo)
    }

    override fun observableViewModel() {
        viewModel.studentListState.observe(this) {
            // A state can carry both result and errorMsg, and each non-null part is handled in
            // turn.
            it.result?.let {
                if (it.isNotEmpty()) {
                    if (pageNo == 1) {
                        //新数据
                        mAdapter.setNewData(it)
                        setRefreshAndLoadMoreState(true)
                        mAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        //追加数据
                        mAdapter.addData(it)
                        setRefreshAndLoadMoreState(false)
                    }
                } else {
                    // An empty first page clears the list and ends the refresh, while an empty later page marks
                    // the end of loading.
                    if (pageNo == 1) {
                        //无数据
                        mAdapter.setNewData(it)
                        setRefreshAndLoadMoreState(true, isNoData = true)
                    } else {
                        //无更多数据
                        setRefreshAndLoadMoreState(false, isNoData = true)
                    }
                }
            }
            it.errorMsg?.let {
                context?.toast(it)
                // On a later page this only completes load more, because state is used only by the
                // refresh branch; pageNo steps back so the next load more asks for that page again.
                setRefreshAndLoadMoreState(pageNo == 1, false)
                if (pageNo > 1) pageNo--
            }
        }
    }

    /**
     * 设置刷新和加载更多的状态
     *
     * @param isRefresh 是否是下拉刷新false--加载更多
     * @param state 刷新或者加载更多是否成功默认成功
     * @param isNoData 数据是否全部加载完毕
     */
    private fun setRefreshAndLoadMoreState(
        isRefresh: Boolean,
        state: Boolean = true,
        isNoData: Boolean = false
    ) {
        // A refresh reports state to the refresh layout; otherwise isNoData chooses the footer.
        // For example, an empty page 3 gives isRefresh false and isNoData true, so loadMoreEnd
        // runs; a filled page 3 gives loadMoreComplete.
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(state)
        } else if (isNoData) {
            mAdapter.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreComplete()
        }
    }


    override fun initListener() {
        // With pageNo reset to 1, the next result replaces the list instead of adding to it.
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            //请求数据的方法
            initData()
        }
        // pageNo is raised before the request, so page 1 becomes 2 and the observer appends that
        // result.
        mAdapter.setOnLoadMoreListener({
            pageNo++
            mAdapter.notifyLoadMoreToLoading()
            initData()
        }, mBind.ryList)

        // All four callbacks are empty, so taps on items do nothing here.
        mBind.ryList.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
            }

            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
            }
        })
    }
}
