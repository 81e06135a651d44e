/*
 * Response with a status code, a message and a wechatinfo field.
 */
package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName

data class WeChatModel(
    @SerializedName("code") var code: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("wechatinfo") var wechatinfo: String?,
)
