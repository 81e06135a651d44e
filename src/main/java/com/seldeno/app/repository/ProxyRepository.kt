/*
 * Loads one page of invite records from one of two ApiService endpoints, choosing the endpoint by
 * type and running the call through safeApiCall on Dispatchers.IO.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseListModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ProxyRepository @Inject constructor() {
    suspend fun getProxy(
        type: Int = 0,
        token: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<BaseListModel<List<InviteRecordBean>>> {
        val map = mutableMapOf<String, String>()
        map["token"] = token
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        return safeApiCall(Dispatchers.IO) {
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            // type is not sent; it only picks the endpoint: 0, the default, calls getProxyCustom,
            // and any other value, such as 1, calls getProxyList with the same map.
            if (type == 0) {
                api.getProxyCustom(map)
            } else {
                api.getProxyList(map)
            }

        }
    }
}
