/*
 * Lists questions for one product, using the token and productUuid passed in the intent extras.
 * initData asks ClassRoomViewModel for the list, and the list observer fills QuestionAdapter,
 * switching to an inflated empty view when the result is empty. Tapping a row sends a like for
 * that question, and a successful like reloads the whole list through initData. The toolbar's
 * right button opens the upload page, and pull-to-refresh reruns initData.
 */
package com.seldeno.app.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.seldeno.app.BaseActivity
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityQuestionBinding
import com.seldeno.app.databinding.EmptyViewBinding
import com.seldeno.app.ui.adapter.classroom.QuestionAdapter
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 提问列表
 */
@AndroidEntryPoint(BaseActivity::class)
class QuestionActivity : Hilt_QuestionActivity<ActivityQuestionBinding>() {

    override fun bindLayout(): ViewBinding {
        return ActivityQuestionBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<ClassRoomViewModel>()
    private lateinit var mAdapter: QuestionAdapter
    private var mEmptyBind: EmptyViewBinding? = null
    private var token: String = ""
    private var productUuid: String = ""

    override fun initView() {
        // Inflated against the list's parent for layout params but not attached; it is only shown
        // as the adapter's empty view.
        mEmptyBind = EmptyViewBinding.inflate(layoutInflater, mBind.ryQuestion.parent as ViewGroup, false)
        // A missing extra leaves the field "", which is still sent in requests.
        intent.extras?.getString("token")?.let {
            token = it
        }
        intent.extras?.getString("productUuid")?.let {
            productUuid = it
        }
        mBind.toolbar.tvTitle.text = "提问详情"
        mBind.toolbar.ivRight.visibility = View.GONE
        mBind.toolbar.tvRight.visibility = View.VISIBLE
        mBind.toolbar.toolbarLine.visibility = View.GONE
        mBind.toolbar.tvRight.text = "提问"
        mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        mBind.toolbar.tvRight.setBackgroundResource(R.drawable.bg_btn_upload)

        mBind.ryQuestion.layoutManager = LinearLayoutManager(this)
        mAdapter = QuestionAdapter(mutableListOf())
        mBind.ryQuestion.adapter = mAdapter
    }

    override fun needRefreshData() = true

    override fun initData() {
        viewModel.getQuestionList(token, productUuid)
    }

    override fun observableViewModel() {
        // result and errorMsg are checked separately, and each branch stops the refresh spinner so
        // it does not spin after either outcome.
        viewModel.questionListState.observe(this) {
            it.result?.let {
                mBind.refreshLayout.finishRefresh()
                if (it.isNotEmpty()) {
                    mAdapter.setNewData(it)
                } else {
                    // The empty view is assigned before the empty list is set, so the adapter has
                    // it to show once its data is empty.
                    mAdapter.emptyView = mEmptyBind?.root
                    mAdapter.setNewData(it)
                }
            }
            it.errorMsg?.let {
                toast(it)
                mBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.questionLikeState.observe(this) {
            it.result?.let {
                // Refetches the full list rather than updating the tapped row in place.
                initData()
            }
            it.errorMsg?.let {
                toast(it)
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }
        mBind.toolbar.tvRight.setOnClickListener {
            toPageOf(QuestionUploadActivity::class.java, Bundle().apply {
                putString("token", token)
                putString("productUuId", productUuid)
            })
        }

        mBind.refreshLayout.setOnRefreshListener {
            initData()
        }

        // Only onItemClick acts; the other callbacks are empty overrides.
        mBind.ryQuestion.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getItem can return null for a position outside the data, in which case an empty
                // id is sent.
                viewModel.applyQuestionLike(token, mAdapter.getItem(position)?.msgUuid ?: "");
            }
        })
    }

}
