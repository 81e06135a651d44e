/*
 * Gson model for income figures. The count and total are nullable numbers, and canCarry is kept as
 * a string.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class ProxyIncomeBean(
        @SerializedName("canCarry")
        var canCarry: String?,
        @SerializedName("customerCount")
        var customerCount: Int?,
        @SerializedName("totalIncome")
        var totalIncome: Double?
)
