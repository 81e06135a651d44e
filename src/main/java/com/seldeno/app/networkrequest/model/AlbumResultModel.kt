/*
 * Holds AlbumBean results plus groupUuid and marker strings; dataList is null, not empty, when its
 * key is absent.
 */
package com.seldeno.app.networkrequest.model

import com.google.gson.annotations.SerializedName
import com.seldeno.lib.bean.AlbumBean

data class AlbumResultModel(
    @SerializedName("dataList")
    var dataList: List<AlbumBean>?,
    @SerializedName("groupUuid")
    var groupUuid: String?,
    @SerializedName("marker")
    var marker: String?
)
