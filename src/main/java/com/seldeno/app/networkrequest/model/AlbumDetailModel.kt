/*
 * Carries album detail fields that Gson fills from the JSON keys named by each SerializedName.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing key leaves that field null.
 */
data class AlbumDetailModel(
    @SerializedName("imagePath")
    var imagePath: String?,
    @SerializedName("introduce")
    var introduce: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("userAlbumPic")
    var userAlbumPic: String?,
    @SerializedName("uuid")
    var uuid: String?,
    @SerializedName("picPrefix")
    var picPrefix : String?
)
