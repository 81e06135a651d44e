/*
 * Builds string query maps for mentor and shop list requests and runs each through safeApiCall on
 * Dispatchers.IO, so callers get a ResultWrapper. No state is kept between calls; every call
 * creates an ApiService from the RetrofitClient singleton.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.networkrequest.model.HomeSchoolBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseListModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/**
 * 名师馆 老师
 */
class ShopRepository @Inject constructor() {
    /**
     * Chooses one of three endpoints: the collected-mentor list when isCollect is true, the
     * general mentor list when shopUuid is empty, and otherwise the list for that shop. Paging
     * defaults to page 1 with 10 items.
     */
    suspend fun getMentorViewList(
        shopUuid: String, pageNo: Int = 1, pageSize: Int = 10, isCollect: Boolean = false
    ): ResultWrapper<BaseListModel<List<HomeMentorBean.MentorBean>>> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("pageNo", "$pageNo")
            put("pageSize", "$pageSize")
            put("shopUuid", shopUuid)
        }
        // In the collect case, the shopUuid argument is also sent under the token key, so one
        // value fills both keys.
        if (isCollect) {
            params["token"] = shopUuid
        }
        return safeApiCall(Dispatchers.IO) {
            // isCollect is tested first, so the collected list is requested even when shopUuid is
            // empty.
            if (isCollect) {
                RetrofitClient.getInstance()!!.create(ApiService::class.java)
                    .getMyCollectMentorViewList(params)
            } else if (shopUuid.isNullOrEmpty()) {
                RetrofitClient.getInstance()!!.create(ApiService::class.java)
                    .getMentorViewList(params)

            } else {
                RetrofitClient.getInstance()!!.create(ApiService::class.java)
                    .getMentorViewByShopUuid(params)
            }
        }
    }

    /**
     * teacherType is sent as a string together with the token and paging values.
     */
    suspend fun getHomeShopList(
        token: String, teacherType: Int, pageNo: Int = 1, pageSize: Int = 10
    ): ResultWrapper<BaseListModel<List<HomeSchoolBean>>> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("token", token)
            put("pageNo", "$pageNo")
            put("pageSize", "$pageSize")
            put("teacherType", "$teacherType")
        }
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getHomeShopList(params)
        }
    }
}
