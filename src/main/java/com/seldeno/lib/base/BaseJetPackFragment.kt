/*
 * Base fragment that builds its view from a ViewBinding or a layout id. Once the host activity is
 * created, it calls initView, initData, observableViewModel and initListener in that order.
 */
package com.seldeno.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseJetPackFragment<V : ViewBinding> : Fragment() {

    lateinit var mBind: V
        protected set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        if (!isNeedViewBind()) {
            view = LayoutInflater.from(context).inflate(setLayoutId(), container, false)
        } else {
            // bindLayout gets neither the inflater nor the container, so the implementation
            // inflates on its own. In the layout-id path mBind stays unset, and reading it throws.
            mBind = bindLayout() as V
            view = mBind.root
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        observableViewModel()
        initListener()
    }

    /**
     * 创建布局对应的 ViewBinding
     */
    abstract fun bindLayout(): ViewBinding

    open fun initView() {}
    /**
     * 初始化数据
     */
    open fun initData() {}
    /**
     * 初始化相关事件监听
     */
    open fun initListener() {}


    /**
     * 初始化ViewModel所对应的监听事件
     */
    open fun observableViewModel() {}


    /**
     * Only read when isNeedViewBind returns false, so override it in that case.
     */
    open fun setLayoutId(): Int {
        return -1
    }

    open fun isNeedViewBind(): Boolean {
        return true
    }

}
