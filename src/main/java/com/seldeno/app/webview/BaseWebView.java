/*
 * Turns an AgentWebView into a two-way bridge between a loaded page and the app. init applies
 * default settings, exposes this object to page scripts as AppBridge and starts the dispatcher's
 * connection. Page calls to post, jump and XHapi are queued on a Handler and reach
 * CommandDispatcher only after registerdWebViewCallBack has set a callback, while the other bridge
 * methods answer directly in JSON or post EventBus events. Native code calls back into the page
 * through handleCallback, loadJS and dispatchEvent. mTouchByUser records a finger-down since the
 * last loadUrl that was not a javascript: URL, and RemoteWebViewClient reads it through
 * isTouchByUser.
 */
package com.seldeno.app.webview;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.just.agentweb.AgentWebView;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.WebViewJS;
import com.seldeno.app.networkrequest.model.AppToken;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.webview.callback.WebViewCallback;
import com.seldeno.app.webview.command.CommandsManager;
import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.app.webview.remotewebview.RemoteWebViewClient;
import com.seldeno.app.webview.remotewebview.commanddispatcher.CommandDispatcher;
import com.seldeno.app.webview.setting.WebViewDefaultSetting;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.ShareWeChatParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理的WebView
 */

public class BaseWebView extends AgentWebView implements RemoteWebViewClient.WebviewTouch {
    private static final String TAG = "RemoteWebView";
    /**
     * Context given at construction; the bridge methods pass it to CommandDispatcher,
     * CommandsManager and SystemUtils.
     */
    protected Context context;
    /**
     * Null until registerdWebViewCallBack is called; while it is null, post, jump and XHapi drop
     * every page command.
     */
    private WebViewCallback webViewCallBack;

    /**
     * Set on each ACTION_DOWN and cleared by resetAllState on every load that is not a javascript:
     * URL.
     */
    private boolean mTouchByUser;
    /**
     * When set, the one-argument loadUrl sends these headers. registerdWebViewCallBack hands the
     * map held at that moment to the new RemoteWebViewClient, so a later setHeaders changes the
     * loads made here but not that client's copy of the reference.
     */
    private Map<String, String> mHeaders;


