/*
 * Carries one exam entry from JSON: its start time, image path, title and the product type and
 * uuid it belongs to.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * examStartTime stays the raw JSON string and is not parsed into a time type here.
 */
data class ExamModel (
    @SerializedName("examStartTime")
    var examStartTime: String?,
    @SerializedName("imgPath")
    var imgPath: String?,
    @SerializedName("productType")
    var productType: String?,
    @SerializedName("productUuid")
    var productUuid: String?,
    @SerializedName("title")
    var title: String?
        )
