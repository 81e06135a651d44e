/*
 * Holds one comment record that Gson fills from JSON: the comment text, time and author, an
 * optional reply, and shop details.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class CommentModel (
    @SerializedName("commentTime")
    var commentTime: String?,
    @SerializedName("commentUuid")
    var commentUuid: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("courseType")
    var courseType: Int?,
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("replyCommentUuid")
    var replyCommentUuid: String?,
    @SerializedName("replyContent")
    var replyContent: String?,
    @SerializedName("shopLogo")
    var shopLogo: String?,
    @SerializedName("shopName")
    var shopName: String?,
    @SerializedName("title")
    var title: String?
        )
