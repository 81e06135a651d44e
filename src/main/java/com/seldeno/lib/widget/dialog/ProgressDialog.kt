/*
 * A non-cancelable, centered dialog fragment that shows a loading GIF with either an upload
 * progress bar and a single cancel row, or a confirm/cancel button pair. Text and listeners come
 * from the constructor or from the Builder DSL in the companion. onCreateView inflates the
 * binding, onViewCreated fills in texts and wires clicks, and onStart sizes the window. The show
 * methods set DialogFragment's private shown and dismissed flags by reflection, then commit the
 * add while allowing state loss.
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
import com.bumptech.glide.Glide
import com.seldeno.lib.R
import com.seldeno.lib.databinding.DialogLoadingProgressBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 进度框
 */

class ProgressDialog(
    var content: String = "",
    var confirmStr: String = "确定",
    var cancelStr: String = "取消",
    var confirmListener: View.OnClickListener? = null,
    var cancelListener: View.OnClickListener? = null,
    var singleListener: View.OnClickListener? = null
) : DialogFragment() {


    companion object {
        /**
         * Applies the block to a fresh Builder, so build { content = "x" } keeps the default
         * confirm and cancel texts.
         */
        inline fun build(block: Builder.() -> Unit): ProgressDialog {
            val builder = Builder().apply(block)
            return builder.build()
        }
    }
    /**
     * Assigned in onCreateView; the layout and progress setters read it, so calling them before
     * the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var bind: DialogLoadingProgressBinding

    constructor(builder: Builder) : this(
        builder.content,
        builder.confirmStr,
        builder.cancelStr,
        builder.confirmListener,
        builder.cancelListener,
        builder.singleListener
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog; only button handlers or an
        // explicit dismiss do.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.NormalDalogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The !! calls throw if the fragment has no dialog or window at this point.
        val layoutParams = dialog!!.window!!.attributes
        // The fixed width of 246dp is converted to pixels through AutoSizeUtils, and the height
        // wraps the content.
        layoutParams.width = AutoSizeUtils.dp2px(context, 246f)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        layoutParams.dimAmount = 0.5f
        dialog!!.window!!.attributes = layoutParams
        dialog!!.run {
            // Applies the same width and height directly to the window.
            window!!.setLayout(layoutParams.width, layoutParams.height)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DialogLoadingProgressBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        bind.tvDialogContent.text = content
        bind.btnCancel.text = cancelStr
        bind.btnConfirm.text = confirmStr
        bind.progress.progress = 0
        // The progress tip starts at 0, filled into the upload-progress format resource.
        bind.tvProgressTip.text = String.format(getString(R.string.format_upload_progress), 0)
        context?.run {
            // The animated loading GIF is loaded only when a context is attached.
            val loadingGif = Glide.with(this).asGif().load(R.drawable.bg_anim_loading)
            loadingGif.into(bind.ivLoading)
        }

    }

    private fun initListener() {
        // By default confirm just dismisses; a confirmListener replaces this with a handler that
        // dismisses first and then forwards the click.
        bind.btnConfirm.setOnClickListener {
            dismiss()
        }
        confirmListener?.run {
            bind.btnConfirm.setOnClickListener {
                dismiss()
                confirmListener?.onClick(it)
            }
        }
        bind.btnCancel.setOnClickListener {
            dismiss()
        }
        // A cancelListener replaces the dismiss handler, so cancel closes the dialog only if that
        // listener does.
        cancelListener?.run {
            bind.btnCancel.setOnClickListener(this)
        }
        singleListener?.run {
            // The single cancel row gets only singleListener, with no dismiss added.
            bind.llCancelSingle.setOnClickListener(this)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Marking the fragment as not dismissed and shown by itself lets a later dismiss remove
        // it. Here a missing field throws instead of being caught.
        val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        dismissedField.isAccessible = true
        dismissedField.set(this, false)
        val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        shownByMeField.isAccessible = true
        shownByMeField.set(this, true)
        manager.beginTransaction().also {
            it.add(this, tag)
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state.
            it.commitAllowingStateLoss()
        }
    }

    override fun setShowsDialog(showsDialog: Boolean) {
        super.setShowsDialog(showsDialog)
    }

    fun showDialog(manager: FragmentManager){
        show(manager,"normal")
    }

     /**
      * Same steps as show, but reflection failures are printed and the transaction is still
      * committed.
      */
     fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val courseTransaction = manager.beginTransaction()
        courseTransaction.add(this, tag)
        courseTransaction.commitAllowingStateLoss()
    }

    fun showDoubleBtnLayout(content: String) {
        bind.tvDialogContent.text = content
        // Double-button mode hides the progress area and the single row.
        bind.llProgress.visibility = View.GONE
        bind.llNormal.visibility = View.VISIBLE
        bind.llCancelSingle.visibility = View.GONE
    }

    fun showUploadLayout(content: String) {
        bind.tvDialogContent.text = content
        // Upload mode shows progress and the single cancel row and hides the button pair.
        bind.llProgress.visibility = View.VISIBLE
        bind.llNormal.visibility = View.GONE
        bind.llCancelSingle.visibility = View.VISIBLE
    }

    fun setSingleLayout(singleContent: String) {
        bind.tvSingle.text = singleContent
    }

    fun setProgress(progress: Int) {
        bind.progress.setProgress(progress)
    }

    fun  setProgressWithMax(progress: Int = 0,max:Int) {
        // Max is set before progress so the value is not clamped to the old max; with max 200, a
        // progress of 150 is kept.
        bind.progress.max = max
        bind.progress.setProgress(progress)
    }

    fun setDialogContent(content: String) {
        // Stored as well, so a recreated view shows the latest text.
        this.content = content
        bind.tvDialogContent.text = content
    }

    fun setProgressTipContent(tip: String) {
        bind.tvProgressTip.text = tip
    }

    /**
     * Holds the same defaults as the primary constructor, which build() copies over.
     */
    class Builder {
        var content: String = ""
        var confirmStr: String = "确定"
        var cancelStr: String = "取消"
        var confirmListener: View.OnClickListener? = null
        var cancelListener: View.OnClickListener? = null
        var singleListener: View.OnClickListener? = null

        fun build() = ProgressDialog(this)
    }
}
