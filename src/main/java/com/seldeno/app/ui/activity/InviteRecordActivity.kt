/*
 * Shows a paged list of invite records, using the token and title passed in the intent extras.
 * Pull-to-refresh resets pageNo to 1, and load-more increments it; both then call initData to
 * request that page from InviteViewModel. The observer on recordListState reads the current pageNo
 * to decide whether to replace the list or append to it. After an error, the page counter steps
 * back so the next load asks for the same page again.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.seldeno.app.databinding.ActivityInviteRecordBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.ui.adapter.invite.InviteAdapter
import com.seldeno.app.viewmodel.InviteViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class InviteRecordActivity : Hilt_InviteRecordActivity<ActivityInviteRecordBinding>() {

    private val viewModel: InviteViewModel by viewModels()
    private lateinit var emptyBind: EmptyViewBinding
    private lateinit var mAdapter: InviteAdapter
    /**
     * Shared by the listeners and the observer. It must still hold the page of the request whose
     * result arrives, because the state itself carries no page number.
     */
    private var pageNo = 1

    private var token : String = ""
    private var enterType = 0


    override fun bindLayout(): ViewBinding = ActivityInviteRecordBinding.inflate(layoutInflater)

    override fun initView() {
        mBind.toolbar.tvTitle.text = "邀请记录"

        intent.extras?.let {
            it.getString("token")?.let { t -> token = t }
            //入口标识
            enterType = it.getInt("enter_type", 0)
            val title = it.getString("title", "邀请记录")
            mBind.toolbar.tvTitle.text = title
        }

        // Inflated against the list's parent for its layout params but not attached. The adapter
        // shows it only when page 1 is empty or a refresh fails.
        emptyBind = EmptyViewBinding.inflate(layoutInflater, mBind.ryRecord.parent as ViewGroup?, false)
        mAdapter = InviteAdapter(mutableListOf())
        mBind.ryRecord.layoutManager = LinearLayoutManager(this)
        mBind.ryRecord.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
    }

    override fun initData() {
        viewModel.getRecordList(token = token,pageNo = pageNo)
    }

    override fun observableViewModel() {
        viewModel.recordListState.observe(this) { state ->
            state.errorMsg?.let {
                toast(it)
                setRefreshAndLoadMoreState(pageNo == 1,false)
                // Example: load-more raised pageNo from 2 to 3 and the request failed, so it drops
                // back to 2 and the next scroll requests page 3 again. Page 1 is never
                // decremented.
                if (pageNo > 1) pageNo--
            }
            state.result?.let {
                if (it.isNotEmpty()){
                    if (pageNo == 1){
                        mAdapter.setNewData(it)
                        setRefreshAndLoadMoreState(true)
                        //不满一页时关闭加载更多
                        mAdapter.disableLoadMoreIfNotFullPage()
                    }else{
                        mAdapter.addData(it)
                        setRefreshAndLoadMoreState(false)
                    }
                }else{
                    // An empty page 1 clears the old rows and shows the empty view. An empty later
                    // page ends load-more instead.
                    if (pageNo == 1){
                        mAdapter.setNewData(it)
                        mAdapter.setEmptyView(emptyBind.root)
                        setRefreshAndLoadMoreState(true,isNoData = true)
                    }else{
                        setRefreshAndLoadMoreState(false,isNoData = true)
                    }
                }
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }

        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }

        mAdapter.setOnLoadMoreListener({
            // Incremented before the request so the observer treats the result as an appended
            // page.
            pageNo++
            mAdapter.notifyLoadMoreToLoading()
            initData()
        }, mBind.ryRecord)
    }

    /**
     * isRefresh picks what to finish: the refresh layout for page 1, or the adapter's load-more
     * footer otherwise. successful is false only on error, and isNoData is read only on the
     * load-more branch.
     */
    private fun setRefreshAndLoadMoreState(isRefresh: Boolean, successful: Boolean = true,isNoData: Boolean = false) {
        if (isRefresh) {
            mBind.refreshLayout.finishRefresh(successful)
            if (isRefresh && !successful) {
                //刷新失败
                mAdapter.setEmptyView(emptyBind.root)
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
