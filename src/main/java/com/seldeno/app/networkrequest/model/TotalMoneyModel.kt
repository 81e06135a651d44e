package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

// 总金额
data class TotalMoneyModel(
    // 金额
    @SerializedName("amount")
    var amount: Double?
)
