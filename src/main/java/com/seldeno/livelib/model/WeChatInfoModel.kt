/*
 * Gson maps each JSON key in @SerializedName onto a nullable property, so a key missing from the
 * response leaves that property null.
 */
package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName

data class WeChatInfoModel(
    @SerializedName("appId") var appId: String?,
    @SerializedName("nonceStr") var nonceStr: String?,
    @SerializedName("package") var packageX: String?,
    @SerializedName("partnerId") var partnerId: String?,
    @SerializedName("paySign") var paySign: String?,
    @SerializedName("prepayId") var prepayId: String?,
    @SerializedName("timeStamp") var timeStamp: String?
)
