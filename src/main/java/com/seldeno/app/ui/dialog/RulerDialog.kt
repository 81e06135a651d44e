/*
 * Shows a web page in a centred dialog that fills the screen width. onCreate sets the style,
 * onCreateView loads the page into the llWeb container through AgentWeb and wires the dismiss
 * handlers, onStart sizes the window, and onDestroy releases the AgentWeb instance.
 */
package com.seldeno.app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.just.agentweb.AgentWeb
import com.seldeno.app.R
import com.seldeno.app.databinding.ViewDialogRuleBinding

class RulerDialog: DialogFragment() {
	private lateinit var mAgentWeb: AgentWeb
	private lateinit var bind: ViewDialogRuleBinding
	private var rulerUrl = ""
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		isCancelable = true
		setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		bind = ViewDialogRuleBinding.inflate(layoutInflater, container, false)
		rulerUrl = "https://h5.example/#/pages/invited/rule"
		val params = LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT
		)
		// The web content fills llWeb through MATCH_PARENT params and starts loading rulerUrl at
		// once.
		mAgentWeb = AgentWeb.with(this)
			.setAgentWebParent(bind.llWeb, params)
			.closeIndicator()
			.createAgentWeb().go(rulerUrl)
		// A touch that reaches the root dismisses the dialog, and returning true consumes it.
		bind.root.setOnTouchListener(object : View.OnTouchListener {
			override fun onTouch(view: View?, event: MotionEvent?): Boolean {
				dismiss()
				return true
			}
		})
		bind.ivClose.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View?) {
				dismiss()
			}

		})

		return bind.root
	}

	/**
	 * Window attributes are set here because the dialog's window only exists once the dialog has
	 * been created.
	 */
	override fun onStart() {
		super.onStart()
		val win: Window = dialog!!.window!!
		val params: WindowManager.LayoutParams = win.attributes
		params.width =
			WindowManager.LayoutParams.MATCH_PARENT // 以便Dialog 宽度充满整个屏幕
		params.height =
			WindowManager.LayoutParams.WRAP_CONTENT
		params.gravity = Gravity.CENTER
		params.dimAmount = 0.3f
		params.windowAnimations = R.style.BottomDialogAnim
		win.attributes = params
		// Applies the width and height stored in the attributes just set.
		win.setLayout(dialog!!.window!!.attributes.width, dialog!!.window!!.attributes.height)
	}

	override fun onDestroy() {
		super.onDestroy()

		// onCreateView must have run first, since mAgentWeb is lateinit.
		mAgentWeb.destroy()
	}
}
