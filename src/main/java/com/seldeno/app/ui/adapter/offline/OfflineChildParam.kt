package com.seldeno.app.ui.adapter.offline

/**
 * 子fragment请求参数
 *
 */
data class OfflineChildParam(
    /**
     * 课程分类
     */
    val typeUuid: String,
    /**
     * 月份筛选
     */
    val month: String,
    /**
     * 城市名称
     */
    val city: String
)
