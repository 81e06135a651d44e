/*
 * Loads share-link details for ShareAndLinkDialog and switches it to the link panel. The request
 * runs on the IO dispatcher through safeApiCall. A successful body overwrites shareTitle,
 * shareContent and shareImagePath field by field, and the panel is then filled from those fields
 * whatever the outcome.
 */
package com.seldeno.app.ui.dialog

import android.view.View
import android.widget.Toast
import coil.load
import com.seldeno.app.R
import com.seldeno.app.networkrequest.ApiService
import com.seldeno.app.networkrequest.model.ShareLinkBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.safeApiCall
import com.seldeno.livelib.model.base.BaseObjModel
import kotlinx.coroutines.Dispatchers

/**
 * 获取分享链接需要的信息
 */
internal suspend fun MutableMap<String, String>.fetchShareLinkData(dialog: ShareAndLinkDialog) = dialog.getShareLinkData(this)

private suspend fun ShareAndLinkDialog.getShareLinkData(param: MutableMap<String, String>) {
    when (val result =
        safeApiCall(Dispatchers.IO) { RetrofitClient.getInstance()!!.create(ApiService::class.java).getShareLink(param) }) {
        is ResultWrapper.Success -> {
            val data = result.value as BaseObjModel<ShareLinkBean?>?
            when {
                // Only non-null title, introduce and thumbnail values replace the current ones, so
                // a missing field keeps what the dialog already held.
                data!!.data != null -> {
                    data.data?.title?.let {
                        shareTitle = it
                    }
                    data.data?.introduce?.let {
                        shareContent = it
                    }
                    data.data?.thumbnail?.let {
                        shareImagePath = it
                    }
                }
            }
        }

        else -> {
            Toast.makeText(context, "获取分享信息失败", Toast.LENGTH_SHORT).show()
        }
    }
    // Runs after both branches, so on failure the link panel still opens and shows the dialog's
    // earlier share values.
    mbind.rlShare.visibility = View.INVISIBLE
    mbind.rlShareLink.visibility = View.VISIBLE
    mbind.tvLinkTitle.text = shareTitle
    mbind.tvContent.text = shareContent
    // If the thumbnail fails to load, the app logo is shown instead.
    mbind.ivShareAlbum.load(shareImagePath) {
        error(R.mipmap.ic_app_logo)
    }
}
