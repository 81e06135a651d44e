/*
 * Fetches share-poster data, choosing the endpoint by whether the dialog has a shopUuid.
 */
package com.seldeno.app.ui.dialog

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.SharePosterDataBean
import com.seldeno.lib.net.RetrofitClient

/**
 * 请求海报接口
 */
internal suspend fun ShareAndLinkDialog.requestPosterData(params: MutableMap<String, String>): SharePosterDataBean {
    // An empty shopUuid uses the general poster endpoint, any other the teacher one, with
    // identical params.
    return if (shopUuid.isEmpty()) {
        RetrofitClient.instance!!.create(ApiService::class.java).getPosterData(
            params
        )
    } else {
        RetrofitClient.instance!!.create(ApiService::class.java).getTeacherPosterData(
            params
        )
    }
}
