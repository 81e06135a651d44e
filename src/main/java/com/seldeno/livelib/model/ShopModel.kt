/*
 * Gson-mapped shop product record. Every field is a nullable string, prices and click count
 * included, so callers must parse numbers themselves and handle null for absent keys. Each
 * SerializedName matches its property name.
 */
package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName

data class ShopModel(
    @SerializedName("clickCount") var clickCount: String?,
    @SerializedName("freeStatus") var freeStatus: String?,
    @SerializedName("imgPath") var imgPath: String?,
    @SerializedName("introduce") var introduce: String?,
    @SerializedName("originalPrice") var originalPrice: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("productType") var productType: String?,
    @SerializedName("productUuid") var productUuid: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("teacherName") var teacherName: String?,
    @SerializedName("title") var title: String?
)
