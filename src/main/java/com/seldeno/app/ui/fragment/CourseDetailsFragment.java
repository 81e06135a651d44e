/*
 * Shows a course details page in an X5 web view inside a NestedScrollView and answers requests the
 * page sends through prompt(). onCreateView binds the views, applies the web settings and loads
 * any URL that setUrl stored earlier; the host can add a JS bridge with setShopActivity. Page
 * prompts go from onJsPrompt to prompt to getWebViewJson, which returns a JSON string that holds a
 * login token only for the success code. After a page loads, the web view is resized to the screen
 * width. onDestroy blanks, detaches and destroys the web view and sets mWebView to null, so later
 * calls skip it.
 */
package com.seldeno.app.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.WebViewJS;
import com.seldeno.app.networkrequest.WebViewJS2;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.WebViewActivity;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

/**
 * 课程详情
 */
public class CourseDetailsFragment extends BaseFragment {

    /**
     * Null until the view is bound and again after onDestroy, which is why the public methods
     * check it before use.
     */
    @BindView(R.id.audio_introduce_web)
    X5WebView mWebView;
    /**
     * Keeps the last URL given to setUrl, so a URL set before the view exists is loaded when
     * onCreateView calls setUrl again.
     */
    private String _webUrl;//链接地址
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Number of consecutive scroll events that ended at the bottom of the content; any event away
     * from the bottom resets it to 0.
     */
    private int calCount;

