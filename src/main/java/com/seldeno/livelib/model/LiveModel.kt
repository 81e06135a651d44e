/*
 * Gson-mapped live entry holding an image path, live time, product uuid and title, all nullable
 * strings.
 */
package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName

data class LiveModel(
    @SerializedName("imgPath1") var imgPath1: String?,
    @SerializedName("liveTime") var liveTime: String?,
    @SerializedName("productUuid") var productUuid: String?,
    @SerializedName("title") var title: String?
)
