/*
 * Shows a list of submitted feedback and opens either the feedback form or a detail page from it.
 * initView sets up the toolbar, the recycler view with its adapter and a detached empty view.
 * initData asks the view model for the list using the cached token, and observableViewModel pushes
 * each state into the adapter. Returning from the form calls initData again, so the same observer
 * refreshes the same adapter.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityFeedbackListBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.ui.adapter.FeedbackAdapter
import com.seldeno.app.viewmodel.HomeViewModel
import com.seldeno.app.widget.ColorDividerItemDecoration
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 反馈列表
 */
@AndroidEntryPoint(BaseActivity::class)
class FeedbackListActivity : Hilt_FeedbackListActivity<ActivityFeedbackListBinding>() {
    /**
     * Both initData and the observer use this; the viewModels delegate keeps it across
     * configuration changes.
     */
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * initListener and the observer both use this, so initView must assign it before they run or
     * access throws.
     */
    private lateinit var mAdapter: FeedbackAdapter
    private var emptyView: View? = null

    override fun bindLayout() = ActivityFeedbackListBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, resources.getColor(R.color.white))
        mBind.toolbar.tvTitle.text = "意见反馈"
        mBind.toolbar.tvRight.visibility = View.VISIBLE
        mBind.toolbar.tvRight.text = "去反馈"
        mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        mBind.toolbar.tvRight.setBackgroundResource(R.drawable.bg_feedback_right)
        mBind.ryFeedback.layoutManager = LinearLayoutManager(this)
        mBind.ryFeedback.addItemDecoration(
            ColorDividerItemDecoration(
                ContextCompat.getColor(
                    this,
                    R.color.color_d8d8d8
                )
            )
        )
        mAdapter = FeedbackAdapter(mutableListOf())
        mBind.ryFeedback.adapter = mAdapter
        // Inflated against the recycler's parent only for layout params (attachToRoot false), so
        // the adapter can later take it as its empty view.
        emptyView = LayoutInflater.from(this).inflate(
            R.layout.empty_view,
            (mBind.ryFeedback.parent as ViewGroup),
            false
        )
        emptyView?.findViewById<TextView>(R.id.tv_empty_content)?.text = "您还未提交过意见反馈"
    }

    override fun initData() {
        val token = AppCache.getAppCache().getToken()
        viewModel.getFeedback(token)
    }

    override fun observableViewModel() {
        // A state may carry an error, a result, or both; each is handled on its own.
        viewModel.fdListState.observe(this) {
            it.errorMsg?.let {
                toast(it)
            }
            // The empty view is attached only once a list arrives, so no placeholder shows before
            // the first response or after a failure that has no list.
            it.result?.dataList?.let {
                mAdapter.setNewData(it)
                mAdapter.setEmptyView(emptyView)
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }
        mBind.toolbar.tvRight.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    FeedbackActivity::class.java
                ), ADD_FEEDBACK_CODE
            )
        }
        // getItem can return null, and then the detail page opens with an empty uuid.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            FeedbackDetailActivity.toDetailPage(this, mAdapter.getItem(position)?.productUuid ?: "")
        }
    }

    companion object {
        const val ADD_FEEDBACK_CODE = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list after returning from the feedback form
        if (requestCode == ADD_FEEDBACK_CODE) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