    public BaseWebView(Context context) {
        super(context);
        init(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        WebViewDefaultSetting.getInstance().toSetting(this);
        addJavascriptInterface(this, "AppBridge");
        CommandDispatcher.getInstance().initAidlConnect(getContext());
    }

    /**
     * Matches myPid against the running app processes and returns the matching process name, or
     * null for a null context or when no entry matches.
     */
    private String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        final ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcesses) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }


    public WebViewCallback getWebViewCallBack() {
        return this.webViewCallBack;
    }

    /**
     * Each call replaces the callback and installs a new RemoteWebViewClient holding the callback,
     * this view as the touch source, the current header map and isTouchByUser.
     */
    public void registerdWebViewCallBack(WebViewCallback webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
        setWebViewClient(new RemoteWebViewClient(webViewCallBack, this, mHeaders, this::isTouchByUser));
    }

    // region javascript

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    /* region app interface */
    @JavascriptInterface
    public void post(String cmd, String params) {
        // The work is posted to a Handler bound to the calling thread's looper, so the command
        // runs later and any exception it throws is only printed, never returned to the page.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The "fc" check only adds a debug log; the command is dispatched the same way
                // either way.
                if ("fc".equalsIgnoreCase(cmd)) {
                    Log.d(TAG, "post: " + cmd);
                }
                try {
                    if (webViewCallBack != null) {
                        CommandDispatcher.getInstance().exec(context, cmd, params, BaseWebView.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void jump(final int type, final String params) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if ("fc".equalsIgnoreCase(String.valueOf(type))) {
                    String a = null;
                    a.length();
                }
                try {
                    if (webViewCallBack != null) {
                        // The numeric type is forwarded together with the fixed command name
                        // "jump" and the raw params string.
                        CommandDispatcher.getInstance().exec(context, type, "jump", params, BaseWebView.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * H5与原生交互接口
     */
    @JavascriptInterface
    public void XHapi(String module, String params) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if ("fc".equalsIgnoreCase(module)) {
                    Log.d(TAG, "XHapi: " + module);
                }
                try {
                    if (webViewCallBack != null) {
                        CommandDispatcher.getInstance().exec(context, module, params, BaseWebView.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * H5与原生交互接口
     */
    @JavascriptInterface
    public void XHapi(String module, String params, String successCallback, String failedCallback) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if ("fc".equalsIgnoreCase(module)) {
                    Log.d(TAG, "XHapi: " + module);
                }
                try {
                    if (webViewCallBack != null) {
                        // Unlike the two-argument form, this passes the page's success and failure
                        // callback names to the dispatcher instead of this view.
                        CommandDispatcher.getInstance().exec(context, module, params, successCallback, failedCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 与H5交互接口 获取 APP Token
     */
    @JavascriptInterface
    public String getAppToken() {
        AppToken appToken = new AppToken();
        // a page not of the app's own gets the logged-out answer
        if (AppCache.getAppCache().isLogin() && WebViewJS.isAppPage(this::getUrl)) {
            appToken.setCode(1000);
            String token = AppCache.getAppCache().getToken();
            // Code 1000 is overwritten here, so a logged-in user on an app page whose cached token
            // is null or "" gets 1004 with no token set.
            if (token == null || token.isEmpty()) {
                appToken.setCode(1004);
            } else {
                appToken.setToken(token);
            }
        } else {
            appToken.setCode(1004);
        }
        return new Gson().toJson(appToken);
    }

    /**
     * 与H5交互接口 获取 APP 信息
     */
    @JavascriptInterface
    public String getAppInfo() {
        // The one-element array lets the anonymous ResultBack store its result. The method returns
        // whatever onResult wrote before execWebviewProcessCommand returned, or "" if onResult had
        // not yet been called.
        final String[] resultStr = {""};
        String module = "getAppInfo";
        CommandsManager.getInstance().execWebviewProcessCommand(context, module, null, new ResultBack() {
            @Override
            public void onResult(int code, String msg, Object data) {
                resultStr[0] = new Gson().toJson(data);
            }
        });
        return resultStr[0];
    }

    /**
     * 与H5交互接口 获取 APP 状态栏高度
     */
    @JavascriptInterface
    public String getStatusbarHeight() {
        Map dataMap = new HashMap();
        // The reply is JSON with the single key height, holding SystemUtils.getStatusHeight's
        // value.
        dataMap.put("height", SystemUtils.getStatusHeight(context));
        return new Gson().toJson(dataMap);
    }

    /**
     * 与H5交互接口 退出当前页面
     */
    @JavascriptInterface
    public void navigateBack() {
        // Only posts event 5005 on the default EventBus; leaving the page is up to whichever
        // subscriber handles that code.
        EventBus.getDefault().post(new EventData<String>(5005));
    }

    /**
     * 与H5交互接口 返回当前页面信息
     */
    @JavascriptInterface
    public void backPageInfo(String params) {
        // The params string is posted unparsed as event 1003.
        EventBus.getDefault().post(new EventData<String>(1003, params));
    }

    /**
     * 与H5交互接口 微信分享
     */
    @JavascriptInterface
    public String wxShareFriend(String params) {
        Log.e(TAG, "wxShareFriend:" + params);
        // The params are parsed and posted as event 5010 only when not blank. The reply is code
        // 1000 with the success message in every case, including blank input.
        if (SystemUtils.isNotBlank(params)) {
            //转成model
            Gson gson = new Gson();
            ShareWeChatParams shareWeChatParams = gson.fromJson(params, ShareWeChatParams.class);
            EventBus.getDefault().post(new EventData<ShareWeChatParams>(5010, shareWeChatParams));
        }
        BaseModel result = new BaseModel();
        result.setCode(1000);
        result.setMessage("分享成功");
        Gson gson = new Gson();
        return gson.toJson(result);
    }

    /**
     * 与H5交互接口 下载文件
     */
    @JavascriptInterface
    public String downloadFile(String params) {
        AppToken appToken = new AppToken();
        Gson gson = new Gson();
        appToken.setCode(1000);
        // The params string goes out unparsed as event 5008, and the reply is always code 1000
        // with no token.
        EventBus.getDefault().post(new EventData<String>(5008, params));
        return gson.toJson(appToken);
    }

    /* endregion */


    // endregion javascript

    /* region 对外暴露方法 */

    @Override
    public void loadUrl(String url) {
        // The stored headers go with every one-argument load when set. Afterwards the touch flag
        // is cleared unless the URL starts with javascript:.
        if (mHeaders == null)
            super.loadUrl(url);
        else
            super.loadUrl(url, mHeaders);
        Log.e(TAG, "DWebView load url: " + url);
        resetAllStateInternal(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // This overload sends only extraHeaders; mHeaders is not merged in.
        super.loadUrl(url, extraHeaders);
        Log.e(TAG, "DWebView load url: " + url);
        resetAllStateInternal(url);
    }

    // endregion

    // region callback

    public void handleCallback(String callbackId) {
        // Nothing runs for a null or empty callbackId; otherwise JSBridge.<callbackId>() is called
        // with no arguments.
        if (!TextUtils.isEmpty(callbackId)) {
            // 默认回调给 JSBridge js对象
            evaluateJavascript("javascript:JSBridge." + callbackId + "()", null);
        }
    }

    public void handleCallback(String callbackId, String data) {
        // Here the check is on data, and data is inserted as raw script text: data {"a":1} with id
        // cb evaluates javascript:JSBridge.cb({"a":1}).
        if (!TextUtils.isEmpty(data)) {
            evaluateJavascript("javascript:JSBridge." + callbackId + "(" + data + ")", null);
        }
    }

    /**
     * 调用JS
     *
     * @param method 方法名
     * @param value  传给JS的参数
     */
    public void loadJS(String method, Object value) {
        StringBuilder builder = new StringBuilder();
        // The value is serialized with Gson, so a map {name=x} becomes method({"name":"x"}).
        // loadJS2 instead inserts its string unchanged.
        builder.append("javascript:").append(method).append("(").append(new Gson().toJson(value)).append(")");
        String js = builder.toString();
        Log.d(TAG, js);
        evaluateJavascript(js, null);
    }

    public void loadJS2(String method, String value) {
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:").append(method).append("(").append(value).append(")");
        String js = builder.toString();
        Log.d(TAG, js);
        evaluateJavascript(js, null);
    }

    /**
     * 派发事件
     *
     * @param name 事件名
     */
    public void dispatchEvent(String name) {
        Map<String, String> env = new HashMap<>(1);
        env.put("name", name);
        // For example, name "ready" evaluates javascript:dj.dispatchEvent({"name":"ready"}).
        loadJS("dj.dispatchEvent", env);
    }

    // endregion

    // region lifecycle




    @Override
    public boolean isTouchByUser() {
        return mTouchByUser;
    }

    /**
     * A javascript: URL runs script in the current page and keeps the touch flag. Any other URL,
     * including null or empty, clears it.
     */
    private void resetAllStateInternal(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("javascript:")) {
                return;
            }
        }
        resetAllState();
    }



    protected void resetAllState() {
        mTouchByUser = false;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN sets the flag; other actions leave it as it is, and every event still
        // goes to the superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchByUser = true;
                break;
        }
        return super.onTouchEvent(event);
    }

}
