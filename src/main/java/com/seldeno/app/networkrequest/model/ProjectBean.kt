/*
 * Carries one product entry parsed by Gson. Each JSON key named in @SerializedName maps onto a
 * property.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * isNew and productType are strings rather than flags or numbers, so checks against them must
 * compare string values. All fields may be null.
 */
data class ProjectBean(
        @SerializedName("imgPath")
        var imgPath: String?,
        @SerializedName("introduce")
        var introduce: String?,
        @SerializedName("isNew")
        var isNew: String?,
        @SerializedName("productName")
        var productName: String?,
        @SerializedName("productType")
        var productType: String?,
        @SerializedName("productUuid")
        var productUuid: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("linkUrl")
        var linkUrl: String?
)
