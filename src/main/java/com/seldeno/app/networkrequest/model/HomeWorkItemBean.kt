package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * 作业列表bean
 * */
data class HomeWorkItemBean(
    @SerializedName("classroomUserUuid")
    var classroomUserUuid: String?,

    @SerializedName("finishStatus") //是否已完成(字符串类型)
    var finishStatus: String?,

    @SerializedName("finishTime")
    var finishTime: String?,

    @SerializedName("nickName")
    var nickname: String?,

    @SerializedName("photo")
    var photo: String?,

    @SerializedName("zanCount")
    var zanCount: String?,

    @SerializedName("isComment")
    var isComment:Int?=0
)
