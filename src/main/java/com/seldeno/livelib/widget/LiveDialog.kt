/*
 * Shows a dialog with a title, a message and cancel and confirm buttons; cancel only dismisses it,
 * while confirm dismisses it and then notifies the OnLiveFinishListener. Set the text and the
 * listener before the view is created, because onCreateView is the only place the text is copied
 * into the views.
 */
package com.seldeno.livelib.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ViewDialogLiveFinishBinding

class LiveDialog : DialogFragment() {
    private lateinit var bind: ViewDialogLiveFinishBinding

    private var onLiveFinishListener: OnLiveFinishListener? = null
    private var tipTitle: String = ""
    private var tipContent: String = ""

    interface OnLiveFinishListener {
        fun onLiveFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置窗口是否可以通过加入返回键来取消
        setCancelable(true)
        //设置窗口样式
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
        //网易云录屏工具初始化
        ScreenUtil.init(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = ViewDialogLiveFinishBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        val view: View = bind.root
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
        }
        // An empty string leaves the layout's own text in place.
        if (tipTitle.isNotEmpty()) bind.tvTitle.text = tipTitle
        if (tipContent.isNotEmpty()) bind.tvContent.text = tipContent
        bind.btnCancel.setOnClickListener {
            dismiss()
        }
        // Dismiss runs before the callback; if no listener was set, confirm acts the same as
        // cancel.
        bind.btnConfirm.setOnClickListener {
            dismiss()
            onLiveFinishListener?.onLiveFinish()
        }
        return view;
    }

    fun setTipContent(title: String, content: String) {
        this.tipTitle = title
        this.tipContent = content
    }

    fun setOnLiveFinishListener(listener: OnLiveFinishListener) {
        this.onLiveFinishListener = listener
    }


}
