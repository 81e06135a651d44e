/*
 * Hosts an in-app web page in an X5 WebView and connects it to native features. The page address
 * comes from intent extras and gets OS_view=android plus any non-blank training, product or team
 * uuid appended. It is loaded in onCreate, or again in onNewIntent when the activity is reused.
 * Page scripts reach Java through prompt() calls, which onJsPrompt hands to prompt and
 * getWebViewJson and which can return the login token, and through the AppBridge object. After
 * each load, the result of the page's JSBridge.shareData decides whether the share button shows.
 * EventBus and RxBus events update the title and the floating audio player and drive a WeChat
 * login, and fullscreen video is shown in a black overlay on the decor view.
 */
package com.seldeno.app.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.seldeno.app.R;
import com.seldeno.app.config.Config;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.WebViewJS;
import com.seldeno.app.networkrequest.model.H5WeiXinLogin;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.ShateDataBean;
import com.seldeno.app.networkrequest.model.WeixinLoginBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UMengUtils;
import com.seldeno.app.wxapi.WXEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle: onCreate wires observers, the URL and the WebView; onNewIntent reloads a new URL in
 * the same instance; onDestroy unregisters from EventBus before destroying the WebView.
 */
public class WebViewActivity extends BaseActivity {


    /**
     * Filled by WebViewActivity_ViewBinding from R.id.x5webview.
     */
    @BindView(R.id.x5webview)
    X5WebView x5webview;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * Final address loaded in the WebView: webUrl plus the OS_view marker and any uuid parameters.
     * It stays null when the web_url extra is blank.
     */
    private String url;

    private View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared MATCH_PARENT params object, used both for the video view inside the holder and
     * for the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Receives the Disposable from the RxBus subscription in observerRx, so it must exist before
     * observerRx runs.
     */
    private RxBusObserver rxBusObserver;
    /**
     * Raw web_url extra, kept unchanged because the share link is built from it rather than from
     * url.
     */
    private String webUrl;
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    /**
     * Intent extra keys. The value of PRODUCT_UUID is spelled differently from its name, so
     * callers must pass the constant, not a literal.
     */
    public static final String PRODUCT_UUID = "produce_uuid";
    public static final String TEAM_UUID = "team_uuid";
    public static final String TRAINING_UUID = "training_uuid";
    @BindView(R.id.share_rl)
    RelativeLayout share_rl;
    private String trainingUuid = "";//培训序列uuid
    private String productUuid = "";//产品序列uuid
    private String teamUuid = "";//团队序列uuid

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // After setIntent, getIntent returns the new intent, so intent2 is the one just passed in.
        Intent intent2 = getIntent();

