/*
 * Holds one offline course entry that Gson fills from JSON, each property read from the key in its
 * SerializedName annotation; the field target puts that annotation on the backing field, which
 * Gson reads. Every property is a nullable String, so prices, counts, times and flags such as
 * isBuy arrive as text for callers to parse, and a key missing from the JSON leaves its property
 * null.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use all 21 properties, and because they are var,
 * changing one after the object is placed in a hash-based collection changes its hash.
 */
data class OfflineListModel(

	@field:SerializedName("area")
	var area: String?,

	@field:SerializedName("buyCount")
	var buyCount: String?,

	@field:SerializedName("city")
	var city: String?,

	@field:SerializedName("courseAddr")
	var courseAddr: String?,

	@field:SerializedName("courseTime")
	var courseTime: String?,

	@field:SerializedName("courseTimeStr")
	var courseTimeStr: String?,

	@field:SerializedName("courseTimeType")
	var courseTimeType: String?,

	@field:SerializedName("imgPath")
	var imgPath: String?,

	@field:SerializedName("isBuy")
	var isBuy: String?,

	@field:SerializedName("limitApplyTime")
	var limitApplyTime: String?,

	@field:SerializedName("maxJoinPerson")
	var maxJoinPerson: String?,

	@field:SerializedName("offlineUuid")
	var offlineUuid: String?,

	@field:SerializedName("originalPrice")
	var originalPrice: String?,

	@field:SerializedName("otherImgPath")
	var otherImgPath: String?,

	@field:SerializedName("planId")
	var planId: String?,

	@field:SerializedName("planUuid")
	var planUuid: String?,

	@field:SerializedName("price")
	var price: String?,

	@field:SerializedName("province")
	var province: String?,

	@field:SerializedName("status")
	var status: String?,

	@field:SerializedName("teacherName")
	var teacherName: String?,

	@field:SerializedName("title")
	var title: String?
)
