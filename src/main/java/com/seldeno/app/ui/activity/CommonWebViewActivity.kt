/*
 * Hosts a general-purpose WebView page whose title and URL arrive as intent extras, and connects
 * that page to native actions. initView reads the extras and sizes the status-bar spacer. It then
 * registers a not-exported pay-result broadcast receiver and a set of commands with
 * CommandsManager, and only then loads the URL. onEventBusData dispatches EventData by integer
 * code to retitle or restyle the toolbar, hide it, share, save images, buy products or start a
 * payment. Code 5014 stores JavaScript callback names in mSuccessFunc and mFailedFunc, and
 * onPayResult later calls one of them when the receiver reports the outcome. Full-screen video is
 * shown by adding a holder to the window's decor view, and onDestroy unregisters the receiver and
 * tears down the WebView.
 */
package com.seldeno.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.seldeno.app.BaseActivity
import com.seldeno.app.R
import com.seldeno.app.config.PayConfig
import com.seldeno.app.databinding.ActivityWebviewCommonBinding
import com.seldeno.app.networkrequest.CourseApiClient
import com.seldeno.app.networkrequest.model.H5ToAppInfo
import com.seldeno.app.ui.dialog.ShareAndLinkDialog
import com.seldeno.app.ui.dialog.ShareComponentDialog
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.AppUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.webview.callback.VideoShowHideCallback
import com.seldeno.app.webview.callback.WebViewCallback
import com.seldeno.app.webview.command.CommandsManager
import com.seldeno.app.webview.command.child.AppInfoCommand
import com.seldeno.app.webview.command.child.PageTitleCommand
import com.seldeno.app.webview.command.child.ShareCommand
import com.seldeno.app.webview.command.child.StatusBarDarkCommand
import com.seldeno.app.webview.command.child.StatusBarHeightCommand
import com.seldeno.app.webview.command.child.TokenCommand
import com.seldeno.app.webview.command.child.ToolbarColorCommand
import com.seldeno.app.webview.command.child.ToolbarHideCommand
import com.seldeno.app.webview.command.child.jump.JumpCommand
import com.seldeno.app.webview.command.child.share.ShareFriendCommand
import com.seldeno.app.webview.command.child.share.ShareMomentCommand
import com.seldeno.app.webview.command.child.share.SharePosterCommand
import com.seldeno.app.webview.command.child.wxpay.WXPayCommand
import com.seldeno.app.webview.command.child.wxpay.WXResultCommand
import com.seldeno.app.webview.receiver.WebViewReceiver
import com.seldeno.app.wxapi.WXPayEntryActivity
import com.seldeno.lib.event.EventData
import com.seldeno.lib.event.model.CallbackParam
import com.seldeno.lib.event.model.H5PayCallbackParam
import com.seldeno.lib.event.model.SharePosterParam
import com.seldeno.lib.event.model.ShareWeChatParams
import com.seldeno.lib.event.model.TitleColorParam
import com.seldeno.livelib.utils.toast
import kotlin.math.roundToInt
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 通用 WebView 页面，通过 [CommonWebViewActivity.toWebView] 打开。
 */