        webUrl = intent2.getStringExtra(WEB_URL);
        String title = intent2.getStringExtra(WEB_TITLE);
        // Cleared first so that a uuid from the previous intent is not appended to the new URL
        // when the new intent lacks that extra.
        productUuid = "";
        teamUuid = "";
        trainingUuid = "";
        if (intent2.getStringExtra(PRODUCT_UUID) != null) {
            productUuid = intent2.getStringExtra(PRODUCT_UUID);
        }
        if (intent2.getStringExtra(TEAM_UUID) != null) {
            teamUuid = intent2.getStringExtra(TEAM_UUID);
        }
        if (intent2.getStringExtra(TRAINING_UUID) != null) {
            trainingUuid = intent2.getStringExtra(TRAINING_UUID);
        }
        if (SystemUtils.isNotBlank(webUrl)) {
            // Picks the separator so the marker joins any existing query string. For example,
            // page?id=5 becomes page?id=5&OS_view=android, while page becomes
            // page?OS_view=android.
            if (webUrl.contains("?")) {
                url = webUrl + "&OS_view=android";

            } else {
                url = webUrl + "?OS_view=android";

            }


            // The uuids always follow with &, since a query was started above. For example, with
            // only productUuid p1 the result is page?OS_view=android&productUuid=p1.
            if (SystemUtils.isNotBlank(trainingUuid)) {
                url = url + "&trainingUuid=" + trainingUuid;
            }
            if (SystemUtils.isNotBlank(productUuid)) {
                url = url + "&productUuid=" + productUuid;

            }
            if (SystemUtils.isNotBlank(teamUuid)) {
                url = url + "&teamUuid=" + teamUuid;

            }
            Log.e("网页地址", url);
            // The same WebView instance is reused, so the settings and clients set in onCreate
            // stay in place.
            x5webview.loadUrl(url);
        }
        // A blank title leaves the previous text, which onPageFinished later replaces with the
        // page's own title.
        if (SystemUtils.isNotBlank(title)) {
            title_tv.setText("" + title);

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Created and added as a lifecycle observer before observerRx subscribes, because
        // onSubscribe hands it the Disposable.
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        // Registering also delivers any held sticky events (audio state, chapter, H5 WeChat login
        // request, login success) to the subscribers below at once.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10f));

        Intent intent = getIntent();

        webUrl = intent.getStringExtra(WEB_URL);
        String title = intent.getStringExtra(WEB_TITLE);
        // The uuid fields start as empty strings, so a missing extra leaves them blank and that
        // parameter is skipped.
        if (intent.getStringExtra(PRODUCT_UUID) != null) {
            productUuid = intent.getStringExtra(PRODUCT_UUID);
        }
        if (intent.getStringExtra(TEAM_UUID) != null) {
            teamUuid = intent.getStringExtra(TEAM_UUID);
        }
        if (intent.getStringExtra(TRAINING_UUID) != null) {
            trainingUuid = intent.getStringExtra(TRAINING_UUID);
        }
        // Builds url exactly as onNewIntent does; nothing is loaded when web_url is blank.
        if (SystemUtils.isNotBlank(webUrl)) {
            if (webUrl.contains("?")) {
                url = webUrl + "&OS_view=android";

            } else {
                url = webUrl + "?OS_view=android";


            }


            if (SystemUtils.isNotBlank(trainingUuid)) {
                url = url + "&trainingUuid=" + trainingUuid;
            }
            if (SystemUtils.isNotBlank(productUuid)) {
                url = url + "&productUuid=" + productUuid;

            }
            if (SystemUtils.isNotBlank(teamUuid)) {
                url = url + "&teamUuid=" + teamUuid;

            }
            Log.e("网页地址", url);
            x5webview.loadUrl(url);
        }
        if (SystemUtils.isNotBlank(title)) {
            title_tv.setText("" + title);

        }

        observerRx();
        Log.i("网页", "=========url========" + url);
        WebSettings webSettings = x5webview.getSettings();
        // JavaScript is required for the AppBridge object, the prompt channel in onJsPrompt and
        // the shareData call after each load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Exposes a WebViewJS bound to this activity to page scripts as the global AppBridge.
        x5webview.addJavascriptInterface(new WebViewJS(this), "AppBridge");
        x5webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // Landscape is requested right after the video view is attached; hideCustomView
                // switches back to portrait.
                showCustomView(view, callback);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //  横屏


            }

