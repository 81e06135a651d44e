// Stand-in for AgentWeb 4.x (com.just.agentweb): builds an AgentWebView with JavaScript on, adds it to the given
// parent, registers the JavaScript interfaces, loads the URL on go() and lets the app call page functions
// through JsAccessEntrace.quickCallJs (evaluateJavascript).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView mWebView;
    private final JsAccessEntrace mJsAccessEntrace;
    private final WebCreator mWebCreator;

    private AgentWeb(WebView webView) {
        mWebView = webView;
        mJsAccessEntrace = new JsAccessEntrace(webView);
        mWebCreator = new WebCreator(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public void destroy() {
        if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        mWebView.stopLoading();
        mWebView.destroy();
    }

    public static class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, layoutParams));
        }
    }

    /** The progress indicator; this stand-in shows none. */
    public static class IndicatorBuilder {
        private final CommonBuilder mCommon;

        IndicatorBuilder(CommonBuilder common) {
            mCommon = common;
        }

        public CommonBuilder closeIndicator() {
            return mCommon;
        }
    }

    public static class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            mJsInterfaces.put(name, object);
            return this;
        }

        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        public PreAgentWeb createAgentWeb() {
            // Only JavaScript and DOM storage are switched on, and a plain WebViewClient is set.
            // The library's own defaults for the other WebSettings, its WebChromeClient and its
            // error and download handling are not applied here.
            AgentWebView webView = new AgentWebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            for (Map.Entry<String, Object> entry : mJsInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            mParent.addView(webView, mLayoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }

    public static class JsAccessEntrace {
        private final WebView mWebView;

        JsAccessEntrace(WebView webView) {
            mWebView = webView;
        }

        /** Calls method(params...) in the page; the result (JSON text) goes to callback. */
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('"').append(params[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            mWebView.evaluateJavascript(js.append(')').toString(), callback);
        }
    }

    public static class WebCreator {
        private final WebView mWebView;

        WebCreator(WebView webView) {
            mWebView = webView;
        }

        public WebView getWebView() {
            return mWebView;
        }
    }
}
