/*
 * Requests invite posters and paged invite records for a token. Each method builds a string map of
 * parameters and creates an ApiService from the RetrofitClient instance inside the safeApiCall
 * block run with Dispatchers.IO. It then returns the resulting ResultWrapper.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.InviteBean
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap
import javax.inject.Inject

class InviteRepository @Inject constructor() {
    /**
     * 海报列表
     */
    suspend fun getInvitePosterList(
        token: String
    ): ResultWrapper<BaseObjModel<InviteBean>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = token
        return safeApiCall(Dispatchers.IO) {
            // The !! throws if RetrofitClient.getInstance() returns null, and a new service object
            // is created on every call.
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getInviteGiftList(params)
        }
    }
    /**
     * 邀请记录
     */
    suspend fun getInviteRecord(
        token: String,
        pageNo:Int,
        pageSize:Int = 10
    ): ResultWrapper<BaseListModel<MutableList<InviteRecordBean>>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = token
        // Page values are sent as strings: with the default pageSize, pageNo 2 sends "2" and "10".
        params["pageNo"] = "$pageNo"
        params["pageSize"] = "$pageSize"
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getInviteRecord(params)
        }
    }
}
