/*
 * Groups a navigation helper that takes a context and a product type string.
 */
package com.seldeno.livelib.utils

import android.content.Context

object NavigatorUtil {

    fun jumpDetail(context: Context,productType:String){
    }
}