    public static CourseDetailsFragment getInstance() {

        return new CourseDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details, null);
        ButterKnife.bind(this, view);
        // Settings and clients must be in place before setUrl starts the first load, or that load
        // would run with the defaults.
        setWebView();
        setUrl(_webUrl);
        // Both heights are read once here and captured by the listener, so they are not refreshed
        // if the bars change later.
        int statusHeight = SystemUtils.getStatusHeight(getContext());
        int navigationBarHeight = SystemUtils.getNavigationBarHeight(getActivity());
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll view's only child is the scrolled content, and its full height marks
                // the bottom.
                View contentView = nestedScrollView.getChildAt(0);
                // 统计滑到底部的次数，离开底部时清零
                if ((nestedScrollView.getHeight()
                        + nestedScrollView.getScrollY()
                        - statusHeight - navigationBarHeight >= contentView.getHeight())) {
                    // Example: a scroll view 1800 px tall, scrollY 1200, status bar 60 and
                    // navigation bar 120 give 1800 + 1200 − 180 = 2820, which is at least a 2800
                    // px content height, so the count goes up.
                    calCount++;
                } else {
                    calCount = 0;
                }
            }
        });

        return view;
    }

    public void setShopActivity(ShopActivity activity) {
        try {
            if (mWebView != null) {
                // Pages reach the WebViewJS2 object as the global AppBridge; if the view is not
                // bound yet, nothing is registered.
                mWebView.addJavascriptInterface(new WebViewJS2(activity, mWebView), "AppBridge");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setUrl(String _webUrl) {
        try {
            // The URL is stored before the null check so it is kept until the view is created.
            this._webUrl = _webUrl;
            if (SystemUtils.isNotBlank(_webUrl)) {
                if (mWebView != null) {
                    mWebView.loadUrl(_webUrl);
                }
            }
            Log.i("课程详情Web", "URl: " + this._webUrl);
            // While mWebView is still null this line throws and the catch absorbs it, so only the
            // URL is kept; the cast expects the parent to supply FrameLayout.LayoutParams.
            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
            mLayoutParams.bottomMargin = DimenUtils.dp2pxInt(60);
            mWebView.setLayoutParams(mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * WebView 设置
     */
    private void setWebView() {
        try {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setBlockNetworkImage(false);
            webSettings.setPluginsEnabled(true);
            webSettings.setUserAgent("0");
            //设置支持js
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            //启用和禁用通过数据库存储API的存储API。
            webSettings.setDatabaseEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            //是否支持屏幕缩放
            webSettings.setSupportZoom(false);
            //设置是否针对WebView启用内置缩放机制
            webSettings.setBuiltInZoomControls(false);
            //是否可以在不同窗口打开的WebView
            webSettings.setSupportMultipleWindows(false);

            //数据加载模式
            webSettings.setLoadWithOverviewMode(false);

            //关闭APP缓存
            webSettings.setAppCacheEnabled(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            // Mode 0 is Context.MODE_PRIVATE; getDir creates each directory if it is missing, and
            // its path becomes the storage location for the matching web feature.
            webSettings.setAppCachePath(getContext().getDir("appcache", 0).getPath());
            webSettings.setDatabasePath(getContext().getDir("databases", 0).getPath());
            webSettings.setGeolocationDatabasePath(getContext().getDir("geolocation", 0).getPath());
            //允许访问文件数据
            webSettings.setAllowFileAccess(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
            webSettings.setDisplayZoomControls(true);
            webSettings.setUserAgentString(webSettings.getUserAgentString());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // With compatibility mode, HTTPS pages may load some HTTP content; releases before
                // Lollipop skip this call.
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the request, so such a page is not shown.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Log.i("课程详情Web", "加载完成加载失败: " + errorCode + "====" + description + "====" + failingUrl);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    if (mWebView != null) {
                        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
                        // Set the width
                        mLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        Log.i("课程详情Web", "加载完成: " + Math.abs(mWebView.getHeight() - nestedScrollView.getHeight()));
                        // Set the height
                        mLayoutParams.height = mWebView.getHeight() - nestedScrollView.getHeight();
                        mWebView.setLayoutParams(mLayoutParams);
                    }

                }
            });
            // Passing true also removes cached files on disk, so the page starts without earlier
            // cache or back history.
            mWebView.clearCache(true);
            mWebView.clearHistory();

            mWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                }

                /**
                 *
                 * @param view  表示 WebView
                 * @param url  表示当前网页的URL
                 * @param message 表示要弹出的消息内容
                 * @param result 这个 result 对象是 WebView 提供的，
                 *               如果通过代码调用其 confirm 或 cancel 方法后，
                 *               对话框就自然消失了。
                 */
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // The alert is confirmed at once, so the page's alert call returns without
                    // waiting for a user.
                    result.confirm();
                    return false;
                }

                /**
                 *
                 *
                 * @param view  表示 WebView
                 * @param url  表示当前网页的URL
                 * @param message 表示要弹出的消息内容
                 * @param result 这个 result 对象是 WebView 提供的，
                 *               如果通过代码调用其 confirm 或 cancel 方法后，
                 *               对话框就自然消失了。
                 */
                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    return super.onJsConfirm(view, url, message, result);
                }

                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    Log.i("=======js======", "onJsPrompt===========url" + url);
                    Log.i("=======js======", "onJsPrompt===========message" + message);
                    // The string that the page's prompt call returns is the JSON built by prompt;
                    // returning true marks the prompt as handled, so no dialog is shown.
                    result.confirm(prompt(message));
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the prompt text as a JSON request with type, funcName and arguments and returns the
     * JSON answer; a blank message returns an empty string. Only fetchToken can lead to the
     * success code; every other path passes the parse-failure code of WebViewActivity's enum.
     */
    public String prompt(String message) {
        Log.i("=======js======", "===========prompt被调用" + message);
        if (SystemUtils.isBlank(message))
            return "";

        WebViewActivity.WebViewBeann webViewBeann;
        try {
            // Malformed JSON makes Gson throw JsonParseException, which is turned into a failure
            // answer here instead of reaching the page as an error.
            webViewBeann = new Gson().fromJson(message, WebViewActivity.WebViewBeann.class);
        } catch (JsonParseException e) {
            return getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode());
        }
        // Gson returns null for input such as the JSON literal null, and a missing or blank type
        // gets the same failure answer.
        if (webViewBeann == null || !SystemUtils.isNotBlank(webViewBeann.getType()))
            return getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode());
        // A request needs type exactly "JSbridge" and a non-empty funcName; funcName selects the
        // branch below.
        if (webViewBeann.getType().equals("JSbridge") && !TextUtils.isEmpty(webViewBeann.getFuncName())) {


            if (webViewBeann.getFuncName().equals("fetchToken")) {
                // only the app's own pages get the token
                return getWebViewJson(WebViewJS.isAppPage(() -> mWebView.getUrl()) ? WebViewActivity.establishCourseEnum.请求成功.getCode() : WebViewActivity.establishCourseEnum.用户未登陆.getCode());
            } else if (webViewBeann.getFuncName().equals("linkOffline")) {
                // 暂不处理
            } else if (webViewBeann.getFuncName().equals("shareData")) {
                // shareData needs an arguments object with a non-blank url; if either is missing,
                // the failure answer is returned.
                if (webViewBeann.getArguments() == null || !SystemUtils.isNotBlank(webViewBeann.getArguments().getUrl()))
                    return getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode());
            } else {
                return getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode());
            }
        } else {
            return getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode());
        }
        // Reached by linkOffline and by a shareData request that passed its check; both get the
        // same answer as the failure paths.
        return getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode());
    }

    /**
     * 获取登陆信息
     */
    public String getWebViewJson(int code) {
        try {
            WebViewJson webViewJson = new WebViewJson();


            // The code is not written into the JSON; it only decides whether a token field is set.
            // For the success code, a logged-in user gets the cached token and a logged-out user
            // gets an empty string.
            if (code == WebViewActivity.establishCourseEnum.请求成功.getCode()) {
                if (AppCache.getInstance().isLogin()) {
                    webViewJson.setToken(AppCache.getInstance().getToken());
                } else {
                    webViewJson.setToken("");
                }
            }

            // By default Gson leaves out null fields, so any code other than success serializes to
            // {}.
            String webViewJsonStr = new Gson().toJson(webViewJson);
            Log.i("=======js======", "===========json" + webViewJsonStr);
            return webViewJsonStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loading an empty page first drops the current content before the view is stopped and
            // destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            // The clients are detached before destroy so the page callbacks above no longer
            // reference this fragment.
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            // Clearing the field makes the null checks in setShopActivity, onResume and setUrl's
            // load step skip the destroyed view.
            mWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    /**
     * Result codes 1000 to 1008 and 2000, each stored in its constant and read through getCode;
     * prompt uses WebViewActivity's enum of the same name, not this one.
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

        /**
         * Changes the code stored in the shared constant, so every later getCode on that constant
         * returns the new value.
         */
        public void setCode(int code) {
            this.code = code;
        }

        establishCourseEnum(int code) {
            this.code = code;
        }
    }

    /**
     * Non-static inner class shaped like a prompt request, with type, funcName and arguments.
     */
    public class WebViewBeann implements Serializable {

        private String type;
        private String funcName;
        /**
         * Typed as WebViewActivity's Argument, not as the Argument class nested below.
         */
        private WebViewActivity.WebViewBeann.Argument arguments;

        /**
         * Optional request payload; for shareData, prompt reads url from WebViewActivity's
         * matching class rather than this one.
         */
        public class Argument implements Serializable {

            private String desc;

            private String url;
            private String imgUrl;
            private String title;

            private String planUuid;

            public Argument() {

            }

            public String getPlanUuid() {
                return planUuid;
            }

            public void setPlanUuid(String planUuid) {
                this.planUuid = planUuid;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public WebViewBeann() {
        }

        public String getType() {
            return type;
        }

        public String getFuncName() {
            return funcName;
        }

        public WebViewActivity.WebViewBeann.Argument getArguments() {
            return arguments;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setArguments(WebViewActivity.WebViewBeann.Argument arguments) {
            this.arguments = arguments;
        }
    }

    /**
     * Answer sent back to the page; token stays null unless getWebViewJson sets it, and Gson then
     * omits the field.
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
}
