/*
 * Shows a modal two-choice prompt as a DialogFragment. The cancel and confirm labels forward taps
 * to the OnQuiteCallback set through addOnQuiteCallback. onStart sizes and centres the window each
 * time the dialog starts. Taps made before a callback is set do nothing.
 */
package com.seldeno.videoplayer.screen.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.seldeno.videoplayer.R
import com.seldeno.videoplayer.databinding.ItemQuiteDialogBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class QuiteScreenDialog : DialogFragment() {

    private lateinit var bind: ItemQuiteDialogBinding
    private var callback: OnQuiteCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With setCanceledOnTouchOutside(false) below, neither back nor outside taps close it, and
        // this class never dismisses itself.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = ItemQuiteDialogBinding.inflate(layoutInflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        bind.tvCancelQuite.setOnClickListener {
            callback?.notQuite()
        }
        bind.tvConfirmQuite.setOnClickListener {
            callback?.quite()
        }
        return bind.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window!!
        val lp = dialogWindow.attributes
        // Fixed 246 by 144 dp size, converted to pixels by AutoSizeUtils.
        lp.width = AutoSizeUtils.dp2px(context, 246f)
        lp.height = AutoSizeUtils.dp2px(context, 144f)
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.4f
        lp.windowAnimations = android.R.style.Animation_Dialog
        dialogWindow.attributes = lp
        val metrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // Reapplies the width and height just stored in the attributes.
        dialog!!.window!!.setLayout(dialog!!.window!!.attributes.width, dialog!!.window!!.attributes.height)
    }

    fun addOnQuiteCallback(listener: OnQuiteCallback) {
        this.callback = listener
    }

    /**
     * notQuite is called for the cancel label and quite for the confirm label.
     */
    interface OnQuiteCallback {
        fun notQuite()

        fun quite()
    }
}
