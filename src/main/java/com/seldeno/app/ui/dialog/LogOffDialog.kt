/*
 * Confirmation dialog for closing an account. It reads an amount from a LogOffViewModel shared
 * with the host activity and shows it in a note with part of the text colored, rebuilding the note
 * on each change. The user must type an exact phrase before the apply button closes the dialog and
 * calls the LogOffListener; the cancel button just closes it. Back key and outside touches do not
 * close it, so these two buttons are the only ways out.
 */
package com.seldeno.app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.seldeno.app.R
import com.seldeno.app.databinding.DialogLogOffBinding
import com.seldeno.app.viewmodel.LogOffViewModel
import com.seldeno.livelib.utils.SpannableUtils
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(DialogFragment::class)
class LogOffDialog : Hilt_LogOffDialog() {

    private var listener: LogOffListener? = null
    /**
     * Last value received from amountState; it stays 0.0 until the first update.
     */
    private var amount = 0.0

    /**
     * Scoped to the activity, so the amount comes from the same instance the host uses.
     */
    private val viewModel by activityViewModels<LogOffViewModel>()
    private lateinit var bind: DialogLogOffBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DialogLogOffBinding.inflate(layoutInflater, container, false)
        viewModel.amountState.observe(this) { itAmout ->
            amount = itAmout
            var noteTxt = getString(R.string.format_total_money)
            noteTxt = String.format(noteTxt, amount)
            // The part passed for coloring is amount.toString(), for example "12.5" for 12.5, so
            // it only lines up with the note if the formatted text contains that same string.
            val spannableText = SpannableUtils.colorText(
                noteTxt, amount.toString(),
                ContextCompat.getColor(requireContext(), R.color.F15A24)
            )
            bind.tvNote.text = spannableText
        }
        bind.btnCancelOff.setOnClickListener {
            dismiss()
        }
        bind.btnApplyOff.setOnClickListener {
            val etAgree = bind.etAgree.text.toString()
            // The trimmed input must equal the phrase exactly. Surrounding spaces are accepted,
            // and anything else is rejected with a toast.
            if (etAgree.trim().isEmpty() || etAgree.trim() != "我同意") {
                requireContext().toast("请在此手动输入\n“我同意”")
                return@setOnClickListener
            }
            // The dialog is closed before the listener is told to proceed.
            dismiss()
            listener?.onLogOff()
        }
        return bind.root
    }


    override fun onStart() {
        super.onStart()
        //设置Dialog大小和位置
        val window = dialog!!.window
        val windowParams = window!!.attributes
        // Fixed width of 300 dp converted to pixels, with the window centered and a 0.3 dim behind
        // it.
        windowParams.width = AutoSizeUtils.dp2px(context, 300f)
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
        windowParams.dimAmount = 0.3f
        //添加动画
        windowParams.windowAnimations = R.style.video_popup_toast_anim
        dialog!!.window!!.attributes = windowParams
        dialog!!.window!!.setLayout(windowParams.width, windowParams.height)
    }

    interface LogOffListener {
        fun onLogOff()
    }

    fun setLogOffListener(listener: LogOffListener) {
        this.listener = listener
    }

}
