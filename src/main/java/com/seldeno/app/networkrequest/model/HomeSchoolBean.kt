/*
 * Holds one JSON record that Gson maps field by field from same-named keys.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable; missing keys stay null.
 */
data class HomeSchoolBean(
    @SerializedName("inaWord")
    var inaWord: String?,
    @SerializedName("officialTitle")
    var officialTitle: String?,
    @SerializedName("shopName")
    var shopName: String?,
    @SerializedName("shopUuid")
    var shopUuid: String?,
    @SerializedName("teacherPhoto")
    var teacherPhoto: String?
)
