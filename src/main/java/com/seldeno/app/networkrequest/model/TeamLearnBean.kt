package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

// 团队学习
data class TeamLearnBean(
    // 购买人数
    @SerializedName("buyCount")
    var buyCount: String?,
    // 完成时间
    @SerializedName("finishTime")
    var finishTime: Long?,
    // 图片链接
    @SerializedName("imgPath")
    var imgPath: String?,
    // 多个图片链接
    @SerializedName("photos")
    var photos: String?,
    // 标题
    @SerializedName("title")
    var title: String?,
    @SerializedName("uuid")
    var uuid: String?,
    // 状态
    @SerializedName("status")
    var status: String?,
    // 成团人数
    @SerializedName("personCount")
    var personCount: String?
)
