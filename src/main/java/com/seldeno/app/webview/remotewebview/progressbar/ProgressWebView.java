package com.seldeno.app.webview.remotewebview.progressbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.seldeno.app.webview.BaseWebView;
import com.seldeno.app.webview.callback.VideoShowHideCallback;
import com.seldeno.app.webview.callback.WebViewCallback;

/**
 * Bridge web view with a thin loading bar along its top edge. Full-screen video requests and the
 * page's file chooser are handed to the host.
 */
public class ProgressWebView extends BaseWebView {

    private ProgressBar progressBar;
    private VideoShowHideCallback showHideCallback;

    public ProgressWebView(Context context) {
        super(context);
        initProgress(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgress(context);
    }

    private void initProgress(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        ClipDrawable progress = new ClipDrawable(new ColorDrawable(Color.parseColor("#c69c6d")), Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable drawable = new LayerDrawable(new android.graphics.drawable.Drawable[]{new ColorDrawable(Color.TRANSPARENT), progress});
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(drawable);
        progressBar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
    }

    public void setShowHideCallback(VideoShowHideCallback callback) {
        this.showHideCallback = callback;
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides once the page has fully loaded and shows again on the next load.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (showHideCallback != null) {
                showHideCallback.showCustomView(view, callback);
            } else {
                // With no host to show it, the request is dismissed so the page does not wait.
                callback.onCustomViewHidden();
            }
        }

        @Override
        public void onHideCustomView() {
            if (showHideCallback != null) {
                showHideCallback.hideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            WebViewCallback callback = getWebViewCallBack();
            if (callback == null) {
                return false;
            }
            callback.onShowFileChooser(fileChooserParams.createIntent(), filePathCallback);
            return true;
        }
    }
}
