/*
 * Fetches poster data for the share dialog: a wait dialog appears, the request runs on the IO
 * dispatcher through safeApiCall, and a successful non-null SharePosterDataBean goes to
 * createImageBitmap.
 */
package com.seldeno.app.ui.dialog

import com.kongzue.dialog.v2.WaitDialog
import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.SharePosterDataBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import kotlinx.coroutines.Dispatchers

internal suspend fun MutableMap<String, String>.fetchPosterData(dialog: ShareAndLinkDialog) = dialog.getPosterData(this)

private suspend fun ShareAndLinkDialog.getPosterData(param: MutableMap<String, String>) {
    WaitDialog.show(context, "正在生成海报")
    when (val result =
        safeApiCall(Dispatchers.IO) { requestPosterData(param) }) {
        is ResultWrapper.Success -> {
            val data = result.value as SharePosterDataBean?
            data?.let { createImageBitmap(it) }
        }

        else -> {
            // The wait dialog is closed here only on failure; success leaves it showing.
            WaitDialog.dismiss()
        }
    }
}
