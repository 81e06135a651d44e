/*
 * Wraps the training endpoints. Each method puts its arguments into a string map, then calls the
 * matching ApiService method inside safeApiCall on Dispatchers.IO. The result is a ResultWrapper
 * around a list, a single object or a bare BaseResult. No state is kept; each call creates a new
 * service from the RetrofitClient singleton.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.DetailTrainingBean
import com.seldeno.app.networkrequest.model.HomeTrainingBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/**
 * 培训
 */
class TrainRepository @Inject constructor() {
    /**
     * Fetches one training by productUuid, sending the token along with it.
     */
    suspend fun getDetailInfo(
        token: String, productUuid: String
    ): ResultWrapper<BaseObjModel<DetailTrainingBean>> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("token", token)
            put("productUuid", productUuid)
        }
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getTrainingDetail(params)
        }
    }

    /**
     * Applies for the training named by productUuid and returns only a BaseResult, with no data
     * model.
     */
    suspend fun applyTraining(
        token: String, productUuid: String
    ): ResultWrapper<BaseResult> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("token", token)
            put("productUuid", productUuid)
        }
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).applyTraining(params)
        }
    }

    /**
     * Loads the training list behind a component, keyed by componentUuid rather than by a shop or
     * a page.
     */
    suspend fun getTrainingMore(
        token: String, componentUuid: String
    ): ResultWrapper<BaseListModel<List<HomeTrainingBean.TrainingBean>>> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("token", token)
            put("componentUuid", componentUuid)
        }
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getTrainingMore(params)
        }
    }

    /**
     * Pages a shop's trainings: page is sent as pageNo, and neither a pageSize key nor a token key
     * is added.
     */
    suspend fun getTrainingListShop(
        page: Int, shopUuid: String
    ): ResultWrapper<BaseListModel<List<HomeTrainingBean.TrainingBean>>> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("shopUuid", shopUuid)
            put("pageNo", "$page")
        }
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getTrainingShop(params)
        }
    }

    /**
     * Pages the trainings of the user behind the token; as in getTrainingListShop, only pageNo is
     * sent for paging.
     */
    suspend fun getMyTraining(
        page: Int, token: String
    ): ResultWrapper<BaseListModel<List<HomeTrainingBean.TrainingBean>>> {
        val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("token", token)
            put("pageNo", "$page")
        }
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getMyTraining(params)
        }
    }
}
