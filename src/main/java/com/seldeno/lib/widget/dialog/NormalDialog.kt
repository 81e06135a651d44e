/*
 * Shows a frameless, centered dialog with a message, a confirm button and a cancel button. Callers
 * fill a Builder, either directly or through the companion build lambda, and the Builder
 * constructor copies its fields into the primary constructor. The three texts survive recreation
 * through onSaveInstanceState and onCreate, but the listeners are not saved, so a recreated
 * dialog's buttons only dismiss. onCreateView inflates the binding, then onViewCreated writes the
 * texts and wires the buttons.
 */
package com.seldeno.lib.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.seldeno.lib.R
import com.seldeno.lib.databinding.DialogNormalBinding

class NormalDialog(
    var content: String,
    var confirmStr: String,
    var cancelStr: String,
    var confirmListener: View.OnClickListener?,
    var cancelListener: View.OnClickListener?,
) : DialogFragment() {

    /**
     * The framework recreates fragments through this no-argument constructor, which takes the
     * Builder defaults until onCreate restores the saved texts.
     */
    constructor() : this(Builder())

    constructor(builder: Builder) : this(
            builder.content,
            builder.confirmStr,
            builder.cancelStr,
            builder.confirmListener,
            builder.cancelListener
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // A missing key keeps the current value instead of setting null.
            content = it.getString("content") ?: content
            confirmStr = it.getString("confirmStr") ?: confirmStr
            cancelStr = it.getString("cancelStr") ?: cancelStr
        }
        isCancelable = true
        // This is called in onCreate so the style applies before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.NormalDalogStyle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("content", content)
        outState.putString("confirmStr", confirmStr)
        outState.putString("cancelStr", cancelStr)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so sizing happens here, and both
        // dimensions wrap the content.
        val params = dialog!!.window!!.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        params.dimAmount = 0.5f
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setLayout(params.width, params.height)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DialogNormalBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private lateinit var bind: DialogNormalBinding

    private fun initView() {
        bind.tvDialogContent.text = content
        bind.btnCancel.text = cancelStr
        bind.btnConfirm.text = confirmStr
    }

    private fun initListener() {
        bind.btnConfirm.setOnClickListener { dismiss() }
        if (confirmListener != null) {
            // The listener is read at click time, so later changes to it take effect
            bind.btnConfirm.setOnClickListener {
                dismiss()
                confirmListener?.onClick(it)
            }
        }
        bind.btnCancel.setOnClickListener { dismiss() }
        // A cancel listener replaces the dismiss handler, so the dialog stays open unless that
        // listener closes it.
        cancelListener?.let { listener ->
            bind.btnCancel.setOnClickListener(listener)
        }
    }


    fun showDialog(manager: FragmentManager) {
        show(manager, "normal")
    }


    class Builder() {

        var content = ""
        var confirmStr = "确定"
        var cancelStr = "取消"
        var confirmListener: View.OnClickListener? = null
        var cancelListener: View.OnClickListener? = null


        fun build(): NormalDialog {
            return NormalDialog(this)
        }
    }

    companion object {
        /**
         * For example, build { content = "Delete?" } returns a dialog with that message and the
         * default button texts.
         */
        inline fun build(block: Builder.() -> Unit): NormalDialog {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

}
