/*
 * Hosts an H5 VIP page in a WebView and connects it to native toolbar, status bar, sharing and
 * WeChat Pay features. initView registers this fragment on EventBus, registers a receiver for the
 * pay-result broadcast, registers the web commands with the CommandsManager singleton and then
 * loads the page. Page requests arrive as EventData events that onEventBusData dispatches by code,
 * and replies go back through handleCallback or loadJS2 on the WebView. For payment, a 5014 event
 * stores the page's success and failure function names and sends a PayReq; the broadcast later
 * reaches onPayResult, which calls one of the stored names. onDestroyView undoes the receiver and
 * EventBus registrations made in initView and destroys the WebView.
 */
package com.seldeno.app.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.seldeno.app.R
import com.seldeno.app.config.PayConfig
import com.seldeno.app.databinding.FragmentVipWebviewBinding
import com.seldeno.app.networkrequest.CourseApiClient
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.H5ToAppInfo
import com.seldeno.app.ui.dialog.ShareAndLinkDialog
import com.seldeno.app.ui.dialog.ShareComponentDialog
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.AppUtils
import com.seldeno.app.utils.SystemUtils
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
import com.seldeno.lib.Constants
import com.seldeno.lib.base.BaseJetPackFragment
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.event.model.CallbackParam
import com.seldeno.lib.event.model.H5PayCallbackParam
import com.seldeno.lib.event.model.SharePosterParam
import com.seldeno.lib.event.model.ShareWeChatParams
import com.seldeno.lib.event.model.TitleColorParam
import com.seldeno.livelib.utils.toast
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Acts as the WebView's callback target and as an observer of the pay-result receiver, so both
 * page lifecycle hooks and payment outcomes are delivered to this fragment.
 */
