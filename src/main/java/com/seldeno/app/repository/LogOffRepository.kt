/*
 * Serves three token-based requests: the cancellation notice, the cancellation itself with a
 * verification code, and the user's total money. Each method fills an insertion-ordered string
 * map, runs the matching ApiService call through safeApiCall with Dispatchers.IO and returns its
 * ResultWrapper. The methods share no state, so they can be called in any order.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.NoteModel
import com.seldeno.app.networkrequest.model.TotalMoneyModel
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseObjModel
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap
import javax.inject.Inject

class LogOffRepository @Inject constructor() {
    /**
     * 注销须知
     */
    suspend fun getNoteDetail(
        token: String,
        configUuid: String = "df5bece21566b111ec1af71100163e088a1e",
    ): ResultWrapper<BaseObjModel<NoteModel>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        // configUuid has a fixed default, so a caller that passes only a token always asks for
        // that same configuration.
        params["configUuid"] = configUuid
        params["token"] = token
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getNoteDetail(params)
        }
    }

    /**
     * 注销
     */
    suspend fun logOffUser(
        token: String,
        validateCode:String
    ): ResultWrapper<BaseResult> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["validateCode"] = validateCode
        params["token"] = token
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).logOffUser(params)
        }
    }

    /**
     * Unlike the other two methods, this one sends only the token, so the request carries no other
     * parameter.
     */
    suspend fun getUserTotal(token: String): ResultWrapper<BaseObjModel<TotalMoneyModel>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = token
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getUserTotalMoney(params)
        }
    }
}
