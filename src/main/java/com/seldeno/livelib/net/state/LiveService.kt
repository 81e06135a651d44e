/*
 * Retrofit declares the live-streaming backend calls here, each as a suspend function that must
 * run inside a coroutine. Every call is form-encoded: the entries of the map passed in become the
 * POST body fields, and Retrofit builds the body when the call runs. Replies come back in one of
 * several shapes: BaseListModel for paged lists such as courseware, cards, products, the caller's
 * lives and rewards; BaseObjModel for one DetailLiveModel; BaseResult for plain actions such as
 * pausing, subscribing, following a shop, withdrawing a message and muting; UserInfoModel; or
 * WeChatModel for ordering.
 */
package com.seldeno.livelib.net.state

import com.seldeno.lib.bean.UserInfoModel
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.model.LiveModel
import com.seldeno.livelib.model.RewardModel
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.model.WeChatModel
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL has.
 */
interface LiveService {

    /*课件列表*/
    @FormUrlEncoded
    @POST("/client/public/live/ppt_list")
    suspend fun getLiveCoursewareList(
        @FieldMap params: Map<String, String>
    ): BaseListModel<List<ShopCardModel>>

    /*卡片布局列表*/
    @FormUrlEncoded
    @POST("/client/public/live/card_list")
    suspend fun getLiveCardList(
        @FieldMap params: Map<String, String>
    ): BaseListModel<List<ShopCardModel>>

    /*商品列表*/
    @FormUrlEncoded
    @POST("/client/public/live/product_list")
    suspend fun getShopList(
      @FieldMap map: Map<String, String>
    ): BaseListModel<List<ShopModel>>

    /*聚合数据请求*/
    @FormUrlEncoded
    @POST("/client/public/live/detail")
    suspend fun getLiveDetail(
        @FieldMap map: Map<String, String>
    ): BaseObjModel<DetailLiveModel>

    /*直播推流地址*/
    @FormUrlEncoded
    @POST("/client/live/living")
    suspend fun getPushInfo(
        @FieldMap map: Map<String, String>
    ): BaseObjModel<DetailLiveModel>

    /*获取我得直播*/
    @FormUrlEncoded
    @POST("/client/live/teacher_live_list")
    suspend fun getMyLive(
        @FieldMap map: Map<String, String>
    ): BaseListModel<List<LiveModel>>

    /*暂停直播*/
    @FormUrlEncoded
    @POST("/client/live/suspend")
    suspend fun pauseLive(
        @FieldMap map: Map<String, String>
    ): BaseResult

    /*订阅直播提醒*/
    @FormUrlEncoded
    @POST("/client/live/subscribe")
    suspend fun subscribeLive(
        @FieldMap map: Map<String, String>
    ): BaseResult

    /*关注店铺*/
    @FormUrlEncoded
    @POST("/client/user/focus_shop")
    suspend fun collectionShop(
        @FieldMap map: Map<String, String>
    ): BaseResult

    /*撤回消息*/
    @FormUrlEncoded
    @POST("/client/live/del_history_msg")
    suspend fun withDrawMessage(
        @FieldMap params: Map<String, String>
    ): BaseResult

    /*直播打赏*/
    @FormUrlEncoded
    @POST("/client/product/product_list")
    suspend fun getRewardList(
        @FieldMap params: Map<String, String>
    ): BaseListModel<List<RewardModel>>

    /*获取个人信息*/
    @FormUrlEncoded
    @POST("/client/user/get_user_info")
    suspend fun getUserInfo(
        @FieldMap map: Map<String, String>
    ): UserInfoModel

    /*全体禁言*/
    @FormUrlEncoded
    @POST("/client/live/mute")
    suspend fun muteAll(
        @FieldMap map: Map<String, String>
    ): BaseResult

    /*生成订单并微信下单*/
    @FormUrlEncoded
    @POST("/order/app_buy_product")
    suspend fun getWeChatInfo(
        @FieldMap params: Map<String, String>
    ): WeChatModel

}
