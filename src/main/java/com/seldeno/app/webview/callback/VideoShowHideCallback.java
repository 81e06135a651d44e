/*
 * Hooks for showing a WebChromeClient custom view with its callback, then hiding it.
 */
package com.seldeno.app.webview.callback;

import android.view.View;
import android.webkit.WebChromeClient;

public interface VideoShowHideCallback {
    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void hideCustomView();
}
