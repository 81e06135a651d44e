/*
 * One face entry with its Attr rectangle, identifiers, marker and two image paths, each read by
 * Gson from its SerializedName key.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class AlbumFaceModelItem(
    @SerializedName("attr")
    var attr: Attr?,
    @SerializedName("faceUuid")
    var faceUuid: String?,
    @SerializedName("abbImgPath")
    var abbImgPath: String?,
    @SerializedName("orgImgPath")
    var orgImgPath: String?,
    @SerializedName("groupUuid")
    var groupUuid: String?,
    @SerializedName("marker")
    var marker: String?
)
