/*
 * Holds one JSON record that Gson maps into nullable string fields, so a missing key leaves null.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * Property nickname reads JSON key nickName; counts and times stay strings.
 */
data class HomeWorkBean(
    @SerializedName("clickCount")
    var clickCount: String?,
    @SerializedName("finishStatus")
    var finishStatus: String?,
    @SerializedName("nickName")
    var nickname: String?,
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("zanCount")
    var zanCount: String?,
    @SerializedName("classroomUserUuid")
    var classroomUserUuid: String?,
    @SerializedName("finishTime")
    var finishTime: String?
)
