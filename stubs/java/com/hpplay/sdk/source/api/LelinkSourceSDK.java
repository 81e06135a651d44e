// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): the casting client.
// Binding succeeds, but browsing finds no TV: each browse reports an empty device list, so
// nothing can be connected to or played on. Listeners are called on the main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK instance = new LelinkSourceSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IBindSdkListener bindListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private boolean bound;
    private boolean browsing;

    public static LelinkSourceSDK getInstance() {
        return instance;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public void bindSdk() {
        bound = true;
        IBindSdkListener listener = bindListener;
        if (listener != null) {
            main.post(() -> listener.onBindCallback(true));
        }
    }

    public void unBindSdk() {
        stopBrowse();
        bound = false;
    }

    public void startBrowse(BrowserConfigBean config) {
        if (!bound) {
            return;
        }
        browsing = true;
        report(IBrowseListener.BROWSE_SUCCESS);
    }

    public void stopBrowse() {
        if (browsing) {
            browsing = false;
            report(IBrowseListener.BROWSE_STOP);
        }
    }

    private void report(int resultCode) {
        IBrowseListener listener = browseListener;
        if (listener != null) {
            main.post(() -> listener.onBrowse(resultCode, new ArrayList<>()));
        }
    }

    /** Only a browsed device can be connected to, and none is ever found. */
    public void connect(LelinkServiceInfo info) {
    }

    public void disconnect(LelinkServiceInfo info) {
    }

    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
    }

    public void stopPlay() {
    }
}
