/*
 * Gson maps the JSON canAnonymous field into this nullable string.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class QuestionDetailBean(
    @SerializedName("canAnonymous")
    var canAnonymous: String?
)
