package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

// 老师信息(老师)
data class TeacherInfoModel(
    @SerializedName("focusCount")
    var focusCount: Int?,
    @SerializedName("introduce")
    var introduce: String?,
    @SerializedName("shopLogo")
    var shopLogo: String?,
    @SerializedName("shopName")
    var shopName: String?,
    @SerializedName("totalIncome")
    var totalIncome: Double?,
    @SerializedName("uuid")
    var uuid: String?,
    @SerializedName("vipCount")
    var vipCount: Int?
)
