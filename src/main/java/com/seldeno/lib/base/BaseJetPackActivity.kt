/*
 * Base activity that sets its content from a ViewBinding or a layout id, then runs subclass hooks
 * in a fixed order: pre-init, views, ViewModel observers, listeners. Data loading waits for
 * onResume. It runs on the first resume, and on later resumes only if needRefreshData returns
 * true.
 */
package com.seldeno.lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseJetPackActivity<V : ViewBinding> : AppCompatActivity() {
    /**
     * Becomes true after the first onResume and is never reset.
     */
    private var isLoadData: Boolean = false

    lateinit var mBind: V
        protected set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isNeedViewBind()) {
            setContentView(setLayoutId())
        } else {
            mBind = bindLayout() as V
            setContentView(mBind!!.root)
        }
        overrideBeforeInitView()
        initView()
        observableViewModel()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshData()) {
            initData()
        } else if (!isLoadData) {
            initData()
        }
        if (!isLoadData) {
            isLoadData = true
        }
    }

    /**
     * 在设置 ContentView 之后、initView 之前调用
     */
    open fun overrideBeforeInitView() {}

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

    /***
     * 在可视的时候,是否需要重新刷新数据
     */
    open fun needRefreshData(): Boolean {
        return false
    }

    /**
     * Must be overridden when isNeedViewBind returns false, because the default is not a layout.
     */
    open fun setLayoutId(): Int {
        return -1
    }

    open fun isNeedViewBind(): Boolean {
        return true
    }
}
