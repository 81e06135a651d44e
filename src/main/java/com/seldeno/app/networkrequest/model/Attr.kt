/*
 * A rectangle of nullable integers: the left and top position plus width and height, each read
 * from its JSON key.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class Attr(
    @SerializedName("height")
    var height: Int?,
    @SerializedName("left")
    var left: Int?,
    @SerializedName("top")
    var top: Int?,
    @SerializedName("width")
    var width: Int?
)
