/*
 * Gson-mapped reward product record. Every field is a nullable string, so absent JSON keys become
 * null.
 */
package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName

data class RewardModel(
    @SerializedName("appleid") var appleid: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("productType") var productType: String?,
    @SerializedName("productUuid") var productUuid: String?,
    @SerializedName("title") var title: String?
)
