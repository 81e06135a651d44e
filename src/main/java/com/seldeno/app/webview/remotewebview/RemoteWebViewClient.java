package com.seldeno.app.webview.remotewebview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldeno.app.webview.callback.WebViewCallback;

import java.util.Map;

/**
 * Reports page start, finish and errors to the page's host, and loads links the user taps with
 * the web view's request headers. Links to other apps (tel:, weixin:, …) are handed to the system.
 */
public class RemoteWebViewClient extends WebViewClient {

    /**
     * Tells whether the current navigation comes from the user's touch.
     */
    public interface WebviewTouch {
        boolean isTouchByUser();
    }

    private final WebViewCallback callback;
    private final WebView webView;
    private final Map<String, String> headers;
    private final WebviewTouch webviewTouch;

    public RemoteWebViewClient(WebViewCallback callback, WebView webView, Map<String, String> headers, WebviewTouch webviewTouch) {
        this.callback = callback;
        this.webView = webView;
        this.headers = headers;
        this.webviewTouch = webviewTouch;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Redirects the page makes by itself are left to the web view; a tapped link is loaded
            // again with the headers.
            if (headers != null && webviewTouch != null && webviewTouch.isTouchByUser()) {
                view.loadUrl(url, headers);
                return true;
            }
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.pageStarted(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.pageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failure of the page itself counts; a missing image or script does not.
        if (callback != null && request.isForMainFrame()) {
            callback.onError();
        }
    }
}
