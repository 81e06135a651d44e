/*
 * Hosts a shop web page in an AgentWeb view and links it to the app in both directions. The page
 * calls the JsObject registered as "AppBridge" to start a checkout, open a live detail screen,
 * read the login token, report page info or save a file. The activity calls the page's
 * JSBridge.shareData to build a WeChat share. Bridge calls and the payment result do not touch
 * views directly: they post EventData on RxBus, and the subscription made in initWebView reloads
 * the page, reports a failed payment or sets the toolbar title. initView fills in webUrl and
 * creates rxBusObserver before it calls initWebView, which needs both.
 */
package com.seldeno.app.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.kongzue.dialog.v2.WaitDialog
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import com.seldeno.app.config.PayConfig
import com.seldeno.app.databinding.ActivityMembersDetailBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.CourseApiClient
import com.seldeno.app.networkrequest.model.AppToken
import com.seldeno.app.networkrequest.model.H5ToAppInfo
import com.seldeno.app.networkrequest.model.ShateDataBean
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.AppUtils
import com.seldeno.app.utils.ClickUtils
import com.seldeno.app.utils.ToastUtils
import com.seldeno.app.wxapi.WXPayEntryActivity
import com.seldeno.lib.Constants
import com.seldeno.lib.base.BaseJetPackActivity
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.lifecycle.RxBusObserver
import com.seldeno.livelib.utils.RxBus
import com.seldeno.livelib.utils.toast

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MembersActivity : BaseJetPackActivity<ActivityMembersDetailBinding>() {
    private lateinit var mAgentWeb: AgentWeb
    private lateinit var rxBusObserver: RxBusObserver
    /**
     * Holds the base shop URL until initView adds a query, and only does so when a shop id was
     * passed; the share handler appends F_OS=2 to whatever this holds.
     */
    private var webUrl:String =Constants.SHARE_VIP_SHOP_URL
    private var shopUuid = ""
    companion object {
        /**
         * Puts the shop id under the "shopUuid" extra, which is the key initView reads back.
         */
        fun toMembersActivity(context: Context, shopUuid: String) {
            val intent: Intent = Intent(context, MembersActivity::class.java)
            intent.putExtra("shopUuid", shopUuid)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mBind.toolbar.ivBack.setImageResource(R.drawable.ic_navigator_back_black)
        mBind.toolbar.ivRight.setImageResource(R.drawable.ic_icon_share_black)
        intent?.getStringExtra("shopUuid")?.let {
            shopUuid = it
        }
        // Example: with shopUuid "abc" the page loads SHARE_VIP_SHOP_URL +
        // "?shopUuid=abc&F_OS=Android"; without an extra the base URL is loaded as is.
        if (shopUuid.isNotEmpty()){
            webUrl =webUrl+"?shopUuid="+shopUuid+"&F_OS=Android"
        }
        // Must be created and registered before initWebView subscribes, because onSubscribe hands
        // the subscription's Disposable to this lateinit field.
        rxBusObserver = RxBusObserver()
        lifecycle.addObserver(rxBusObserver)
        initWebView()
    }


    private fun initWebView() {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The JsObject is exposed under the name "AppBridge", so page script reaches its
        // @JavascriptInterface methods through that name.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(mBind.x5webview, params)
            .closeIndicator()
            .addJavascriptInterface("AppBridge", JsObject(this))
            .createAgentWeb()
            .ready()
            .go(webUrl)
        mBind.toolbar.ivRight.setOnClickListener {
            // Taps for which ClickUtils.isFastClick returns false are dropped here.
            if (!ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The page's answer to JSBridge.shareData comes back as a JSON string in
            // onReceiveValue.
            mAgentWeb.jsAccessEntrace.quickCallJs(
                "JSBridge.shareData",
                object : ValueCallback<String> {
                    override fun onReceiveValue(shareJson: String?) {
                        // A missing, empty or literal "null" answer means the page has nothing to
                        // share, so the share button area is hidden and no dialog opens.
                        if (shareJson.isNullOrEmpty() || shareJson.equals("null")) {
                            mBind.toolbar.rlRight.visibility = View.GONE
                            return
                        }
                        val shateDataBean: ShateDataBean =
                            Gson().fromJson<ShateDataBean>(shareJson, ShateDataBean::class.java)
                        var shareUrl: String? = ""
                        // Example: "...?shopUuid=abc&F_OS=Android" becomes "...&F_OS=2", while a
                        // URL with no query becomes "...?F_OS=2".
                        if (webUrl.contains("?")) {
                            shareUrl =
                                "$webUrl&F_OS=2"
                        } else {
                            shareUrl =
                                "$webUrl?F_OS=2"
                        }
                        AppShareUtils.shareWeixinPop(
                            this@MembersActivity,
                            shareUrl,
                            shateDataBean.title,
                            shateDataBean.desc,
                            shateDataBean.imgUrl
                        )

                    }
                })

        }
        // Handles three event codes: 1001 reloads the page, 1002 carries a payment result, and
        // 1003 carries page info sent by backPageInfo. Any other code is ignored.
        RxBus.getInstance().tObservable(EventData::class.java)
            .subscribe(object : Observer<EventData<*>> {
                override fun onSubscribe(d: Disposable) {
                    rxBusObserver.addDisposable(d)
                }

                override fun onNext(t: EventData<*>) {
                    when (t.code) {
                        1001 -> {//重新加载
                            mAgentWeb.webCreator.webView.reload()
                        }
                        1002 -> {//支付结果
                            // The payload is cast to Int. A value of 0, which is what the checkout
                            // success path posts, reloads the page so it shows the new state; any
                            // other value shows a failure toast.
                            if (t.data as Int == 0) {
                                mAgentWeb.webCreator.webView.reload()
                            } else {
                                this@MembersActivity.toast("支付失败")
                            }

                        }
                        1003 -> {//网页加载完成后调用
                            // The payload is the raw string from backPageInfo. The title is set
                            // only when it has a navigationBarTitleText key, and the update is
                            // posted to tvTitle so it runs on the view's UI thread.
                            val json = JSONObject(t.data.toString())
                            if (json.has("navigationBarTitleText")) {
                                val title = json.getString("navigationBarTitleText")
                                mBind.toolbar.tvTitle.post(object : Runnable {
                                    override fun run() {
                                        mBind.toolbar.tvTitle.setTextColor(
                                            ContextCompat.getColor(
                                                this@MembersActivity,
                                                R.color.black
                                            )
                                        )
                                        mBind.toolbar.tvTitle.text = title
                                    }
                                })
                            }
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }
            })

    }

    class JsObject(private val mActivity: MembersActivity) {

        //调起app支付或跳转直播详情
        @JavascriptInterface
        fun jump(type: Int, options: String) {
            Log.e("网页调用", "$type   $options")
            // The checkout path goes through three gates: the click guard, the login check, and
            // then parsing options into H5ToAppInfo. A user who is not logged in is sent to
            // VerifyLoginActivity and no purchase request is made.
            if (type == EeumType.ProductType.结算台.type) {
                if (!ClickUtils.isFastClick()) {
                    return
                }
                val appCache = AppCache.getAppCache()
                if (!appCache.isLogin()) {
                    val intent = Intent(mActivity, VerifyLoginActivity::class.java)
                    mActivity.startActivity(intent)
                    return
                }
                val h5ToAppInfo = Gson().fromJson(options, H5ToAppInfo::class.java)
                val courseApiClient = CourseApiClient.getInstance()
                // Only productUuid and productType come from the page; the other arguments are
                // fixed. Every callback dismisses the WaitDialog. On success, a WeiXinPay(0, pay
                // type) is posted on EventBus and EventData(1002, 0) is posted on RxBus, which
                // makes the subscription above reload the page.
                courseApiClient.getWechatBuyProduct(
                    "",
                    "",
                    "",
                    h5ToAppInfo.productUuid,
                    h5ToAppInfo.productType,
                    0,
                    mActivity,
                    object : CourseApiClient.CompletionHandler {
                        override fun onComplete(response: Any) {
                            WaitDialog.dismiss()
                            ToastUtils.show("支付成功")
                            EventBus.getDefault()
                                .post(WXPayEntryActivity.WeiXinPay(0, PayConfig.getPayType()))
                            RxBus.getInstance().post(EventData(1002, 0))
                        }

                        override fun onApiError(errorCode: Int, errorMessage: String) {
                            WaitDialog.dismiss()
                            ToastUtils.show(errorMessage)
                        }

                        // An error object leads only to closing the dialog, with no message shown.
                        override fun onError(errObject: JSONObject?) {
                            WaitDialog.dismiss()
                        }
                    })
            } else if (type == EeumType.ProductType.直播详情.type) {
                val h5ToAppInfo = Gson().fromJson(options, H5ToAppInfo::class.java)
                AppUtils.jumpToLiveDetail(mActivity, h5ToAppInfo.productUuid)
            }
        }

        //网页调用app
        @JavascriptInterface
        fun getAppToken(): String {
            val appCache = AppCache.getAppCache()
            val isLogin = appCache.isLogin
            val appToken = AppToken()
            val gson = Gson()
            if (isLogin) {
                appToken.code = 1000
                appToken.token = AppCache.getAppCache().token
                return gson.toJson(appToken)
            } else {
                appToken.code = 1004
                Log.e("token:", gson.toJson(appToken))
                return gson.toJson(appToken)
            }
        }

        @JavascriptInterface
        fun navigateBack() {
        }

        @JavascriptInterface
        fun backPageInfo(options: String) {
            Log.e("网页加载完成返回", options)
            RxBus.getInstance().post(EventData(1003, options))

        }

        @JavascriptInterface
        fun downloadFile( options: String?):String{
            Log.e("网页调用", options!!)
            var appToken=AppToken()
            var gson=Gson()
            appToken.code=1000
            AppUtils.saveUrlToFile(mActivity,options)
            return gson.toJson(appToken)
        }

    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
    }

    override fun bindLayout(): ViewBinding {
        return ActivityMembersDetailBinding.inflate(this.layoutInflater)
    }

    override fun observableViewModel() {
    }

    /**
     * Clears the AgentWeb disk cache and destroys the web view before the base class tears down
     * the activity.
     */
    override fun onDestroy() {
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb.destroy()
        super.onDestroy()
    }
}
