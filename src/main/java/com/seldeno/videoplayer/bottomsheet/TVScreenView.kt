/*
 * Builds a bottom-sheet panel that lists LelinkServiceInfo entries in a RecyclerView through
 * TVScreenAdapter. While searching, it cycles an animated tip text. All three constructors repeat
 * the same setup: they inflate the layout, wire the cancel button to the listener, start the
 * empty-state tip animation and attach the list, layout manager and divider. updateDeviceList
 * swaps the list into both the view and the adapter, and notifyRecyclerView then switches which
 * widgets are visible and restarts the tip animators. The tipAnimators map keeps one animator per
 * TextView, so the attach and detach callbacks can resume and stop them.
 */
package com.seldeno.videoplayer.bottomsheet

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.seldeno.videoplayer.R
import com.seldeno.videoplayer.databinding.BottomSheetSearchTvBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class TVScreenView : RelativeLayout {

    private var mDeviceList: MutableList<LelinkServiceInfo> = ArrayList()
    /**
     * Four frames of the same text that differ only in how many trailing characters are dots
     * rather than spaces. The animated value picks the frame.
     */
    private val tipList = arrayOf("正在搜索可投屏的设备    ", "正在搜索可投屏的设备.  ", "正在搜索可投屏的设备.. ", "正在搜索可投屏的设备...")
    private lateinit var mAdapter: TVScreenAdapter
    private lateinit var bind: BottomSheetSearchTvBinding
    private var listener: OnTVScreenListener? = null
    /**
     * Keyed by TextView, so a new animation for a view replaces its old animator instead of
     * stacking a second infinite one.
     */
    private val tipAnimators = HashMap<TextView, ValueAnimator>()

    constructor(context: Context?) : super(context) {
        // Because this view is passed as root, the layout is attached to it and the view itself is
        // returned for binding.
        bind = BottomSheetSearchTvBinding.bind(inflate(getContext(), R.layout.bottom_sheet_search_tv, this))
        //iniView
        bind.tvCancelSheet.setOnClickListener { listener?.clickClose() }
        // Property initializers run before this body, so the list is still the fresh empty
        // ArrayList and this branch always runs.
        if (mDeviceList.isEmpty()) {
            bind.tvEmptyTip.visibility = View.VISIBLE
            setSearchTipAnim(bind.tvEmptyTip)
        }
        bind.ryDevice.layoutManager = LinearLayoutManager(getContext())
        // Draws 0.5dp lines converted to pixels, including lines above the first row and below the
        // last.
        getContext().dividerBuilder()
            .colorRes(R.color.line_e4e4e4)
            .showFirstDivider()
            .showLastDivider()
            .size(AutoSizeUtils.dp2px(getContext(), 0.5f), 0)
            .build()
            .addTo(bind.ryDevice)
        // The adapter receives the same list object as mDeviceList, not a copy.
        mAdapter = TVScreenAdapter(getContext(), mDeviceList)
        bind.ryDevice.adapter = mAdapter

    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        bind = BottomSheetSearchTvBinding.bind(inflate(getContext(), R.layout.bottom_sheet_search_tv, this))
        //iniView
        bind.tvCancelSheet.setOnClickListener { listener?.clickClose() }
        if (mDeviceList.isEmpty()) {
            bind.tvEmptyTip.visibility = View.VISIBLE
            setSearchTipAnim(bind.tvEmptyTip)
        }
        bind.ryDevice.layoutManager = LinearLayoutManager(getContext())
        getContext().dividerBuilder()
            .colorRes(R.color.line_e4e4e4)
            .showFirstDivider()
            .showLastDivider()
            .size(AutoSizeUtils.dp2px(getContext(), 0.5f), 0)
            .build()
            .addTo(bind.ryDevice)
        mAdapter = TVScreenAdapter(getContext(), mDeviceList)
        bind.ryDevice.adapter = mAdapter
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind = BottomSheetSearchTvBinding.bind(inflate(getContext(), R.layout.bottom_sheet_search_tv, this))
        //iniView
        bind.tvCancelSheet.setOnClickListener { listener?.clickClose() }
        if (mDeviceList.isEmpty()) {
            bind.tvEmptyTip.visibility = View.VISIBLE
            setSearchTipAnim(bind.tvEmptyTip)
        }
        bind.ryDevice.layoutManager = LinearLayoutManager(getContext())
        getContext().dividerBuilder()
            .colorRes(R.color.line_e4e4e4)
            .showFirstDivider()
            .showLastDivider()
            .size(AutoSizeUtils.dp2px(getContext(), 0.5f), 0)
            .build()
            .addTo(bind.ryDevice)
        mAdapter = TVScreenAdapter(getContext(), mDeviceList)
        bind.ryDevice.adapter = mAdapter
    }

    private fun setSearchTipAnim(animView: TextView) {
        // Each 4-second cycle runs the values from 0 to 4. Taking the value modulo 4 folds the end
        // value 4 back onto frame 0, and a value of 2 shows frame 2.
        val animator = ValueAnimator.ofInt(0, 4)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 4000L
        animator.addUpdateListener { animator ->
            animView.text = tipList[animator.animatedValue as Int % tipList.size]
        }
        // Cancels any earlier animator for this view before storing and starting the new one.
        tipAnimators.remove(animView)?.cancel()
        tipAnimators[animView] = animator
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only animators that are not running, such as those cancelled on the last
        // detach.
        tipAnimators.values.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animators while detached, but keeps them in the map so they can
        // restart on reattach.
        tipAnimators.values.forEach { it.cancel() }
    }

    private fun notifyRecyclerView() {
        // An empty list shows only the empty tip. A non-empty list shows the RecyclerView and the
        // searching title.
        bind.ryDevice.visibility = if (mDeviceList.isEmpty()) GONE else VISIBLE
        bind.tvEmptyTip.visibility = if (mDeviceList.isEmpty()) VISIBLE else GONE
        bind.tvSheetSearchingTitle.visibility = if (!mDeviceList.isEmpty()) VISIBLE else GONE
        // clearAnimation affects only View animations; the ValueAnimators are replaced by the
        // calls below.
        bind.tvEmptyTip.clearAnimation()
        bind.tvSheetSearchingTitle.clearAnimation()
        // Each call restarts the animator for both tips.
        setSearchTipAnim(bind.tvSheetSearchingTitle)
        setSearchTipAnim(bind.tvEmptyTip)
    }

    /**
     * A different old list is emptied before the field switches to the caller's list. Afterwards the view
     * and the adapter share that same list object.
     */
    fun updateDeviceList(list: MutableList<LelinkServiceInfo>) {
        // Identity check: if the caller passes back mDeviceList itself, clearing it would wipe the
        // new contents, so the clear is skipped.
        if (list !== mDeviceList) mDeviceList.clear()
        mDeviceList = list
        mAdapter.updateData(list)
        notifyRecyclerView()
    }

    /**
     * Until a listener is set, cancel clicks do nothing.
     */
    fun setOnTVScreenListener(listener: OnTVScreenListener) {
        this.listener = listener
    }

    interface OnTVScreenListener {
        fun clickClose()
    }
}
