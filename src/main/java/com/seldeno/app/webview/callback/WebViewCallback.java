/*
 * Host hooks for load errors, page start and finish by URL, and file chooser requests answered
 * through a Uri array callback.
 */
package com.seldeno.app.webview.callback;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface WebViewCallback {
    void onError();

    void pageStarted(String url);

    void pageFinished(String url);

    void onShowFileChooser(Intent fileChooserParams, ValueCallback<Uri[]> filePathCallback);
}
