/*
 * Fetches and changes data for the teacher screens through ApiService: short videos, comments,
 * profile info and proxy income. Each suspend method copies its arguments into a String map, then
 * hands a block to safeApiCall on Dispatchers.IO that builds an ApiService from the RetrofitClient
 * instance and calls one endpoint with that map. The reply comes back wrapped in ResultWrapper.
 * The class holds no fields, so its calls share nothing but the RetrofitClient instance and need
 * no set order.
 */
package com.seldeno.app.repository

import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.CommentModel
import com.seldeno.app.networkrequest.model.ProxyIncomeBean
import com.seldeno.app.networkrequest.model.ShortVidioBean
import com.seldeno.app.networkrequest.model.TeacherInfoModel
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MineRepository @Inject constructor() {

    //短视频列表
    suspend fun getTeacherVideos(token: String, shopUuid: String, pageNo: Int? = 1, sortBy: Int, ascOrDesc: String): ResultWrapper<BaseListModel<List<ShortVidioBean.ShortVidio>>> {
        // Every value is sent as a string: with the default, pageNo 1 becomes "1", and a null
        // pageNo becomes "null" because toString is called on a nullable Int.
        val map = mutableMapOf<String, String>()
        map["shopUuid"] = shopUuid
        map["token"] = token
        map["pageNo"] = pageNo.toString()
        map["sortBy"] = sortBy.toString()
        map["ascOrDesc"] = ascOrDesc
        return safeApiCall(Dispatchers.IO) {
            // A new ApiService is created from the client on each call; the !! throws if
            // getInstance returns null, and that throw happens inside the block given to
            // safeApiCall.
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            api.getTeacherShortVideo(map)
        }
    }

    //评论列表
    suspend fun getTeacherComments(token: String, pageNo: Int? = 1, shopUuid: String): ResultWrapper<BaseListModel<List<CommentModel>>> {
        val map = mutableMapOf<String, String>()
        map["shopUuid"] = shopUuid
        map["token"] = token
        map["pageNo"] = pageNo.toString()
        return safeApiCall(Dispatchers.IO) {
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            api.getTeacherCommentList(map)
        }
    }

    //删除评论
    suspend fun deleteTeacherCommentById(token: String, shopUuid: String, replyCommentUuid: String): ResultWrapper<BaseResult?> {
        // Only token, shopUuid and replyCommentUuid are sent; the comment to remove is named by
        // replyCommentUuid.
        val map = mutableMapOf<String, String>()

        map["token"] = token
        map["shopUuid"] = shopUuid
        map["replyCommentUuid"] = replyCommentUuid
        return safeApiCall(Dispatchers.IO) {
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            api.deleteTeacherComment(map)
        }
    }

    //新增评论
    suspend fun addTeacherComment(token: String, commentUuid: String, content: String): ResultWrapper<BaseResult?> {
        // Unlike the other comment calls, no shopUuid is sent; only token, commentUuid and content
        // go in the map.
        val map = mutableMapOf<String, String>()

        map["token"] = token
        map["commentUuid"] = commentUuid
        map["content"] = content
        return safeApiCall(Dispatchers.IO) {
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            api.addTeacherComment(map)
        }
    }

    //个人数据
    suspend fun getTeacherInfo(token: String, shopUuid: String ): ResultWrapper<BaseObjModel<TeacherInfoModel>> {
        val map = mutableMapOf<String, String>()

        map["token"] = token
        map["shopUuid"] = shopUuid
        return safeApiCall(Dispatchers.IO) {
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            api.getTeacherInfo(map)
        }
    }

    //获取收益
    suspend fun getProxyInfo(token: String): ResultWrapper<BaseObjModel<ProxyIncomeBean>> {
        val map = mutableMapOf<String, String>()

        // Income is looked up by token alone.
        map["token"] = token
        return safeApiCall(Dispatchers.IO) {
            val api = RetrofitClient.getInstance()!!.create(ApiService::class.java)
            api.getProxyIncome(map)
        }
    }

}
