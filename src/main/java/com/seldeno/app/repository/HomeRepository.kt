/*
 * Sends the app's offline-course, feedback, team-learning and exam requests and returns each reply
 * as a ResultWrapper. Each method fills a fresh map of string parameters, then passes an
 * ApiService call built from the RetrofitClient singleton to safeApiCall on Dispatchers.IO. The
 * class holds no fields, so calls share no state and need no set order. Only addFeedback differs:
 * it packs its fields and up to three image files into a multipart form body instead of a
 * parameter map.
 */
package com.seldeno.app.repository

import android.os.Build
import com.google.gson.Gson
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.ExamModel
import com.seldeno.app.networkrequest.model.FeedbackBean
import com.seldeno.app.networkrequest.model.FeedbackListBean
import com.seldeno.app.networkrequest.model.OfflineBean
import com.seldeno.app.networkrequest.model.OfflineListModel
import com.seldeno.app.networkrequest.model.OfflineTabModel
import com.seldeno.app.networkrequest.model.TeamLearnBean
import com.seldeno.app.utils.SystemUtils
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeRepository @Inject constructor() {

    /**
     * 获取线下课程
     */
    suspend fun getOffLine(
        token: String,
        pageNo:Int
    ): ResultWrapper<BaseListModel<List<OfflineBean.OfflineCourseBean>>> {
        // The page size is fixed at 10 here, so callers choose only the page; pageNo 3 is sent as
        // the text "3".
        val map: MutableMap<String, String?> = mutableMapOf()
        map["token"] = token
        map["pageNo"] = "$pageNo"
        map["pageSize"] = "10"
        // The !! throws a NullPointerException inside the block given to safeApiCall if
        // RetrofitClient has no instance, and create is called again on every request.
        return safeApiCall(Dispatchers.IO) { RetrofitClient.getInstance()!!.create(
            ApiService::class.java).getOffLine(map) }
    }

    /**
     * 意见反馈列表
     */
    suspend fun getFeedback(
        token: String
    ): ResultWrapper<BaseListModel<List<FeedbackListBean>>> {
        val map: MutableMap<String, String?> = mutableMapOf()
        map["token"] = token
        return safeApiCall(Dispatchers.IO) { RetrofitClient.getInstance()!!.create(
            ApiService::class.java).getFeedback(map) }
    }

    /**
     * 意见反馈详情
     */
    suspend fun getFeedbackDetail(
        token: String,
        productUuid: String
    ): ResultWrapper<BaseObjModel<FeedbackBean>> {
        val map: MutableMap<String, String?> = mutableMapOf()
        map["token"] = token
        map["productUuid"] = productUuid
        return safeApiCall(Dispatchers.IO) { RetrofitClient.getInstance()!!.create(
            ApiService::class.java).getFeedbackDetail(map) }
    }

    /**
     * 意见反馈提交
     */
    suspend fun addFeedback(
        token: String,
        introduce: String?,
        mobile: String?,
        files: List<File>,
    ): ResultWrapper<BaseResult?> {
        // Only this request carries device details: the device id from AppCache, the app version,
        // the OS and a fixed sourceFrom of android, next to the user's text and phone number.
        val map: MutableMap<String, String?> = mutableMapOf()
        map["mobile"] = mobile
        map["token"] = token
        map["equipid"] = AppCache.getInstance().imei
        // brand carries the device brand, and os is filled from getPhoneOs.
        map["brand"] = Build.BRAND
        map["appVersion"] = AppCache.getInstance().versionCode.toString() + ""
        map["os"] = SystemUtils.getPhoneOs().toString() + ""
        map["sourceFrom"] = "android"
        map["introduce"] = introduce

        // The FORM type gives a multipart/form-data body, so text fields and image files travel in
        // one request.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in map) {
            // Null entries, such as a missing mobile, introduce or cached device id, are left out
            // of the form rather than sent empty.
            if (value == null) continue
            builder.addFormDataPart(key, if (value is String) value else Gson().toJson(value))
        }

        if (files.isNotEmpty()) {
            builder.addFormDataPart(
                "imgPath1",
                files[0].name,
                RequestBody.create("image/*".toMediaTypeOrNull(), files[0])
            )
            if (files.size == 2) builder.addFormDataPart(
                "imgPath2",
                files[1].name,
                RequestBody.create("image/*".toMediaTypeOrNull(), files[1])
            )
            // The size-2 branch above does not run for three files, so imgPath2 is added here
            // together with imgPath3.
            if (files.size == 3) {
                builder.addFormDataPart("imgPath2", files[1].name, RequestBody.create("image/*".toMediaTypeOrNull(), files[1]))
                builder.addFormDataPart("imgPath3", files[2].name, RequestBody.create("image/*".toMediaTypeOrNull(), files[2]))
            }
        }

        // File parts are only referenced at this point; OkHttp reads their bytes when the request
        // body is written out.
        val body = builder.build()
        return safeApiCall(Dispatchers.IO) { RetrofitClient.getInstance()!!.create(
            ApiService::class.java).addFeedback(body) }
    }

    /**
     * 获取首页组队学习数据
     */
    suspend fun getHomeTeamLearn(
        token: String,
        componentUuid: String
    ): ResultWrapper<BaseListModel<List<TeamLearnBean>>> {
        // This home-list request sends no pageNo or pageSize, unlike getMoreTeamLearn.
        val map: MutableMap<String, String?> = mutableMapOf()
        map["componentUuid"] = componentUuid
        map["token"] = token
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getTeamLearnHomeList(map)
        }
    }

    /**
     * This is the paged team-learning list for one component; with the defaults it asks for page 1
     * with 10 items.
     */
    suspend fun getMoreTeamLearn(
        token: String,
        componentUuid: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<BaseListModel<List<TeamLearnBean>>> {
        val map: MutableMap<String, String?> = mutableMapOf()
        map["componentUuid"] = componentUuid
        map["token"] = token
        map["pageNo"] = "$pageNo"
        map["pageSize"] = "$pageSize"
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getTeamLearnList(map)
        }
    }

    /**
     * 我参与的所有组队学习
     */
    suspend fun getMyTeamLearn(
        token: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<BaseListModel<List<TeamLearnBean>>> {
        // This lists the user's team-learning entries across all components, so no componentUuid
        // is sent.
        val map: MutableMap<String, String?> = mutableMapOf()
        map["token"] = token
        map["pageNo"] = "$pageNo"
        map["pageSize"] = "$pageSize"
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getTeamLearnByUser(map)
        }
    }

    /**
     * This loads one component's exam list without paging; a null token is stored as a null map
     * value, not skipped.
     */
    suspend fun getHomeExam(
        token: String?,
        componentUuid: String
    ): ResultWrapper<BaseListModel<List<ExamModel>>> {
        val map: MutableMap<String, String?> = mutableMapOf()
        map["token"] = token
        map["componentUuid"] = componentUuid
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getHomeExam(map)
        }
    }

    /**
     * pageNo and pageSize have no defaults here, so callers must pass both for this paged exam
     * list.
     */
    suspend fun getMoreExam(
        token: String?,
        componentUuid: String,
        pageNo: Int,
        pageSize: Int
    ): ResultWrapper<BaseListModel<List<ExamModel>>> {
        val map: MutableMap<String, String?> = mutableMapOf()
        map["token"] = token
        map["componentUuid"] = componentUuid
        map["pageNo"] = "$pageNo"
        map["pageSize"] = "$pageSize"
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getMoreExam(map)
        }
    }

    /**
     * 获取线下课程左侧列表数据
     */
    suspend fun getOfflineTabList(
        useType: Int? = 0
    ): ResultWrapper<BaseListModel<List<OfflineTabModel>>> {
        val map: MutableMap<String, String?> = mutableMapOf()
        // The string template writes a null useType as the text "null", and the default 0 is sent
        // as "0".
        map["useType"]="$useType"
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getOfflineLeftData(map)
        }
    }

    /**
     * 获取线下课程右边列表数据
     */
    suspend fun getOfflineList2(
        pageNo: Int? = 1,
        pageSize: Int? = 10,
        typeUuid: String? = "",
        month: String? = "",
        city: String? = ""
    ): ResultWrapper<BaseListModel<List<OfflineListModel>>> {
        // pageNo and pageSize pass through templates, so null becomes "null", while typeUuid,
        // month and city are stored as given, including null; the defaults ask for page 1 of 10
        // with empty filter strings.
        val map: MutableMap<String, String?> = mutableMapOf()
        map["pageNo"]="$pageNo"
        map["pageSize"]="$pageSize"
        map["typeUuid"]= typeUuid
        map["month"]=month
        map["city"]=city
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.getInstance()!!.create(ApiService::class.java).getOfflineList(map)
        }
    }
}