            @Override
            public void onHideCustomView() {
                // Defers hideCustomView by 100 ms on a Handler bound to the calling thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCustomView();
                    }
                }, 100);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                SystemUtils.isBlank(title);
            }


            /**
             *  ============================================================
             *  js 调用java 方法，jsPrompt
             * ===============
             */


            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {

                // Confirms at once, so the page's alert() returns without any user action.
                result.confirm();

                return false;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {

                return super.onJsConfirm(webView, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {

                Log.i("=======js======", "onJsPrompt===========url" + url);
                Log.i("=======js======", "onJsPrompt===========message" + message);
                // The page's prompt(message) call returns whatever prompt builds here. Returning
                // true tells the WebView that the prompt is already handled, so no dialog is
                // shown.
                result.confirm(prompt(message));

                return true;
            }


        });
        x5webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                /**
                 * 当页面加载完成后，调用js方法，将分享的数据读取过来
                 */
                x5webview.evaluateJavascript("javascript:JSBridge.shareData()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果

                        ShateDataBean webViewBeann = null;
                        // evaluateJavascript delivers the script result JSON-encoded. The string
                        // null means the function gave no value, and then the share button is
                        // hidden.
                        if (SystemUtils.isNotBlank(value) && !"null".equals(value)) {
                            // Gson maps the returned object onto ShateDataBean; its title, desc
                            // and imgUrl fill the share card.
                            webViewBeann = new Gson().fromJson(value, ShateDataBean.class);
                            share_rl.setVisibility(View.VISIBLE);
                            // Effectively final copy, needed so the click listener can use it.
                            ShateDataBean finalWebViewBeann = webViewBeann;
                            share_rl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String url;
                                    // The shared link adds F_OS=2 to the raw webUrl, not to url,
                                    // so OS_view and the uuid parameters are not shared. For
                                    // example, page?id=5 becomes page?id=5&F_OS=2.
                                    if (webUrl.contains("?")) {
                                        url = webUrl + "&F_OS=2";

                                    } else {
                                        url = webUrl + "?F_OS=2";

                                    }
                                    AppShareUtils.shareWeixinPop(WebViewActivity.this, url, finalWebViewBeann.getTitle(), finalWebViewBeann.getDesc(), finalWebViewBeann.getImgUrl());
                                }
                            });
                        } else {
                            share_rl.setVisibility(View.GONE);

                        }
                        Log.i("网页shareData", value);
                        // Posted to the title view so the text is set on the UI thread after this
                        // callback. It overwrites any title from the intent with the page's own
                        // title.
                        title_tv.post(new Runnable() {
                            @Override
                            public void run() {
                                title_tv.setText(view.getTitle());
                            }
                        });

                    }
                });


            }
        });

    }

    private void observerRx() {
        // Listens for every EventData on the RxBus and handles it on the main thread, since the
        // handler changes views.
        RxBus.getInstance().tObservable(EventData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EventData>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        rxBusObserver.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(EventData eventData) {
                        // Only code 1003 is handled. Its data must be a JSON string with a
                        // navigationBarTitleText key, whose value becomes the title in black; a
                        // malformed string or a missing key is logged and ignored.
                        if (eventData.code == 1003) {
                            try {
                                JSONObject jsonObject = new JSONObject((String) eventData.data);
                                String title = jsonObject.getString("navigationBarTitleText");
                                title_tv.setTextColor(ContextCompat.getColor(WebViewActivity.this, R.color.black));
                                title_tv.setText(title);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Answers a page's prompt() call. The message must be JSON with type JSbridge and a funcName.
     * For fetchToken it returns getWebViewJson with code 1000 only when WebViewJS.isAppPage
     * accepts, otherwise with 1002. For linkOffline it opens OfflineDetailActivity for
     * arguments.planUuid. Every other path ends in getWebViewJson with 1003. A blank message gets
     * an empty string, and since only code 1000 fills a token, all other replies serialize to {}.
     */
    public String prompt(final String message) {

        Log.i("=======js======", "===========prompt被调用" + message);


        if (SystemUtils.isBlank(message)) {
            return "";
        }
        WebViewBeann webViewBeann;
        try {
            // Malformed JSON throws a JsonParseException subtype and gets the 1003 reply. The JSON
            // literal null parses to null and is caught by the null check below.
            webViewBeann = new Gson().fromJson(message, WebViewBeann.class);
        } catch (JsonParseException e) {
            return getWebViewJson(establishCourseEnum.js传递的json格式解析失败.getCode());
        }
        if (webViewBeann != null) {
            if (SystemUtils.isNotBlank(webViewBeann.getType())) {
                if ("JSbridge".equals(webViewBeann.getType())) {
                    if (!TextUtils.isEmpty(webViewBeann.getFuncName())) {
                        if ("fetchToken".equals(webViewBeann.getFuncName())) {
                            // 获取token: only the app's own pages get it


                            return getWebViewJson(WebViewJS.isAppPage(x5webview::getUrl) ? establishCourseEnum.请求成功.getCode() : establishCourseEnum.用户未登陆.getCode());
                        } else if ("linkOffline".equals(webViewBeann.getFuncName())) {
                            // Without arguments nothing opens; either way the reply falls through
                            // to the final 1003 return.
                            if (webViewBeann.getArguments() != null) {
                                Intent intent = new Intent(WebViewActivity.this, OfflineDetailActivity.class);
                                intent.putExtra("PlanUuidKey", webViewBeann.getArguments().getPlanUuid());//计划订单uuid
                                startActivity(intent);
                            }

                        } else if ("shareData".equals(webViewBeann.getFuncName())) {
                            if (webViewBeann.getArguments() != null) SystemUtils.isNotBlank(webViewBeann.getArguments().getUrl());
                        }
                    }
                } else {
                    return getWebViewJson(establishCourseEnum.js传递的json格式解析失败.getCode());

                }
            } else {
                return getWebViewJson(establishCourseEnum.js传递的json格式解析失败.getCode());
            }
        } else {
            return getWebViewJson(establishCourseEnum.js传递的json格式解析失败.getCode());
        }

        return getWebViewJson(establishCourseEnum.js传递的json格式解析失败.getCode());
    }

    /**
     * Shape of the JSON a page passes to prompt: type, funcName and an optional arguments object.
     */
    public class WebViewBeann implements Serializable {
        private String type;
        private String funcName;
        private Argument arguments;

        public String getType() {
            return type;
        }

        public String getFuncName() {
            return funcName;
        }

        public Argument getArguments() {
            return arguments;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setArguments(Argument arguments) {
            this.arguments = arguments;
        }

        /**
         * Arguments for bridge functions; of these, only planUuid is read here, by linkOffline.
         */
        public class Argument implements Serializable {
            private String desc;
            private String url;
            private String imgUrl;
            private String title;
            private String planUuid;

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPlanUuid(String planUuid) {
                this.planUuid = planUuid;
            }

            public String getPlanUuid() {
                return planUuid;
            }
        }
    }

    /**
     * Reply object sent back to the page; token is its only field.
     */
    public class WebViewJson implements Serializable {
        String token;


        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * 获取token时需要返回到js的信息对象
     */
    public String getWebViewJson(int requestStatus) {

        // Only code 1000 fills the token: the cached token when logged in, otherwise an empty
        // string. Any other code leaves it null, which Gson omits by default, so 1002 gives {} and
        // 1000 while logged out gives {"token":""}. The code itself is never part of the reply.
        try {
            WebViewJson webViewJson = new WebViewJson();
            if (requestStatus == establishCourseEnum.请求成功.getCode()) {
                // 如果登录了就返回token
                if (AppCache.getInstance().isLogin()) {
                    webViewJson.setToken(AppCache.getInstance().getToken());
                } else {
                    webViewJson.setToken("");//用户未登陆
                }
            }


            String jsonString = new Gson().toJson(webViewJson);
            Log.i("=======js======", "===========json" + jsonString);

            return jsonString;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only if building the JSON throws; the page then receives an empty string.
        return "";
    }

    /**
     * Status codes for the JS bridge; prompt and getWebViewJson use only 1000, 1002 and 1003.
     */
    public enum establishCourseEnum {
        请求成功(1000),
        用户取消登录(1001),
        用户未登陆(1002),
        js传递的json格式解析失败(1003),
        js传递的json格式不正确(1004),
        网络请求出错(1006),
        服务器出错(1007),
        出现未知错误(1008),
        登录成功(2000);
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        establishCourseEnum(final int code) {
            this.code = code;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onDestroy() {
        // Unregistered first so that no EventBus event reaches this activity while its WebView is
        // being torn down.
        EventBus.getDefault().unregister(this);
        try {
            // Calls the WebView's public onPause() by reflection before destroy. A reflection
            // failure is only logged, and destroy still runs.
            x5webview.getClass().getMethod("onPause").invoke(x5webview, (Object[]) null);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        x5webview.destroy();
        super.onDestroy();
    }

    /**
     * 更新音频播放的开始时间和总时长
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent notificationEvent) {
        // Sticky: on register the last posted NotificationEvent is applied at once, then each new
        // one on the main thread. setAudioData is inherited.
        setAudioData(notificationEvent.getStartTime(), notificationEvent.getAllTime());
    }

    /**
     * 更新章节的标题和图片
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Also sticky, so the current chapter's title and image show as soon as the activity
        // registers.
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }

    /**
     * h5调用微信登录
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void H5WeiXinLogin(H5WeiXinLogin h5WeiXinLogin) {
        // Storage permission is checked before the WeChat login starts; the login then continues
        // either directly or in onRequestPermissionsResult.
        checkPermission();
    }

    private void checkPermission() {
        // Request code 1000 ties this request to the matching case in onRequestPermissionsResult.
        // When permission is already granted, login starts at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        } else {
            loginWithAuth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1000:
                // An empty result array, as from an interrupted request, or a denial only logs, so
                // no login happens until the page asks again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("========weixin====", "======权限成功=====");
                    loginWithAuth();
                } else {
                    Log.i("========weixin====", "======权限失败=====");
                }
                break;
            default:
                break;
        }
    }

    public void loginWithAuth() {

        // Registers with Config.WXAPPID before every request. The authorization code comes back
        // separately and is handled by WeiXinLogin below as a WXEntryActivity.WeiXinLogin event.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Config.WXAPPID, true);
        wxapi.registerApp(Config.WXAPPID);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端！");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Fixed state value sent with the authorization request.
            req.state = "wechat_login";
            wxapi.sendReq(req);
        }


    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void LoginSuccessEvent(UserApiClient.LoginSuccess loginSuccess) {
        // Sticky, so a LoginSuccess posted before this activity registered still shows the toast
        // when it registers.
        ToastUtils.show("登录成功");
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void WeiXinLogin(WXEntryActivity.WeiXinLogin weiXinLogin) {
        // A blank code sends nothing to the server.
        if (SystemUtils.isNotBlank(weiXinLogin.getCode())) {
            UserApiClient.getInstance().weixinLogin(weiXinLogin.getCode(), new UserApiClient.CompletionHandler() {
                @Override
                public void onError(JSONObject jsonObject) {
                    // Network or server failures and API errors are both reported through
                    // UMengUtils.setLoginFailed; this handler shows the user no message.
                    UMengUtils.setLoginFailed(WebViewActivity.this, "网络或服务器异常");

                }

                @Override
                public void onComplete(Object result) {
                    WeixinLoginBean data = (WeixinLoginBean) result;
                    // Code 1000 stores the new token in AppCache and posts LoginSuccess(2) on
                    // EventBus. Code 1005 means no phone is bound yet, so BindPhoneActivity opens
                    // with regUuid under the WeiXinCode key. Any other code does nothing.
                    if (data.getCode() == 1000) {
                        AppCache.getAppCache().setToken(data.getData().getToken());
                        EventBus.getDefault().post(new UserApiClient.LoginSuccess(2));
                        ToastUtils.show("登录成功");
                    } else if (data.getCode() == 1005) {
                        // 跳转到绑定页面
                        // 没有绑定
                        Intent intent = new Intent(WebViewActivity.this, BindPhoneActivity.class);
                        intent.putExtra("WeiXinCode", data.getData().getRegUuid());
                        startActivity(intent);
                    }

                }

                @Override
                public void onApiError(int code, String message) {
                    UMengUtils.setLoginFailed(WebViewActivity.this, message);


                }
            });

        }
    }

    /**
     * Only one fullscreen view is allowed at a time: a second request is ended at once through its
     * own callback, and the current view stays.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        parent = (FrameLayout) getWindow().getDecorView();

        // The holder wraps the video view and is added to the decor view, so it covers the whole
        // window, title bar included.
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        parent.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Kept for hideCustomView, which must call onCustomViewHidden to tell the WebView the
        // fullscreen view is gone.
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // Does nothing when no view is fullscreen, so a back press and onHideCustomView cannot run
        // the teardown twice.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        parent.removeView(fullscreenContainer);
        // Fields are cleared before the callback runs, so showCustomView accepts a new view
        // afterwards.
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the FLAG_FULLSCREEN bit: passing 0 clears it and shows the status
        // bar, while passing the flag sets it and hides the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen video; only a second press reaches the default back
        // handling.
        if (customView != null) {
            hideCustomView();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Black backdrop for fullscreen video.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that reaches the holder itself, so none falls through to the
            // page underneath.
            return true;
        }
    }
}
