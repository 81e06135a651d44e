/*
 * Holds the fields of a poster as Gson reads them from JSON. Each property is bound to its JSON
 * key by @SerializedName, so a Kotlin name can change without breaking parsing.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable, mutable var, so callers must check for null. imageHeight and
 * imageWidth default to 1334 and 750 only when Kotlin code builds the object and leaves those
 * arguments out.
 */
data class Poster(
        @SerializedName("content")
        var content: String?,
        @SerializedName("courseImgPath")
        var courseImgPath: String?,
        @SerializedName("courseName")
        var courseName: String?,
        @SerializedName("imageHeight")
        var imageHeight: Int = 1334,
        @SerializedName("imageWidth")
        var imageWidth: Int = 750,
        @SerializedName("nickName")
        var nickName: String?,
        @SerializedName("photo")
        var photo: String?,
        @SerializedName("posterImgPath")
        var posterImgPath: String?,
        @SerializedName("qrCode")
        var qrCode: String?,
        @SerializedName("shopName")
        var shopName: String?,
        @SerializedName("uuid")
        var uuid: String?,
        @SerializedName("overrideInviteUrl")
        var overrideInviteUrl: String?

)
