/*
 * Bottom dialog for writing a reply to the comment identified by commentUuid. The host sets the
 * listener, title, previous draft and id before showing it. onCreateView wires the close, commit,
 * cancel and back-key handling. onStart sizes the window, fills the input once from lastContent
 * and raises the keyboard. Each close path writes the current text back as a draft under
 * commentUuid, either through dismiss() or through the cancel listener.
 */
package com.seldeno.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.seldeno.app.R
import com.seldeno.app.databinding.DialogCommentTeacherBinding
import com.seldeno.app.utils.DeviceUtils
import com.seldeno.lib.datastore.setDraftComment
import com.seldeno.livelib.utils.toast
import kotlinx.coroutines.launch

class CommentDialog : DialogFragment() {

    private var onCommentListener: OnCommentListener? = null
    /**
     * Draft text supplied by the host. It is copied into the input only on the first onStart after
     * a view is created.
     */
    private var lastContent = ""
    private lateinit var bind: DialogCommentTeacherBinding
    /**
     * Key for saving the draft, also passed back on commit. It stays empty until setCommentUuid is
     * called.
     */
    private var commentUuid = ""
    private var dialogTitle = "写回复"
    private var contentRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DialogCommentTeacherBinding.inflate(layoutInflater, container, false)
        // A newly inflated view starts empty, so the next onStart must restore lastContent into it
        // again.
        contentRestored = false
        bind.ivClose.setOnClickListener {
            hideSoftKeyboard()
            dismiss()
        }
        bind.tvCommit.setOnClickListener {
            val content = bind.etContent.text.toString()
            // Whitespace-only input such as "  " is rejected, but the text sent on commit is not
            // trimmed.
            if (content.trim().isEmpty()) {
                requireContext().toast("请先输入回复的内容")
                return@setOnClickListener
            }
            hideSoftKeyboard()
            // dismiss() saves the text as a draft first, so the listener is called only after the
            // dialog has begun closing.
            dismiss()
            onCommentListener?.clickCommit(commentUuid, bind.etContent.text.toString())
        }
        // Cancelling by back key or outside touch takes this route, so the draft is saved here as
        // well.
        dialog?.setOnCancelListener {
            hideSoftKeyboard()
            lifecycleScope.launch {
                requireContext().setDraftComment(
                    commentUuid,
                    bind.etContent.text.toString()
                )
            }
        }
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // 检测软键盘弹出状态
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) hideSoftKeyboard()
            }
            // Returning false leaves the back event unconsumed, so the dialog still gets its usual
            // back handling after the keyboard is hidden.
            false
        }
        return bind.root
    }


    override fun onStart() {
        super.onStart()
        //设置Dialog大小和位置
        val window = dialog!!.window
        val windowParams = window!!.attributes
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.dimAmount = 0.5f
        //添加动画
        windowParams.windowAnimations = R.style.BottomDialogAnim
        dialog!!.window!!.attributes = windowParams
        dialog!!.window!!.setLayout(windowParams.width, windowParams.height)
        // onStart runs on every show, so the field is filled only once per created view. The cursor
        // goes to the end of restored text, and the field is cleared when there is none.
        if (!contentRestored) {
            contentRestored = true
            if (lastContent.isNotEmpty()) {
                bind.etContent.setText(lastContent)
                // Puts the cursor after the restored text; for example, "abc" places it at
                // position 3.
                bind.etContent.setSelection(lastContent.length)
            } else {
                bind.etContent.setText("")
            }
        }
        bind.tvDialogTitle.text = dialogTitle
        bind.etContent.requestFocus()
        if (isAdded) {
            // isAdded is checked only when the task is posted. The 60 ms delay runs the keyboard
            // request after focus has been requested on the input.
            bind.etContent.postDelayed({
                DeviceUtils.showSoftKeyboard(requireContext(), bind.etContent)
            }, 60)
        }
    }

    interface OnCommentListener {
        fun clickCommit(commentUuid: String, content: String)
    }

    fun addOnCommentListener(listener: OnCommentListener) {
        this.onCommentListener = listener
    }

    fun setDialogTitleContent(title: String) {
        this.dialogTitle = title
    }

    fun setLastContent(content: String) {
        lastContent = content
    }

    fun setCommentUuid(commentUuid: String) {
        this.commentUuid = commentUuid
    }

    override fun dismiss() {
        // Runs on every dismissal, including after a successful commit, so the stored draft always
        // matches the text last shown.
        requireContext().setDraftComment(commentUuid, bind.etContent.text.toString())
        super.dismiss()
    }

    /***
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard() {
        bind.etContent.clearFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the input's window token, so this only has an effect while the input is attached to
        // the dialog window.
        imm.hideSoftInputFromWindow(bind.etContent.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
