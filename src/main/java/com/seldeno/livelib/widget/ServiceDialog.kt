/*
 * Shows a centered dialog holding a QR image loaded from a URL. The URL is read only once, when
 * the view is created, so setQrCodeUrl must be called before the dialog is shown. onStart then
 * sizes and positions the window.
 */
package com.seldeno.livelib.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ViewDialogServiceBinding
import com.seldeno.livelib.utils.toast

class ServiceDialog : DialogFragment() {

    private lateinit var bind: ViewDialogServiceBinding

    /**
     * Empty by default, so no image loads unless the setter runs before onCreateView.
     */
    private var mQrCodeUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
        ScreenUtil.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = ViewDialogServiceBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        val rootView = bind.root
        dialog?.setCanceledOnTouchOutside(true)
        if (mQrCodeUrl.isNotEmpty()) {
            // If the load fails, the avatar drawable is shown instead.
            Glide.with(requireContext()).load(mQrCodeUrl).error(R.drawable.icon_user_avatar).into(bind.ivThumb)
        } else {
            requireContext().toast("二维码为空")
        }
        return rootView
    }

    /**
     * The value is not kept in the fragment arguments, so a recreated dialog starts with an empty
     * URL.
     */
    fun setQrCodeUrl(qrCodeUrl: String) {
        this.mQrCodeUrl = qrCodeUrl
    }

    override fun onStart() {
        super.onStart()
        // Throws if the dialog or its window is absent.
        val dialogWindow: Window = dialog!!.window!!
        val attributes = dialogWindow.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        attributes.dimAmount = 0.1f //设置对话框窗口周围暗淡
        attributes.windowAnimations = R.style.BottomDialogAnim // 添加一个动画
        dialogWindow.attributes = attributes
        val metrics = DisplayMetrics() //获取屏幕宽度
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Replaces the wrap-content width set above with the full display width, while keeping the
        // wrap-content height.
        dialog!!.window!!.setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
    }
}
