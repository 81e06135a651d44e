/*
 * Holds one tab entry that Gson fills from the JSON keys of the same names, each a nullable String
 * left null when its key is absent.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName

data class OfflineTabModel(

	@field:SerializedName("title")
	var title: String?,

	@field:SerializedName("usefulCity")
	var usefulCity: String?,

	@field:SerializedName("usefulMonth")
	var usefulMonth: String?,

	@field:SerializedName("uuid")
	var uuid: String?
)
