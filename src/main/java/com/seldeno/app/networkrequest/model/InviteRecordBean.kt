package com.seldeno.app.networkrequest.model

/**
 * One invited user (or agent customer): times are epoch milliseconds.
 */
data class InviteRecordBean(
    var nickName: String? = null,
    var photo: String? = null,
    var createTime: Long? = null,
    var activeTime: Long? = null,
    var referSource: String? = null,
)
