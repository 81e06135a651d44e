package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 直播详情模型
 */

data class DetailLiveModel(
    @SerializedName("createTime") var createTime: Long?,
    @SerializedName("description") var description: String?,
    @SerializedName("freeStatus") var freeStatus: Int?,
    @SerializedName("imgPath1") var imgPath1: String?,
    @SerializedName("imgPath2") var imgPath2: String?,
    @SerializedName("imgPath3") var imgPath3: String?,
    @SerializedName("introduce") var introduce: String?,
    @SerializedName("isBuy") var isBuy: String?,
    @SerializedName("buyCount") var buyCount: String?,
    @SerializedName("isFocus") var isFocus: String?,
    @SerializedName("liveHour") var liveHour: Int?,
    @SerializedName("liveStatus") var liveStatus: Int?,
    @SerializedName("liveTime") var liveTime: Long?,
    @SerializedName("originalPrice") var originalPrice: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("productType") var productType: Int?,
    @SerializedName("reviewStatus") var reviewStatus: Int?,
    @SerializedName("reviewTime") var reviewTime: String?,
    @SerializedName("reviewType") var reviewType: Int?,
    @SerializedName("roomid") var roomid: String?,
    @SerializedName("rtmpPullUrl") var rtmpPullUrl: String?,
    @SerializedName("shopQrCodeUrl") var shopQrCodeUrl: String?,
    @SerializedName("shopUuid") var shopUuid: String?,
    @SerializedName("shopLogo") var shopLogo: String?,
    @SerializedName("sortNum") var sortNum: Int?,
    @SerializedName("status") var status: Int?,
    @SerializedName("statusTime") var statusTime: Long?,
    @SerializedName("teacherIntroduce") var teacherIntroduce: String?,
    @SerializedName("teacherName") var teacherName: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("uuid") var uuid: String?,
    @SerializedName("chatUrl") var chatUrl: MutableList<String>?,
    @SerializedName("yxAccid") var yxAccid: String?,
    @SerializedName("yxToken") var yxToken: String?,
    @SerializedName("userRole") var userRole: String?,
    @SerializedName("descUrl") var descUrl: String?,
    @SerializedName("clickCount") var clickCount: String?,
    @SerializedName("liveTrueHour") var liveTrueHour: String?,
    @SerializedName("pushUrl") var pushUrl: String?,
    @SerializedName("videoRecordUrl") var videoRecordUrl: String?,
    @SerializedName("isShowVipBar") var isShowVipBar: String?,
    @SerializedName("labelName") var labelName: String?,
    @SerializedName("showCardBtn") var showCardBtn: Int? = 0,
    @SerializedName("showPptBtn") var showPptBtn: Int? = 0,
    @SerializedName("screenGuide") var screenGuide: String?,
    @SerializedName("roomUserName") var roomUserName: String?,
) : Serializable
