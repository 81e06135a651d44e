/*
 * Describes one album entry that Gson fills from the JSON keys named in each SerializedName
 * annotation, and it is Serializable, so Java serialization can write it out whole.
 */
package com.seldeno.lib.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isSelect has no SerializedName, so Gson matches it by its field name, isSelect.
 */
data class AlbumBean(
    @SerializedName("imgPath") var imgPath: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("uuid") var uuid: String?,
    @SerializedName("videoPath") var videoPath: String?,
    @SerializedName("imageWidth") var imageWidth: Double,
    @SerializedName("imageHeight") var imageHeight: Double,
    @SerializedName("thumbnail") var thumbnail: String?,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("photo") var photo: String?,
    @SerializedName("fileSize") var fileSize: Long? = 0L
    ,var isSelect: Boolean = false
) : Serializable
