/*
 * Opens when a push notification is tapped. It first sets up app cache, crash reporting,
 * analytics, the file downloader and the verification SDK. Then it finds the push payload in the
 * intent, parses its JSON for product id, product type, link and message id, and reports the open.
 * Finally it hands those values to AppUtils.jumpToDetails and finishes. If no payload string is
 * found, nothing is reported or opened and the activity stays on its own layout.
 */
package com.seldeno.app.ui.activity

import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.viewbinding.ViewBinding
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.bugly.crashreport.CrashReport.UserStrategy
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.seldeno.app.BaseActivity
import com.seldeno.app.MyApplication
import com.seldeno.app.databinding.ActivityPushResultBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.utils.AppUtils
import io.reactivex.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * 极光推送点击后的跳转页
 */
class PushResultActivity : BaseActivity<ActivityPushResultBinding>() {

    private val KEY_EXTRAS = "n_extras"
    private val KEY_MSGID = "msg_id"
    private var isOnlineMsg = false
    private var msgId = ""
    override fun bindLayout(): ViewBinding {
        return ActivityPushResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AppCache.getAppCache().init(this)
        initCrashReport()
        initUMeng()

        JCollectionAuth.setAuth(MyApplication.getContext(), true)
        JVerificationInterface.setDebugMode(true)
        JVerificationInterface.init(MyApplication.getContext())

        var msg_content: String? = null

        // The URI string is tried first; the later steps parse it as JSON.
        if (intent.data != null) {
            msg_content = intent.data.toString()
        }
        // isEmpty is true for both null and "", so a blank URI also falls back to the
        // "JMessageExtra" extra.
        if (TextUtils.isEmpty(msg_content)) {
            val extras = intent.extras
            if (extras != null) {
                msg_content = extras.getString("JMessageExtra")
            }
        }

        var linkUrl = ""
        var productId = ""
        var productType = "0"
        // Only null takes the online path; an empty string from "JMessageExtra" skips it and later
        // parses to an empty object with all fields "".
        if (msg_content == null) {
            isOnlineMsg = true
            //线上的深度跳转
            val extras = intent.extras
            if (extras != null) {
                msg_content = extras.getString("cn.jpush.android.EXTRA", "")
                msgId = extras.getString("cn.jpush.android.MSG_ID", "")
            }
        }

        Log.w("推送", "msg content is $msg_content")

        if (msg_content != null) {
            // Malformed JSON becomes an empty object, so every field below keeps its default
            // instead of throwing.
            val jsonObject = try {
                JSONObject(msg_content)
            } catch (e: JSONException) {
                JSONObject()
            }
            // Online payloads keep the fields at top level and the message id in a separate extra;
            // the other format nests everything, including msg_id, under n_extras.
            if (isOnlineMsg) {
                if (jsonObject.has("productUuid")) productId = jsonObject.getString("productUuid")
                if (jsonObject.has("productType")) productType =
                    jsonObject.getString("productType")
                if (jsonObject.has("linkUrl")) linkUrl = jsonObject.getString("linkUrl")
            } else {
                // A missing n_extras gives an empty object, and optString then returns "" for each
                // field, replacing the "0" default of productType.
                val jufuInfo = jsonObject.optJSONObject(KEY_EXTRAS) ?: JSONObject()
                productType = jufuInfo.optString("productType")
                productId = jufuInfo.optString("productUuid")
                linkUrl = jufuInfo.optString("linkUrl")
                msgId = jufuInfo.optString(KEY_MSGID)
            }

            JPushInterface.reportNotificationOpened(this, msgId)

            // Non-numeric or empty types map to 0, e.g. "2" gives 2 while "" or "abc" gives 0.
            val productTypeInt = productType.toIntOrNull() ?: 0
            AppUtils.jumpToDetails(this, productId, productTypeInt, linkUrl, isTaskRoot)
            // Finishing only inside this branch is what leaves the activity open when no payload
            // was found.
            finish()
        }
    }

    /**
     * Besides analytics, this sets the downloader to one network thread with logging on. It also
     * installs a process-wide RxJava error handler that only prints stack traces, so undeliverable
     * errors no longer reach the default handler, which would crash.
     */
    private fun initUMeng() {
        UMConfigure.setLogEnabled(false)
        FileDownloader.setup(this)
        FileDownloadLog.NEED_LOG = true
        FileDownloader.getImpl().setMaxNetworkThreadCount(1)
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "360",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        //页面采集方式设为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)


        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            throwable.printStackTrace()
        }
    }

    private fun initCrashReport() {
        //获取context
        val context = applicationContext
        //获取当前包名
        val packageName = context.packageName
        //获取当前进程名
        val processName = getProcessName(Process.myPid())
        //设置是否为上报进程
        val strategy = UserStrategy(context)
        // Uploads from this process when its name is unknown or equals the package name, i.e. the
        // main process; processes named with a suffix such as ":remote" do not upload.
        strategy.setUploadProcess(processName == null || processName == packageName)
        //初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Trimming every char <= ' ' also strips the NUL
     * bytes that pad that file. Returns null when the file is empty or any error occurs.
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName!!.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                // reader is still null if opening the file threw, hence the safe call.
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

}
