/*
 * Builds request-parameter maps for live-streaming endpoints and sends each one through a
 * LiveService proxy created from RetrofitClient.instance. Every method is a suspend function that
 * copies its arguments into a string map and calls exactly one service endpoint. The first five
 * methods return the parsed model directly, so a network or parsing error reaches the caller as an
 * exception. The later methods run the call inside safeApiCall on Dispatchers.IO and return a
 * ResultWrapper instead. No state is kept between calls, and each request creates its own service
 * proxy.
 */
package com.seldeno.livelib.repository

import android.util.Log
import com.google.gson.Gson
import com.seldeno.lib.bean.UserInfoModel
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.model.LiveModel
import com.seldeno.livelib.model.RewardModel
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.state.LiveService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class LiveRepository @Inject constructor() {

    suspend fun getLiveDetail(
        token: String,
        productUuid: String,
        trainingUuid: String
    ): BaseObjModel<DetailLiveModel> {
        // This is the only method that leaves the token out when it is empty. For example, an
        // empty token sends only productUuid and trainingUuid. It uses a HashMap, so parameter
        // order is not kept; the other methods use LinkedHashMap, which iterates in insertion
        // order.
        val map = HashMap<String, String>()
        if (token.isNotEmpty()) {
            map["token"] = token
        }
        map["productUuid"] = productUuid
        map["trainingUuid"] = trainingUuid
        // The !! throws a NullPointerException if RetrofitClient.instance has not been set, so the
        // client must be initialized before any method in this class is called.
        return RetrofitClient.instance!!.create(LiveService::class.java).getLiveDetail(map)
    }

    suspend fun getUserInfo(token: String): UserInfoModel {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        return RetrofitClient.instance!!.create(LiveService::class.java).getUserInfo(map)
    }

    suspend fun getLiveShopList(
        token: String,
        productUuid: String
    ): BaseListModel<List<ShopModel>> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["productUuid"] = productUuid
        return RetrofitClient.instance!!.create(LiveService::class.java).getShopList(map)
    }

    suspend fun muteAll(token: String, productUuid: String, mute: Int): BaseResult {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["productUuid"] = productUuid
        // The Int is sent as its decimal text, so 1 becomes "1"; the server decides what each
        // value means.
        map["mute"] = "$mute"
        return RetrofitClient.instance!!.create(LiveService::class.java).muteAll(map)
    }

    suspend fun subscribeLive(token: String, productUuid: String): BaseResult {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["productUuid"] = productUuid
        return RetrofitClient.instance!!.create(LiveService::class.java).subscribeLive(map)
    }

    suspend fun collectionShop(
        token: String,
        shopUUId: String
    ): ResultWrapper<BaseResult> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["shopUuid"] = shopUUId
        // From here on, failures are caught by safeApiCall and returned as a ResultWrapper rather
        // than thrown, and the request runs on Dispatchers.IO.
        val response = safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).collectionShop(map)
        }
        return response
    }

    suspend fun getMyLive(
        token: String,
        shopUUId: String,
        pageNo: Int,
        pageSize: Int
    ): ResultWrapper<BaseListModel<List<LiveModel>>> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["shopUuid"] = shopUUId
        // Paging values are sent as decimal text with no range check, so 0 or negative numbers
        // reach the server unchanged.
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).getMyLive(map)
        }
    }

    suspend fun getPushInfo(
        token: String,
        productUuid: String
    ): ResultWrapper<BaseObjModel<DetailLiveModel>> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["productUuid"] = productUuid
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).getPushInfo(map)
        }
    }


    /**
     * The request goes to the service's pauseLive endpoint with the token and productUuid.
     */
    suspend fun stopLive(
        token: String,
        productUuid: String
    ): ResultWrapper<BaseResult> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["productUuid"] = productUuid
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).pauseLive(map)
        }
    }

    suspend fun getRewardList(
        token: String,
        productType: Int
    ): ResultWrapper<BaseListModel<List<RewardModel>>> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        // productType is sent as its decimal string, for example 2 becomes "2".
        map["productType"] = productType.toString()
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).getRewardList(map)
        }
    }

    suspend fun getCardList(
        token: String,
        liveUuid: String
    ): ResultWrapper<BaseListModel<List<ShopCardModel>>> {
        // liveUuid is inserted before token, so it comes first when the map is iterated.
        val map = LinkedHashMap<String, String>()
        map["liveUuid"] = liveUuid
        map["token"] = token
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).getLiveCardList(map)
        }
    }

    suspend fun getCoursewareList(
        token: String,
        liveUuid: String
    ): ResultWrapper<BaseListModel<List<ShopCardModel>>> {
        // The map is built the same way as in getCardList, but it is sent to the courseware
        // endpoint; both methods return ShopCardModel lists.
        val map = LinkedHashMap<String, String>()
        map["liveUuid"] = liveUuid
        map["token"] = token
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).getLiveCoursewareList(map)
        }
    }
    suspend fun withDrawMessage(
        token: String,
        productUuid: String,
        fromAcc: String,
        msgTimetag: String
    ): ResultWrapper<BaseResult> {
        val map = LinkedHashMap<String, String>()
        map["token"] = token
        map["productUuid"] = productUuid
        map["fromAcc"] = fromAcc
        map["msgTimetag"] = msgTimetag
        // the token is left out of the logged parameters
        Log.d("请求参数",Gson().toJson(map - "token"))
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(LiveService::class.java).withDrawMessage(map)
        }
    }
}
