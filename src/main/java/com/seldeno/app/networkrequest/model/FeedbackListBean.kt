/*
 * Holds a summary of one feedback entry from JSON: creation time, description, status and related
 * product uuid.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class FeedbackListBean (
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("introduce")
    var introduce: String?,
    @SerializedName("productUuid")
    var productUuid: String?,
    @SerializedName("status")
    var status: String?
        )
