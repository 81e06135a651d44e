/*
 * A popup that lets the user pick one filter tag from a flex-wrapped list. The content layout is
 * set at construction, and onViewCreated builds the adapter and click handling. setSource then
 * fills the tags from a comma-separated string, with "全部" always first. A tag tap selects it,
 * closes the popup and reports the tag's text to the single registered listener.
 */
package com.seldeno.app.ui.adapter.offline

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.seldeno.app.R
import razerdp.basepopup.BasePopupWindow

/**
 * 下线玩路课筛选弹窗
 *
 * @constructor
 */
class OfflinePopUp(fragment: Fragment) : BasePopupWindow(fragment) {
    /**
     * Stays null until onViewCreated runs, so setSource only fills the list after that; before
     * then its safe calls do nothing.
     */
    private var mAdapter: OfflineFilterAdapter? = null
    private var rySelect: RecyclerView? = null

    init {
        Log.e("PopUp", "初始化")
        setContentView(createPopupById(R.layout.pop_offline_select))
    }

    /**
     * 设置筛选的内容
     *
     * @param source String 逗号隔开的字符串
     */
    fun setSource(source: String) {
        Log.e("PopUp", "设置数据")
        // "全部" sits at index 0, so resetting to position 0 selects it.
        val dataList = mutableListOf<String>()
        dataList.add("全部")
        if (source.isNotEmpty()) {
            // Numeric parts become a month label. For example, "3,05,x" yields "全部", "3月", "5月",
            // "x", because toInt drops the leading zero. An empty source leaves only "全部".
            if (source.contains(",")) {
                val split = source.split(",")
                for (each in split) {
                    var string = each
                    if (string.toIntOrNull() != null) {
                        string = string.toInt().toString() + "月"
                    }
                    dataList.add(string)
                }
            } else {
                var string = source
                if (source.toIntOrNull() != null) {
                    string = source.toInt().toString() + "月"
                }
                dataList.add(string)
            }

        }
        // New data replaces the old tags and the selection resets to the first entry.
        mAdapter?.setNewData(dataList)
        mAdapter?.setSelectPosition(0)

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        rySelect = findViewById(R.id.ry_select)
        mAdapter = OfflineFilterAdapter(mutableListOf())
        // Tags flow left to right and wrap onto new lines as needed.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP

        rySelect?.layoutManager = layoutManager
        rySelect?.adapter = mAdapter
        // The tapped tag is selected before reading selectString. "全部" is sent if the adapter is
        // null.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.setSelectPosition(position)
            dismiss()
            listener?.selectItem(mAdapter?.selectString ?: "全部")
        }
        // Tapping the shadow area closes the popup without notifying the listener.
        findViewById<LinearLayout>(R.id.ll_shadow).setOnClickListener {
            dismiss()
        }
    }

    /**
     * 选中标签监听
     */
    interface OnSelectTagListener {
        /**
         * 选中某个标签名称
         *
         * @param tagName 被选中的标签
         */
        fun selectItem(tagName: String)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun addTagListener(listener: OnSelectTagListener) {
        this.listener = listener
    }

    /**
     * While this is null, picks still close the popup but nothing is reported.
     */
    private var listener: OnSelectTagListener? = null
}
