package com.seldeno.app.networkrequest.model

/**
 * A config text of config/get_detail (e.g. the account-deletion notice), HTML or plain text.
 */
data class NoteModel(
    var configValue: String? = null,
)