class VipWebViewFragment : BaseJetPackFragment<FragmentVipWebviewBinding>(),
    WebViewCallback, WebViewReceiver.PayResultObserver {

    /**
     * Assigned in initView and unregistered in onDestroyView, so initView must have run before the
     * view is destroyed.
     */
    private lateinit var myReceiver: WebViewReceiver
    /**
     * JS function names sent by the page with a 5014 event; each is only overwritten by a non-null
     * value, so a later payment without a name reuses the previous one.
     */
    private var mSuccessFunc: String? = null
    private var mFailedFunc: String? = null

    private var mWebTitle = ""
    /**
     * initView appends "?t=" plus the current time in milliseconds, so every load requests a
     * distinct URL.
     */
    private var mWebUrl = Constants.H5_BASE_URL+"/pages/VIP/index"   // url
    private var statusBarColor = Color.WHITE
    /**
     * Updated from WEB_DARK_STATUS_BAR events before being applied through ImmersionBar.
     */
    private var isDarkFont = true

    val REQUEST_CODE_LOLIPOP = 1

    // 是否隐藏系统头部
    private var isHideToolbar = false
    override fun bindLayout(): FragmentVipWebviewBinding {
        return FragmentVipWebviewBinding.inflate(layoutInflater)
    }


    /**
     * Listeners are registered and commands are set up before loadUrl, so the page's first bridge
     * calls and events find a subscriber ready.
     */
    override fun initView() {

        mBind.toolbar.backRl.visibility = View.GONE
        // Must stay paired with the unregister in onDestroyView; greenrobot EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);

        setTopLayout()

        //创建IntentFilter对象
        val intentFilter = IntentFilter()
        //添加广播action
        intentFilter.addAction("com.seldeno.app.action.PAY_RESULT")

        //注册广播
        myReceiver = WebViewReceiver()
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        requireContext().registerReceiver(myReceiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED)
        // The receiver reports each pay result back through onPayResult.
        myReceiver.addPayResultObserver(this);

        var toolLayoutParams = mBind.toolbar.tvTitle
        // mWebTitle starts empty, so the title stays blank until a WEB_SET_TITLE or 1003 event
        // supplies one.
        toolLayoutParams.text = mWebTitle

        var layoutParams = mBind.webView.layoutParams
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        mBind.webView.layoutParams  = layoutParams;

        CommandsManager.getInstance().registerCommand(TokenCommand())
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

        mBind.webView.registerdWebViewCallBack(this)


        // The timestamp query makes each load's URL differ from the one before.
        mBind.webView.loadUrl(mWebUrl+"?t="+System.currentTimeMillis())
    }

    //分享图标的点击事件
    private fun setShareIconClick(shareParam: ShareWeChatParams) {
        // With a null or empty URL the toolbar's right side is left unchanged and no click handler
        // is set.
        if (!shareParam.url.isNullOrEmpty()) {
            mBind.toolbar.tvRight.visibility = View.GONE
            mBind.toolbar.ivRight.visibility = View.VISIBLE
            mBind.toolbar.ivRight.setImageResource(R.drawable.ic_icon_share_black)
            var shareUrl =""
            // F_OS=2 is joined as an extra parameter: "page?id=1" becomes "page?id=1&F_OS=2",
            // while "page" becomes "page?F_OS=2".
            if(shareParam.url?.contains("?") == true){
                shareUrl = "${shareParam.url.toString()}&F_OS=2"
            }else{
                shareUrl = "${shareParam.url.toString()}?F_OS=2"
            }
            // Setting a new listener replaces the previous one, so the latest share parameters are
            // the ones used.
            mBind.toolbar.rlRight.setOnClickListener {
                AppShareUtils.shareWeixinPop(
                    requireActivity(),
                    shareUrl,
                    shareParam.title,
                    shareParam.desc,
                    shareParam.imgUrl
                )

            }
        }
    }

    /**
     * Shows the status-bar spacer at the real status bar height together with the toolbar, or
     * collapses both when isHideToolbar is set. It is called from initView and again after
     * WEB_HIDE_TOOLBAR; since nothing resets the flag, hiding is one-way.
     */
    private fun setTopLayout() {
        val statusBarLayoutParams = mBind.viewStatusBar.layoutParams
        //设置状态栏占位view的高度
        statusBarLayoutParams.height =
            if (!isHideToolbar) {
                SystemUtils.getStatusHeight(requireContext())
            } else {
                AutoSizeUtils.dp2px(requireContext(),0F)
            }
        mBind.viewStatusBar.layoutParams = statusBarLayoutParams
        mBind.viewStatusBar.visibility = if (!isHideToolbar) View.VISIBLE else View.GONE

        mBind.toolbar.toolbar.visibility= if (!isHideToolbar) View.VISIBLE else View.GONE
    }



    // 隐藏原生头部
    private fun setStatusBarVisibility(isVisible: Boolean) {
        val newVisibility = if (isVisible) {
            0
        } else {
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        requireActivity().window.setFlags(
            newVisibility,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBind.toolbar.toolbar.visibility= if (isVisible) View.VISIBLE else View.GONE

    }


    /**
     * The WebViewCallback hooks below have empty bodies, so page start, page finish, errors and
     * file-chooser requests trigger nothing here.
     */
    override fun pageStarted(url: String) {

    }

    override fun pageFinished(url: String?) {

    }

    override fun onError() {

    }

    override fun onShowFileChooser(intent: Intent?, uploadMsg: ValueCallback<Array<Uri>>?) {

    }



    /**
     * A payState of 0 takes the success path; any other value, including negative ones, takes the
     * failure path. If the matching function name is null or empty, the page gets no reply. The
     * page receives CallbackResult as JSON, for example success, 0 and "支付成功".
     */
    override fun onPayResult(payState: Int) {
        Log.e("支付结果","接收到事件")
        if(payState == 0){
            if(!mSuccessFunc.isNullOrEmpty()){
                Log.e("支付结果",mSuccessFunc!!)
                mBind.webView.handleCallback(mSuccessFunc,
                    Gson().toJson(H5PayCallbackParam.CallbackResult(true, payState, "支付成功")))
            }
        }else{
            if(!mFailedFunc.isNullOrEmpty()){
                Log.e("支付结果",mFailedFunc!!)
                mBind.webView.handleCallback(mFailedFunc,
                    Gson().toJson(H5PayCallbackParam.CallbackResult(false, payState, "支付失败")))
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // fragment可视状态是否发生了改变
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("webview", "网页可见"+isVisibleToUser)
        // Becoming visible resumes the WebView and reloads it, so the page shows current data each
        // time this fragment is shown.
        if(isVisibleToUser){
            mBind.webView.onResume()
            mBind.webView.reload()
        }
    }

    /**
     * Removes both registrations made in initView and tears down the WebView, so neither
     * broadcasts nor bus events reach a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(myReceiver)
        clearWebView(mBind.webView)
        EventBus.getDefault().unregister(this);
    }


    /**
     * Returns early when off the main thread, since WebView methods must run on the UI thread.
     */
    private fun clearWebView(m: WebView?) {
        if (m == null) {
            return
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }

        m.stopLoading()
        // Drops any pending messages on the WebView's handler so none run after destroy.
        if (m.handler != null) {
            m!!.handler.removeCallbacksAndMessages(null)
        }
        m.removeAllViews()

        // The WebView is detached from its parent before destroy, the order Android's WebView
        // documentation asks for.
        val parent = m.parent as ViewGroup
        if (parent != null) {
            parent.removeView(m)
        }

        m.webChromeClient = null
        m.tag = null
        m.clearHistory()

        m.destroy()
    }


    /**
     * Runs on the main thread for every EventData posted to the default bus while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventData<*>) {// 这个方法接着会被调到，实时监听
        onEventBusData(event)
    }


    /**
     * Each code expects a specific type in data and casts it directly, so a mismatched payload
     * throws ClassCastException. Codes that match no branch are ignored.
     */
    private fun onEventBusData(stringEventData: EventData<*>) {
        when (stringEventData.code) {
            1002 -> {
                //微信支付结果
                Log.e("支付结果","接收到")
            }
            EventCode.WEB_TITLE_COLOR -> {
                var info: TitleColorParam = stringEventData.data as TitleColorParam
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything else.
                mBind.toolbar.toolbar.setBackgroundColor(Color.parseColor(info.backgroundColor))
                mBind.toolbar.tvTitle.setTextColor(Color.parseColor(info.fontColor))
            }
            EventCode.WEB_SET_TITLE -> {
                //设置title
                var title = stringEventData.data as String
                mBind.toolbar.tvTitle.text = title

            }
            1003 -> {
                //设置NavigationBar
                var dataParam = stringEventData.data as String
                // The data must be a JSON object string, or JSONObject throws; only
                // navigationBarTitleText is read, so {"navigationBarTitleText":"VIP"} sets the
                // title "VIP".
                val jsonObject = JSONObject(dataParam)
                if(jsonObject.has("navigationBarTitleText")){
                    mBind.toolbar.tvTitle.text = jsonObject?.getString("navigationBarTitleText")
                }
            }
            EventCode.WEB_DARK_STATUS_BAR -> {
                //设置状态栏字体颜色
                val info = (stringEventData.data as Double).roundToInt()
                isDarkFont = info != 1
                ImmersionBar.with(this)
                    .statusBarDarkFont(isDarkFont)
                    .init()
            }
            EventCode.WEB_HIDE_TOOLBAR -> {
                isHideToolbar = true
                setTopLayout()
            }
            EventCode.WEB_CLICK_SHARE_BOTTOM -> {
                var callbackParam = stringEventData.data as CallbackParam
                // Passes the callback parameters as JSON to the page's JSBridge.wxSharePosterClick
                // function.
                mBind.webView.loadJS2("JSBridge.wxSharePosterClick", Gson().toJson(callbackParam))
            }
            EventCode.WEB_DOWN_FILE -> {
                AppUtils.saveUrlToFile(requireContext(),stringEventData.data as String)
            }
            EventCode.WEB_SHOW_SHARE -> {
                // Events that arrive while the fragment is not resumed are dropped, not queued.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return
                }
                //分享
                setShareIconClick(stringEventData.data as ShareWeChatParams)

            }
            EventCode.WEB_SHARE_FRIEND -> {
                //微信分享
                var shareParam = stringEventData.data  as ShareWeChatParams
                // Type 0 shares a link card with title, description and image; any other type
                // sends url as a picture. This branch passes 0 where the moment branch passes 1.
                if(shareParam.type.toDouble().roundToInt() == 0){

                    AppShareUtils.shareWeixin(
                        requireActivity(),
                        0,
                        shareParam.url,
                        shareParam.title,
                        shareParam.desc,
                        shareParam.imgUrl
                    )
                }else{
                    AppShareUtils.sharePictureToWeChat(requireContext().applicationContext,0,shareParam.url)
                }

            }
            EventCode.WEB_SHARE_MOMENT -> {
                //微信朋友圈分享
                var shareParam = stringEventData.data  as ShareWeChatParams
                if(shareParam.type.toDouble().roundToInt() == 0){
                    AppShareUtils.shareWeixin(
                        requireActivity(),
                        1,
                        shareParam.url,
                        shareParam.title,
                        shareParam.desc,
                        shareParam.imgUrl
                    )
                }else{
                    AppShareUtils.sharePictureToWeChat(requireContext().applicationContext,1,shareParam.url)
                }


            }
            EventCode.WEB_SHARE_POSTER -> {
                //分享弹窗
                var shareParam = stringEventData.data  as SharePosterParam
                // When the type list contains 3, productType must be non-null or the !! throws.
                // Otherwise a null productType is first written back onto the event object as -1.
                if(shareParam.type.contains(3)){
                    ShareAndLinkDialog.showShareDialog(childFragmentManager,
                        shareParam.productUuid,
                        shareParam.productType!!,
                        shareParam.current ?:0,
                        shareParam.url,
                        shareParam.type)
                }else{
                    if(shareParam.productType == null){
                        shareParam.productType = -1
                    }
                    ShareComponentDialog.showShareDialog(childFragmentManager,
                        shareParam.productUuid,
                        shareParam.productType ?:-1,
                        shareParam.current,
                        shareParam.url,
                        shareParam.type,

                        shareParam.title,
                        shareParam.desc,
                        shareParam.imgUrl)
                }


            }

            5013 -> {
             var dataParam = stringEventData.data as H5ToAppInfo

                // productType goes through Double and Int before becoming text, so 2.0 becomes
                // "2".
                CourseApiClient.getInstance().getWechatBuyProduct( "",
                    "","",dataParam.productUuid,dataParam.productType.toDouble().toInt().toString(),
                    0,
                    requireActivity() as AppCompatActivity,
                    object : CourseApiClient.CompletionHandler{
                        override fun onComplete(`object`: Any) {
                            // WaitDialog is dismissed in onComplete and onError; onApiError leaves
                            // it unchanged.
                            WaitDialog.dismiss()
                            // A result with state 0 is posted, then the page is reloaded.
                            EventBus.getDefault().post(WXPayEntryActivity.WeiXinPay(0, PayConfig.getPayType()))
                            mBind.webView.reload()
                        }

                        override fun onError(param: JSONObject?) {
                            WaitDialog.dismiss()
                        }

                        override fun onApiError(code: Int, error: String) {
                        }

                    })
            }

            5014 -> {
                //微信支付
                var payParam = stringEventData.data  as H5PayCallbackParam
                // Names are stored before the install check, so the failure reply below already
                // uses the name from this request when one was given.
                if(payParam.failedFunc != null){
                    mFailedFunc = payParam.failedFunc
                }
                if(payParam.successFunc != null){
                    mSuccessFunc = payParam.successFunc
                }
                if (!AppShareUtils.isWXAppInstalled(requireContext())) {
                    toast(requireContext(), "请安装最新的微信APP")
                    mBind.webView.handleCallback(mFailedFunc,
                        Gson().toJson(H5PayCallbackParam.CallbackResult(false, -1, "请安装最新的微信APP")))
                    return
                }

                // options must be a JSON string holding appId, partnerId, prepayId, nonceStr,
                // timeStamp, package and paySign; any missing key makes getString throw
                // JSONException.
                val wxChatObj = JSONObject(payParam.options)
                val appId = wxChatObj?.getString("appId")
                // The appId is stored in PayConfig before the request is built and sent.
                PayConfig.setWXAPPID(appId)
                val req = PayReq()
                req.appId = appId
                req.partnerId = wxChatObj.getString("partnerId")
                req.prepayId = wxChatObj.getString("prepayId")
                req.nonceStr = wxChatObj.getString("nonceStr")
                req.timeStamp = wxChatObj.getString("timeStamp")
                req.packageValue = wxChatObj.getString("package")
                req.sign = wxChatObj.getString("paySign")
                req.extData = "app data" // optional

                //调起微信支付
                val api = WXAPIFactory.createWXAPI(requireContext(), appId)
                api.sendReq(req)
                // The wait dialog closes as soon as the request is sent; the outcome is reported
                // later through onPayResult.
                WaitDialog.dismiss()
            }
        }
    }

    /**
     * As a sticky subscriber, this also receives the last posted LoginSuccess as soon as the
     * fragment registers, then calls the page's "refresh" after one second on the main looper.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun loginSuccessEvent(message: UserApiClient.LoginSuccess) {
        Log.e("webview", "网页可见")
        Handler().postDelayed({
            mBind.webView.handleCallback("refresh")
        },1000)

    }

    /**
     * Works like loginSuccessEvent for ExitLogin, but waits two seconds before calling "refresh".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun exitLogin(message: UserApiClient.ExitLogin) {
        Log.e("webview", "网页可见退出")
        Handler().postDelayed({
            mBind.webView.handleCallback("refresh")
        },2000)
    }

}
