/*
 * Describes one image entry read from JSON by Gson: its file size, pixel dimensions and path, plus
 * the nickname, photo, type and uuid sent with it.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode compare all eight properties.
 */
data class Data (
    @SerializedName("fileSize")
    var fileSize: Int?,
    @SerializedName("imageHeight")
    var imageHeight: Int?,
    @SerializedName("imageWidth")
    var imageWidth: Int?,
    @SerializedName("imgPath")
    var imgPath: String?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("uuid")
    var uuid: String?
        )
