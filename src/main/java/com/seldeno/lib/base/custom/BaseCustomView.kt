/*
 * Custom RelativeLayout that inflates a subclass-supplied ViewBinding, adds its root as a child,
 * and sends click and long click on that root to overridable hooks. Every constructor repeats the
 * same setup, so a change must be made in all four. Data arrives through setData, which keeps the
 * item for getItem before passing it to setDateToView for rendering.
 */
package com.seldeno.lib.base.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/**
 * 分页数据自定义
 */
abstract class BaseCustomView<VIEW_BIND : ViewBinding, T> : RelativeLayout, ICustomView<T> {
    constructor(context: Context) : super(context) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentGroup = this
        // getViewBind runs during construction, once inflater and parentGroup are assigned, so an
        // implementation can use both to inflate its binding.
        bind = getViewBind()
        bind.root.setOnClickListener { onClick(it) }
        bind.root.setOnLongClickListener {
            onLongClick(it)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        addView(bind.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentGroup = this
        bind = getViewBind()
        bind.root.setOnClickListener { onClick(it) }
        bind.root.setOnLongClickListener {
            onLongClick(it)
            true
        }
        addView(bind.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentGroup = this
        bind = getViewBind()
        bind.root.setOnClickListener { onClick(it) }
        bind.root.setOnLongClickListener {
            onLongClick(it)
            true
        }
        addView(bind.root)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentGroup = this
        bind = getViewBind()
        bind.root.setOnClickListener { onClick(it) }
        bind.root.setOnLongClickListener {
            onLongClick(it)
            true
        }
        addView(bind.root)
    }

    protected lateinit var inflater: LayoutInflater
    /**
     * Null until the first setData call.
     */
    private var item: T? = null
    protected lateinit var parentGroup: ViewGroup
    lateinit var bind: VIEW_BIND

    abstract fun getViewBind(): VIEW_BIND

    /**
     * Storing the item first lets setDateToView and the click hooks read it back through getItem.
     */
    override fun setData(item: T, data: List<T>, position: Int) {
        this.item = item
        setDateToView(item, data, position)
    }

    /**
     * 展示数据到 view
     */
    abstract fun setDateToView(item: T?, data: List<T>, position: Int)

    /**
     * 短按
     */
    open fun onClick(view: View) {}

    /**
     * 长按
     */
    open fun onLongClick(view: View) {}
    /**
     * Returns the item from the latest setData, or null before any.
     */
    fun getItem(): T? {
        return item
    }
}
