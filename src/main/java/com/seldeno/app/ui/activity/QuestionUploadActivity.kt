/*
 * Shows a screen where the user writes a question about a product and submits it, optionally
 * without their name. initView reads the token and product id from the intent, and initData sends
 * both to the view model to load the question details. The details decide whether the anonymity
 * tip is shown. The commit button sends the text and an anonymity flag. A result from the
 * submission closes the screen, and an error message is shown as a toast. initData depends on
 * initView having filled in token and productUuid first.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.kongzue.dialog.v2.TipDialog
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityQuestionUploadBinding
import com.seldeno.app.networkrequest.model.QuestionDetailBean
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseActivity::class)
class QuestionUploadActivity : Hilt_QuestionUploadActivity<ActivityQuestionUploadBinding>() {

    private val viewModel: ClassRoomViewModel by viewModels()

    /**
     * These stay empty if the matching intent extra is missing, and are then passed on unchanged
     * to both view model calls.
     */
    private var token = ""
    private var productUuid = ""
    /**
     * Mirrors the checkbox state, and is sent as "1" when checked or "0" otherwise.
     */
    private var isCheckName = false

    override fun bindLayout(): ViewBinding = ActivityQuestionUploadBinding.inflate(layoutInflater)

    override fun initView() {
        intent.extras?.getString("token")?.let {
            token = it
        }

        intent.extras?.getString("productUuId")?.let {
            productUuid = it
        }

        mBind.apply {
            toolbar.apply {
                tvTitle.text = "我要提问"
                ivRight.visibility = View.GONE
                tvRight.visibility = View.VISIBLE
                toolbarLine.visibility = View.GONE
            }

            val drawable = ContextCompat.getDrawable(this@QuestionUploadActivity, R.drawable.check_question_style)
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // here to a 15dp square; without them the icon would not show at a usable size.
            val w = AutoSizeUtils.dp2px(this@QuestionUploadActivity, 15f)
            drawable?.setBounds(0, 0, w, w)
            cbNotName.setCompoundDrawables(drawable, null, null, null)
        }
    }

    override fun observableViewModel() {
        viewModel.questionState.observe(this) {
            // Any non-null result closes the screen, whatever it contains; the error check below
            // still runs on the same emission.
            it.result?.let { _ ->
                finish()
            }
            it.errorMsg?.let { msg ->
                toast(msg)
            }
        }

        viewModel.questionDetailState.observe(this) {
            it.result?.let { detail: QuestionDetailBean ->
                detail.canAnonymous?.let { canAnonymous ->
                    if (canAnonymous.isNotEmpty()) {
                        // "0" means anonymous questions are not allowed, so the tip is hidden
                        mBind.llTip.visibility = if (canAnonymous == "0") View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.getQuestionDetail(token, productUuid)
    }

    override fun initListener() {
        mBind.apply {
            toolbar.backRl.setOnClickListener {
                finish()
            }

            cbNotName.setOnCheckedChangeListener { _, isChecked ->
                isCheckName = isChecked
            }

            btnCommit.setOnClickListener {
                val inputText = mBind.etContent.text.toString()
                // Whitespace-only input is rejected, but text that passes is submitted untrimmed.
                if (inputText.trim().isEmpty()) {
                    TipDialog.show(this@QuestionUploadActivity, "请输入问题哦~", 0)
                } else {
                    viewModel.applyQuestion(
                        token,
                        productUuid,
                        mBind.etContent.text.toString(),
                        if (isCheckName) "1" else "0"
                    )
                }
            }
        }
    }
}
