/*
 * Carries one classroom's display fields, which Gson fills from their SerializedName keys.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * studentCount and clsBeginTime are typed String, so any counting or time arithmetic needs parsing
 * first.
 */
data class ClassRoomBean(
    @SerializedName("imgPath")
    var imgPath: String?,
    @SerializedName("introduce")
    var introduce: String?,
    @SerializedName("studentCount")
    var studentCount: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("uuid")
    var uuid: String?,
    @SerializedName("productUuid")
    var productUuid: String?,
    @SerializedName("clsBeginTime")
    var clsBeginTime: String?
)
