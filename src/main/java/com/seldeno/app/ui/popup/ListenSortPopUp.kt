/*
 * Shows a popup with two sort orders, 正序 and 倒序, each a clickable row with an arrow icon and a
 * check icon. The current choice is kept in sortType, which starts at 正序. setSortType is the one
 * place that turns that value into icon images and check visibility. A row tap first redraws the
 * icons and then reports the chosen type to the listener registered through addOnSortListener; the
 * popup does not dismiss itself.
 */
package com.seldeno.app.ui.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import razerdp.basepopup.BasePopupWindow

class ListenSortPopUp(context: Context) : BasePopupWindow(context) {
    //正序icon
    private var ivSortUp: ImageView?=null

    //正序选中icon
    private var ivCbUp: ImageView?=null

    //倒序icon
    private var ivSortDown: ImageView?=null

    //倒序选中icon
    private var ivCbDown: ImageView?=null

    //排序方式
    private var sortType = EeumType.OrderType.正序.type

    //排序监听接口
    private var listener: OnSortListener? = null

    init {
        setContentView(createPopupById(R.layout.view_pop_sort))
    }

    /**
     * The image fields are filled only here, once the content view exists, so the setSortType call
     * applies the stored order to the views just found. With no listener registered, a tap still
     * redraws the icons but reports nothing.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        ivSortUp = findViewById<ImageView>(R.id.iv_sort_up)
        ivSortDown = findViewById<ImageView>(R.id.iv_sort_down)
        ivCbUp = findViewById<ImageView>(R.id.iv_cb_up)
        ivCbDown = findViewById<ImageView>(R.id.iv_cb_down)
        setSortType(sortType)
        findViewById<RelativeLayout>(R.id.rl_sort_up)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setSortType(EeumType.OrderType.正序.type)
                    listener?.sortBy(EeumType.OrderType.正序.type)
                }
            })
        findViewById<RelativeLayout>(R.id.rl_sort_down)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setSortType(EeumType.OrderType.倒序.type)
                    listener?.sortBy(EeumType.OrderType.倒序.type)
                }
            })
    }

    /**
     * Only 正序 counts as the up choice. Any other value lights the down arrow and shows the down
     * check. The views are null-safe, so a call made before onViewCreated only records the type.
     */
    private fun setSortType(type: Int) {
        sortType = type
        val upSelected = sortType == EeumType.OrderType.正序.type
        ivSortUp?.setImageResource(
            if (upSelected) R.drawable.ic_icon_sort_up
            else R.drawable.ic_icon_sort_normal
        )
        ivCbUp?.setVisibility(if (upSelected) View.VISIBLE else View.INVISIBLE)
        ivSortDown?.setImageResource(
            if (!upSelected) R.drawable.ic_icon_sort_down
            else R.drawable.ic_icon_sort_normal
        )
        ivCbDown?.setVisibility(if (upSelected) View.INVISIBLE else View.VISIBLE)
    }

    //排序点击回调
    fun addOnSortListener(sortListener: OnSortListener) {
        this.listener = sortListener
    }

    interface OnSortListener {
        fun sortBy(type: Int)
    }
}
