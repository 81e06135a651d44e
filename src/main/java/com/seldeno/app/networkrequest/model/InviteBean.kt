package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * 邀请bean
 * */
data class InviteBean(
    @SerializedName("inviteUrl")
    var inviteUrl: String?,
    @SerializedName("posterList")
    var posterList: List<Poster>?,
    @SerializedName("ruleDetailUrl")
    var ruleDetailUrl: String?,
)
