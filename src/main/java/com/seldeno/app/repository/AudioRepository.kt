/*
 * Fetches the detail of one audio column. getListenDetail puts the token and column uuid into an
 * ordered string map, runs the matching ApiService call through safeApiCall with Dispatchers.IO,
 * and returns that ResultWrapper to the suspending caller.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.AudioColumnBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseObjModel
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap
import javax.inject.Inject

class AudioRepository @Inject constructor() {
    /**
     * 倾听详情
     */
    suspend fun getListenDetail(
        token: String,
        columnUuid: String,
    ): ResultWrapper<BaseObjModel<AudioColumnBean.AudioColumn>> {
        // LinkedHashMap keeps insertion order, so token comes before columnUuid in the map sent
        // with the request.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = token
        params["columnUuid"] = columnUuid
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getListenAudioDetail(params)
        }
    }
}
