/*
 * Runnable that uploads one file in two steps. It first synchronously posts the suffix, operation
 * type, file type, a shop identifier and the user's token to the upload-token endpoint. It then
 * passes the returned credentials, the file name, the listener, the latch and operateType to
 * AliyuUtils.putObject. The init block copies the constructor arguments into private fields and
 * derives the suffix from fileType. This class never counts the latch down itself; it only passes
 * it on to putObject.
 */
package com.seldeno.app.utils.upload

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.Api
import com.seldeno.app.networkrequest.aliyun.AliyuUtils
import com.seldeno.app.networkrequest.model.AliOSSBean
import com.zhy.http.okhttp.OkHttpUtils
import java.util.concurrent.CountDownLatch

/**
 * 描述: 上传文件线程
 */
class UploadFile(
    downLatch: CountDownLatch?,
    fileName: String,
    operateType: Int,
    fileType: Int,
    shopKey:String = "shopUuid",
    shopUuid: String,
    onThreadListener: OnThreadListener?
) : Runnable {

    // 上传的文件
    private var fileName: String = ""

    /**
     * Sent as a form field and also forwarded to putObject.
     */
    private var operateType = 1

    private var fileType = 1
    private var shopUuid = ""
    private var suffix = "mp4"
    /**
     * Used as the form parameter name under which shopUuid is sent, so callers can send the
     * identifier under another key.
     */
    private var shopKey = "shopUuid"

    //计数器
    private var downLatch: CountDownLatch? = null

    private var onThreadListener: OnThreadListener? = null

    /**
     * execute() blocks on network I/O, so run this on a worker thread, not the main thread.
     */
    override fun run() {
        try {
            //获取上传的token信息
            val response = OkHttpUtils
                .post()
                .url(Api.User_Get_User_Get_Upload_Token)
                .addParams("suffix", suffix)
                .addParams("operateType", operateType.toString())
                .addParams("fileType", fileType.toString())
                .addParams(shopKey, shopUuid)
                .addParams("token", AppCache.getAppCache().getToken() ?: "")
                .build()
                .execute()

            // A null body gives null json, and Gson then returns null. Reading bean.code then
            // throws, which the catch below turns into onInterrupted.
            val json = response?.body?.string()
            val bean = Gson().fromJson(json, AliOSSBean::class.java)

            // Only code 1000 goes on to the upload, and the token response is logged first.
            if (bean.code == 1000) {
                //上传文件
                Logger.t("上传文件:").json(json)
                AliyuUtils.putObject(
                    bean.data,
                    fileName,
                    onThreadListener,
                    downLatch,
                    operateType
                )
            } else if (bean.code == 1004) {
                // Code 1004 logs the user out before reporting the interruption. Any other code
                // besides 1000 reports the interruption as well.
                AppCache.getAppCache().exitLogin()
                onThreadListener?.onInterrupted()
            } else {
                onThreadListener?.onInterrupted()
            }
        } catch (e: Exception) {
            //捕获异常即代表上传失败
            e.printStackTrace()
            onThreadListener?.onInterrupted()
        }
    }

    /**
     * Runs after the property initialisers above, so these assignments replace their defaults.
     * fileType 1, 2 or 3 maps to mp4, mp3 or jpg. Any other value keeps the default mp4, so
     * fileType 5 still requests an mp4 token.
     */
    init {
        when (fileType) {
            1 -> suffix = "mp4"   //视频
            2 -> suffix = "mp3"   //音频
            3 -> suffix = "jpg"   //图片
        }
        this.downLatch = downLatch
        this.fileName = fileName
        this.onThreadListener = onThreadListener
        this.operateType = operateType
        this.fileType = fileType
        this.shopUuid = shopUuid
        this.shopKey = shopKey
    }

}
