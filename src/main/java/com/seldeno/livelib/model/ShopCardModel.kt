/*
 * Gson-mapped card data. ShopCardViewHolder uses elWidth and elHeight to size the thumbnail and
 * elValue as its image source, and the class supports Java serialization.
 */
package com.seldeno.livelib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopCardModel(
    @SerializedName("elHeight") var elHeight: Double?,
    @SerializedName("elValue") var elValue: String?,
    @SerializedName("elWidth") var elWidth: Double?,
    @SerializedName("title") var title: String?
) : Serializable
