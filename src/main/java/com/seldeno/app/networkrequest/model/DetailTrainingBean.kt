/*
 * Holds the detail record of one training item as Gson reads it from JSON, with each property
 * bound to its JSON key through SerializedName. Times, prices, counts and flags all arrive as
 * nullable strings, so callers must parse or compare them as text and handle null. Only
 * limitApply, isApply and shopType are typed as nullable Int.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "dataList" fills the property lessonList, so renaming either side breaks the
 * binding. All other properties keep their JSON key as their name. Every property is a var, so
 * code holding an instance can change it in place. The defaults of 0 on the last three apply only
 * when Kotlin code calls the constructor and leaves them out. Because the other parameters have no
 * defaults, the class has no no-argument constructor. Gson then builds the object without running
 * the constructor, so a key missing from the JSON leaves the property null rather than 0.
 */
data class DetailTrainingBean(
    @SerializedName("applyBeginTime")
    var applyBeginTime: String?,
    @SerializedName("applyEndTime")
    var applyEndTime: String?,
    @SerializedName("buyCount")
    var buyCount: String?,
    @SerializedName("courseBeginTime")
    var courseBeginTime: String?,
    @SerializedName("courseEndTime")
    var courseEndTime: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("dataList")
    var lessonList: List<Lesson>?,
    @SerializedName("descUrl")
    var descUrl: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("freeStatus")
    var freeStatus: String?,
    @SerializedName("imgPath")
    var imgPath: String?,
    @SerializedName("introduce")
    var introduce: String?,
    @SerializedName("isBuy")
    var isBuy: String?,
    @SerializedName("isFinishApply")
    var isFinishApply: String?,
    @SerializedName("listImgPath")
    var listImgPath: String?,
    @SerializedName("originalPrice")
    var originalPrice: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("productType")
    var productType: String?,
    @SerializedName("shopLogo")
    var shopLogo: String?,
    @SerializedName("shopQrCodeUrl")
    var shopQrCodeUrl: String?,
    @SerializedName("shopUuid")
    var shopUuid: String?,
    @SerializedName("sortNum")
    var sortNum: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("statusTime")
    var statusTime: String?,
    @SerializedName("teacherIntroduce")
    var teacherIntroduce: String?,
    @SerializedName("teacherName")
    var teacherName: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("unlockDate")
    var unlockDate: String?,
    @SerializedName("unlockDateUnit")
    var unlockDateUnit: String?,
    @SerializedName("unlockNodeType")
    var unlockNodeType: String?,
    @SerializedName("unlockTime")
    var unlockTime: String?,
    @SerializedName("unlockType")
    var unlockType: String?,
    @SerializedName("uuid")
    var uuid: String?,
    @SerializedName("needSurveyFlag")
    var needSurveyFlag: String?,
    @SerializedName("surveyUuid")
    var surveyUuid: String?,
    @SerializedName("finishSurveyFlag")
    var finishSurveyFlag: String?,
    @SerializedName("userRole")
    var userRole: String?,
    @SerializedName("limitApply")
    var limitApply: Int? = 0,
    @SerializedName("isApply")
    var isApply: Int? = 0,
    @SerializedName("shopType")
    var shopType: Int? = 0
)
