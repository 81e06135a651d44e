/*
 * Holds one feedback entry from JSON: its description, status, creation time and up to three image
 * paths.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * The three images are separate nullable fields, so an image the JSON does not include is null.
 */
data class FeedbackBean (

    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("imgPath1")
    var imgPath1: String?,
    @SerializedName("imgPath2")
    var imgPath2: String?,
    @SerializedName("imgPath3")
    var imgPath3: String?,
    @SerializedName("introduce")
    var introduce: String?,
    @SerializedName("status")
    var status: String?
        )