class CommonWebViewActivity : BaseActivity<ActivityWebviewCommonBinding>(), WebViewCallback,
    WebViewReceiver.PayResultObserver {
    /**
     * Both start empty and are replaced only when initView finds a non-null extra with the
     * matching key, so a missing "url" loads an empty string.
     */
    private var mWebTitle = ""
    private var mWebUrl = ""
    private var statusBarColor = Color.WHITE
    /**
     * Recomputed by event 5002 and passed to ImmersionBar; it starts true to match the dark
     * status-bar font set at the top of initView.
     */
    private var isDarkFont = true
    /**
     * Only event 5004 sets this, and nothing here sets it back to false, so once hidden the spacer
     * and toolbar stay collapsed for every later setTopLayout call.
     */
    private var isHideToolbar = false
    /**
     * Assigned in initView and unregistered in onDestroy, so onDestroy relies on initView having
     * run first.
     */
    private lateinit var myReceiver: WebViewReceiver
    /**
     * Request code for the file chooser started in onShowFileChooser; onActivityResult handles
     * only results that carry this code.
     */
    val REQUEST_CODE_LOLIPOP = 1
    /**
     * Held from onShowFileChooser until onActivityResult passes the picked URIs to it and clears
     * it; onActivityResult expects it to be set when a chooser result arrives.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mCameraPhotoPath: String? = null
    /**
     * Set when a full-screen view is shown, then invoked and cleared when that view is removed.
     */
    internal var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Non-null exactly while a full-screen view is attached; both showCustomView and
     * hideCustomView branch on it.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    val COVER_SCREEN_PARAMS: FrameLayout.LayoutParams by lazy {
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * JavaScript function names supplied by event 5014; a later 5014 overwrites a name only when
     * it carries a non-null value, so an earlier name survives a request that omits one.
     */
    private var mFailedFunc: String? = null
    private var mSuccessFunc: String? = null

    companion object {
        /**
         * 跳转webview 对外静态调用方法
         */
        fun toWebView(context: Context, title: String, url: String) {
            // The extra keys "title" and "url" must match the keys initView reads back.
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun bindLayout(): ViewBinding {
        return ActivityWebviewCommonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Transparent status bar with dark icons, the same state isDarkFont assumes before any
        // 5002 event.
        ImmersionBar.with(this).statusBarColor(R.color.color_transparent)
            .statusBarDarkFont(true).init()

        intent.getStringExtra("title")?.let {
            mWebTitle = it
        }
        intent.getStringExtra("url")?.let {
            mWebUrl = it
        }
        // isHideToolbar is still false at this point, so the spacer is sized to the real
        // status-bar height.
        setTopLayout()

        val filter = IntentFilter()
        // The action must match the one the pay-result sender broadcasts; RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering to this receiver.
        filter.addAction("com.seldeno.app.action.PAY_RESULT")
        //注册支付结果广播监听器
        myReceiver = WebViewReceiver()
        registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        // Makes onPayResult the target for payment outcomes that this receiver picks up.
        myReceiver.addPayResultObserver(this)


        mBind.toolbar.tvTitle.text = mWebTitle

        val webViewParams = mBind.webView.layoutParams
        // Forces the WebView to fill its parent whatever the layout file declares.
        webViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        webViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBind.webView.layoutParams = webViewParams


        // APP H5 聚合指令注册
        CommandsManager.getInstance().registerCommand(TokenCommand())
        // All commands are registered on the shared CommandsManager before loadUrl, so they are in
        // place when the page starts issuing them.
        CommandsManager.getInstance().registerCommand(AppInfoCommand())
        CommandsManager.getInstance().registerCommand(PageTitleCommand())
        CommandsManager.getInstance().registerCommand(StatusBarDarkCommand())
        CommandsManager.getInstance().registerCommand(ToolbarColorCommand())
        CommandsManager.getInstance().registerCommand(ToolbarHideCommand())
        CommandsManager.getInstance().registerCommand(StatusBarHeightCommand())
        CommandsManager.getInstance().registerCommand(JumpCommand())
        CommandsManager.getInstance().registerCommand(ShareFriendCommand())
        CommandsManager.getInstance().registerCommand(ShareMomentCommand())
        CommandsManager.getInstance().registerCommand(SharePosterCommand())
        CommandsManager.getInstance().registerCommand(ShareCommand())
        CommandsManager.getInstance().registerCommand(WXPayCommand())
        CommandsManager.getInstance().registerCommand(WXResultCommand())
        // Registered before loadUrl so the first load already reports to this activity's
        // WebViewCallback methods, including onShowFileChooser.
        mBind.webView.registerdWebViewCallBack(this)
        mBind.webView.loadUrl(mWebUrl)
        mBind.webView.setShowHideCallback(object : VideoShowHideCallback {
            override fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback?) {
                // While a full-screen view is already attached, a second one is turned down by
                // telling its callback it was hidden, so the decor view never holds two holders.
                if (customView != null) {
                    if (callback != null) {
                        callback.onCustomViewHidden()
                    }
                    return
                }

                // The status bar and toolbar are hidden first, and then the video view is wrapped
                // in a holder on the decor view so it covers the whole window, toolbar included.
                setStatusBarVisibility(false)
                val androidContent = window.decorView as FrameLayout
                fullscreenContainer = WebViewActivity.FullscreenHolder(this@CommonWebViewActivity)
                fullscreenContainer?.addView(view, WebViewActivity.COVER_SCREEN_PARAMS)
                androidContent.addView(fullscreenContainer, WebViewActivity.COVER_SCREEN_PARAMS)
                customView = view
                customViewCallback = callback
            }

            override fun hideCustomView() {
                // Nothing to remove when no full-screen view is attached.
                if (customView == null) {
                    return
                }
                // 延迟移除全屏容器并恢复竖屏
                val handler = Handler()
                // Removal runs 100 ms later on this thread's looper; customView is checked again
                // inside because an earlier posted run may already have removed the holder, so
                // repeated hide calls remove it only once.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (customView == null) {
                            return
                        }
                        setStatusBarVisibility(true)
                        val androidContent = window.decorView as FrameLayout
                        androidContent.removeView(fullscreenContainer)
                        fullscreenContainer = null
                        customView = null
                        // The WebChromeClient callback is notified only after the holder has left
                        // the decor view, and then the screen is set to portrait whatever
                        // orientation the video used.
                        customViewCallback?.onCustomViewHidden()
                        customViewCallback = null
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }, 100)
            }
        })
    }

    /**
    分享icon存在时，分享icon监听
     */
    private fun setShareIconClick(shareParam: ShareWeChatParams) {
        // Does nothing for a null or empty URL, leaving the toolbar's right side as it was.
        if (shareParam.url != null && shareParam.url.isNotEmpty()) {
            mBind.toolbar.tvRight.visibility = View.GONE
            mBind.toolbar.ivRight.visibility = View.VISIBLE
            mBind.toolbar.ivRight.setImageResource(R.drawable.ic_icon_share_black)

            var shareUrl = ""
            // Appends the marker with the right separator, for example "/p" becomes "/p?F_OS=2"
            // and "/p?a=1" becomes "/p?a=1&F_OS=2".
            if (shareParam.url.contains("?")) {
                shareUrl = shareParam.url + "&F_OS=2"
            } else {
                shareUrl = shareParam.url + "?F_OS=2"
            }

            // Each call replaces the click listener, so the share parameters from the most recent
            // 5009 event are the ones used.
            mBind.toolbar.rlRight.setOnClickListener {
                AppShareUtils.shareWeixinPop(
                    this,
                    shareUrl,
                    shareParam.title,
                    shareParam.desc,
                    shareParam.imgUrl
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered before the WebView is torn down, so no late pay result
        // reaches a destroyed WebView through onPayResult.
        unregisterReceiver(myReceiver)
        ImmersionBar.with(this).destroy()
        clearWebView(mBind.webView)
    }

    /**
     * 清理webview的内存溢出
     */
    private fun clearWebView(webView: WebView?) {
        // Cleanup runs only on the main thread; from any other thread it returns and leaves the
        // WebView untouched.
        if (webView == null || Looper.myLooper() != Looper.getMainLooper()) { // 不是主线程就直接返回
            return
        }
        webView.stopLoading() //停止加载
        if (webView.handler != null) { // 移除handler消息队列
            // Drops pending messages and callbacks so queued work does not run against a destroyed
            // WebView.
            webView.handler.removeCallbacksAndMessages(null)
        }
        webView.removeAllViews() //移除所有子View
        // The WebView is detached from its parent before destroy so the view tree no longer
        // references it.
        val group = webView.parent as ViewGroup
        group?.removeView(webView)
        webView.webChromeClient = null //置空 WebView的相关监听
        webView.tag = null
        webView.clearHistory() //清理访问历史

        // destroy comes last because the WebView cannot be used after it.
        webView.destroy() //调用destroy 销毁webview
    }

    override fun pageStarted(url: String) {
    }

    override fun pageFinished(url: String) {

    }

    override fun onError() {
    }

    /**
     * Keeps the WebView's callback, then builds a chooser whose main intent picks an image, with
     * the camera intent, if one is given, offered as an extra option; the picked result comes back
     * through onActivityResult.
     */
    override fun onShowFileChooser(
        cameraIntent: Intent?,//调用自定义相机时的intent
        filePathCallback: ValueCallback<Array<Uri>>?
    ) {
        mFilePathCallback = filePathCallback
        val pickIntent = Intent(Intent.ACTION_PICK, null)
        pickIntent.type = "image/*"

        // With no camera intent an empty array is passed, so the chooser offers only image
        // picking.
        val intents: Array<Intent> = if (cameraIntent != null) arrayOf(cameraIntent) else arrayOf()

        // Create file chooser intent
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)

        // Set camera intent to file chooser
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)

        // On select image call onActivityResult method of activity
        chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.file_chooser))
        startActivityForResult(chooserIntent, REQUEST_CODE_LOLIPOP)

    }

    override fun initListener() {
        // The toolbar back button walks back through the WebView history first and finishes the
        // activity only on the first page.
        mBind.toolbar.backRl.setOnClickListener {
            if (!mBind.webView.canGoBack()) {
                finish()
            } else {
                mBind.webView.goBack()
            }
        }
    }

    override fun onBackPressed() {
        // System back follows the same rule as the toolbar button: history first, then the normal
        // back behaviour.
        if (mBind.webView.canGoBack()) {
            mBind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 设置沉浸式显示
     */
    fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is the mask, so passing 0 clears it and passing the flag sets it; the
        // toolbar is hidden together with the status bar.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mBind.toolbar.toolbar.visibility = if (!visible) View.GONE else View.VISIBLE

    }

    /**
     * 设置沉浸式显示
     */
    private fun setTopLayout() {
        // With the toolbar shown, the spacer takes the status-bar height; once hidden, both the
        // spacer (0 px high) and the toolbar are removed from the layout.
        val layoutParams = mBind.viewStatusBar.layoutParams
        if (!isHideToolbar) {
            layoutParams.height = SystemUtils.getStatusHeight(this)
        } else {
            layoutParams.height = AutoSizeUtils.dp2px(this, 0.0f)
        }
        mBind.viewStatusBar.layoutParams = layoutParams
        mBind.viewStatusBar.visibility = if (isHideToolbar) View.GONE else View.VISIBLE
        mBind.toolbar.toolbar.visibility = if (isHideToolbar) View.GONE else View.VISIBLE
    }

    @Throws(JSONException::class)
    override fun onEventBusData(event: EventData<*>) {
        when (event.code) {
            5001 -> {
                //设置页面标题
                mBind.toolbar.tvTitle.text = event.data as String
            }
            5002 -> {
                //设置状态栏icon的颜色
                val type = (event.data as Double).roundToInt()
                isDarkFont = !(type == 1)
                ImmersionBar.with(this).statusBarDarkFont(isDarkFont).init()
            }
            5003 -> {
                //设置标题栏和标题的样式
                val param = event.data as TitleColorParam
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // such as an empty background or font color.
                mBind.toolbar.toolbar.setBackgroundColor(Color.parseColor(param.backgroundColor))
                mBind.toolbar.tvTitle.setTextColor(Color.parseColor(param.fontColor))
            }
            5004 -> {
                //隐藏标题栏
                isHideToolbar = true
                // setTopLayout now sees isHideToolbar true and collapses the spacer and the
                // toolbar.
                setTopLayout()
            }
            5005 -> {
                this.finish()
            }
            5008 -> {
                val imageUrl = event.data as String
                AppUtils.saveUrlToFile(this, imageUrl)
            }
            5009 -> {

                // Ignored unless this activity is resumed, so an instance hidden behind another
                // screen does not pick up share parameters.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                val shareParam = event.data as ShareWeChatParams
                // 设置分享监听
                setShareIconClick(shareParam)
            }
            5010 -> {
                val shareParam = event.data as ShareWeChatParams
                if (shareParam.type.toDouble().roundToInt() == 0) {
                    AppShareUtils.shareWeixin(
                        this, 0, shareParam.url, shareParam.title, shareParam.desc, shareParam.imgUrl
                    )
                } else {
                    // 分享海报
                    AppShareUtils.sharePictureToWeChat(applicationContext, 0, shareParam.imgUrl)
                }
            }
            5011 -> {
                val shareParam = event.data as ShareWeChatParams
                if (shareParam.type.toDouble().roundToInt() == 0) {
                    AppShareUtils.shareWeixin(
                        this, 1, shareParam.url, shareParam.title, shareParam.desc, shareParam.imgUrl
                    )

                } else {
                    // 分享海报
                    AppShareUtils.sharePictureToWeChat(applicationContext, 1, shareParam.imgUrl)
                }
            }
            //调起分享海报弹窗
            5012 -> {

                val shareParam = event.data as SharePosterParam
                //解析分享类型
                if (shareParam.type.contains(3)) {
                    ShareAndLinkDialog.showShareDialog(
                        supportFragmentManager,
                        shareParam.productUuid,
                        shareParam.productType,
                        shareParam.current ?: 0,
                        shareParam.url,
                        shareParam.type
                    )
                } else {
                    if (shareParam.productType == null) {
                        // A missing productType is written back into the event's own param object
                        // as -1 before the dialog receives it.
                        shareParam.productType = -1
                    }
                    ShareComponentDialog.showShareDialog(
                        supportFragmentManager,
                        shareParam.productUuid,
                        shareParam.productType,
                        shareParam.current,
                        shareParam.url,
                        shareParam.type,
                        shareParam.title,
                        shareParam.desc,
                        shareParam.imgUrl
                    )
                }

            }
            5013 -> {

                val buyParam = event.data as H5ToAppInfo

                CourseApiClient.getInstance().getWechatBuyProduct(
                    "", "", "", buyParam.productUuid, buyParam.productType.toDouble().toInt().toString(),
                    0, this@CommonWebViewActivity,
                    object : CourseApiClient.CompletionHandler {
                        override fun onComplete(result: Any) {

                            // On success the wait dialog is closed, a WeiXinPay(0, current pay
                            // type) event is posted, and the page is reloaded.
                            WaitDialog.dismiss()
                            EventBus.getDefault()
                                .post(
                                    WXPayEntryActivity.WeiXinPay(
                                        0,
                                        PayConfig.getPayType()
                                    )
                                )

                            // The WeiXinPay event is posted, then the page is reloaded.
                            mBind.webView.reload()
                        }

                        override fun onError(response: JSONObject?) {
                            // On this failure path the wait dialog is only closed; nothing is
                            // reported to the page.
                            WaitDialog.dismiss()
                        }

                        override fun onApiError(errorCode: Int, errorMessage: String) {

                        }
                    })
            }
            5014 -> {
                val param = event.data as H5PayCallbackParam

                // Only non-null names overwrite the stored ones, so a null here keeps the callback
                // from an earlier 5014 event.
                if (param.failedFunc != null) {
                    mFailedFunc = param.failedFunc
                }

                if (param.successFunc != null) {
                    mSuccessFunc = param.successFunc
                }

                // Without the chat app installed, a toast is shown and the failure callback gets
                // CallbackResult(false, -1, message); returning here means options are never
                // parsed.
                if (!AppShareUtils.isWXAppInstalled(this)) {
                    toast("请安装最新的微信APP")
                    mBind.webView.handleCallback(
                        mFailedFunc,
                        Gson().toJson(
                            H5PayCallbackParam.CallbackResult(
                                false,
                                -1,
                                "请安装最新的微信APP"
                            )
                        )
                    )
                    return
                }

                // options must be a JSON string containing appId, partnerId, prepayId, nonceStr,
                // timeStamp, package and paySign; getString throws JSONException for any missing
                // key, before the request is sent.
                val options = JSONObject(param.options)

                val appId = options.getString("appId")
                // The appId is stored in PayConfig before the request goes out.
                PayConfig.setWXAPPID(appId)

                val payReq = PayReq()
                payReq.appId = appId
                payReq.partnerId = options.getString("partnerId")
                payReq.prepayId = options.getString("prepayId")
                payReq.nonceStr = options.getString("nonceStr")
                payReq.timeStamp = options.getString("timeStamp")
                payReq.packageValue = options.getString("package")
                payReq.sign = options.getString("paySign")
                payReq.extData = "app data"

                // sendReq hands the request to the SDK and does not return the outcome here;
                // onPayResult handles it once the receiver reports it.
                WXAPIFactory.createWXAPI(this, appId).sendReq(payReq)
                WaitDialog.dismiss()
            }
            1003 -> {
                val param = event.data as String
                // The data is a JSON string, and the title changes only when it contains
                // "navigationBarTitleText".
                val jsonObject = JSONObject(param)
                if (jsonObject.has("navigationBarTitleText")) {
                    mBind.toolbar.tvTitle.text = jsonObject.getString("navigationBarTitleText")
                }

            }
            1002 -> {
                // Receiving this code only writes a log line.
                Log.e("支付结果", "接收到")

            }
            5007 -> {
                val desParam = event.data as CallbackParam
                // The CallbackParam is serialized to JSON and passed to
                // JSBridge.wxSharePosterClick in the page.
                mBind.webView.loadJS2(
                    "JSBridge.wxSharePosterClick",
                    Gson().toJson(desParam)
                )
            }
            else -> {

            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored; for the chooser an empty array is still
        // delivered on cancel or when no URI is found, because the WebView waits for a value
        // before it can open another chooser.
        if (requestCode == REQUEST_CODE_LOLIPOP) {
            var results: Array<Uri> = arrayOf()

            if (resultCode == RESULT_OK) {
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {

                        Log.d("AppChooserFragment", mCameraPhotoPath!!)
                        results = Array(1) {
                            Uri.parse(mCameraPhotoPath)
                        }
                    }
                } else {
                    // Only the single data URI is read; the result array holds at most one entry.
                    val dataString = data.dataString
                    if (dataString != null) {
                        results =  Array(1) {
                            Uri.parse(dataString)
                        }
                    }
                }
            }
            // The callback is cleared after use so a later chooser result cannot reuse it.
            mFilePathCallback!!.onReceiveValue(results)
            mFilePathCallback = null
        }
    }
    /**
     * payState 0 counts as success and every other value as failure; for example -2 calls the
     * stored failure function with CallbackResult(false, -2, message).
     */
    override fun onPayResult(payState: Int) {
        Log.e("支付结果", "接收到事件")
        if(payState == 0){
            // The success function is called only when a non-empty name was stored by a 5014
            // event; the stored names are not cleared afterwards, so a later result reuses them.
            mSuccessFunc?.let {
                if(it.isNotEmpty()){
                    Log.e("支付结果",it)
                    mBind.webView.handleCallback(
                        mSuccessFunc,
                        Gson().toJson(
                            H5PayCallbackParam.CallbackResult(
                                true,
                                payState,
                                "支付成功"
                            )
                        )
                    )
                }
            }



        }else{
            // The failure branch applies the same non-null, non-empty check to mFailedFunc before
            // calling into the page.
            mFailedFunc?.let {
                if(it.isNotEmpty()){
                    Log.e("支付结果",it)
                    mBind.webView.handleCallback(
                        mFailedFunc,
                        Gson().toJson(
                            H5PayCallbackParam.CallbackResult(
                                false,
                                payState,
                                "支付失败"
                            )
                        )
                    )
                }
            }
        }

    }

}
