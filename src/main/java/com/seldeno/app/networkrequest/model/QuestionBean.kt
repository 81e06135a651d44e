/*
 * Holds one question message read from JSON by Gson, with its counts and flags stored as nullable
 * numbers.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * isAnonymous, isFavorite and zanCount are Int values that default to 0 only when Kotlin callers
 * leave them out. createTime is held as a Long.
 */
data class QuestionBean(
        @SerializedName("content")
        var content: String?,
        @SerializedName("createTime")
        var createTime: Long?,
        @SerializedName("isAnonymous")
        var isAnonymous: Int? = 0,
        @SerializedName("isFavorite")
        var isFavorite: Int? = 0,
        @SerializedName("msgId")
        var msgId: Int?,
        @SerializedName("msgUuid")
        var msgUuid: String?,
        @SerializedName("nickName")
        var nickName: String?,
        @SerializedName("photo")
        var photo: String?,
        @SerializedName("zanCount")
        var zanCount: Int? = 0
)
