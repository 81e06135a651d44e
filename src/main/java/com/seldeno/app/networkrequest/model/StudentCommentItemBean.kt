/*
 * Gson maps the JSON content, nickName and photo keys into three nullable strings.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class StudentCommentItemBean(
    @SerializedName("content")
    var content: String?,
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("photo")
    var photo: String?
)
