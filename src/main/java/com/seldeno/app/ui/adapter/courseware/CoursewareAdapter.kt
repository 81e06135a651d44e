/*
 * Shows KnowledgeBean courses as linear rows or grid cells. getViewType ignores the item and
 * returns layoutType, so every row uses one style. Both providers are registered at construction,
 * before any binding.
 */
package com.seldeno.app.ui.adapter.courseware

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.seldeno.app.networkrequest.model.KnowledgeBean

/**
 * 所有类型的元素
 */
class CoursewareAdapter(data: MutableList<KnowledgeBean>) : MultipleItemRvAdapter<KnowledgeBean, BaseViewHolder>(data) {
    companion object{
        /**
         * 线性布局
         */
        const val Type_Linear = 1
        /**
         * 网格布局
         */
        const val Type_Grid = 2
    }
    private var layoutType = Type_Linear

    /**
     * Rebinds every row so that each one is redrawn by the provider whose viewType matches the new
     * style.
     */
    fun setLayoutType(isGrid:Boolean){
        layoutType = if (isGrid) Type_Grid else Type_Linear
        notifyItemRangeChanged(0,data.size)
    }

    //绑定item
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(LinearCoursewareProvider())
        mProviderDelegate.registerProvider(GridCoursewareProvider())
    }


    //根据类型区分item类别
    override fun getViewType(t: KnowledgeBean?): Int {
        return layoutType
    }


    init {
        finishInitialize()
    }

}
