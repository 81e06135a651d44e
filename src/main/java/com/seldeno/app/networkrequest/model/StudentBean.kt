/*
 * Gson fills nickName and photo, both nullable, from matching JSON keys.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class StudentBean(
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("photo")
    var photo: String?
)
