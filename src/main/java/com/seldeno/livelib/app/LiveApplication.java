/*
 * Keeps the Application passed to onCreate in a static field for getApp, then hands it to
 * NimManager.initNetEaseIm.
 */
package com.seldeno.livelib.app;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;
import com.seldeno.nim.NimManager;

public class LiveApplication implements IApplicationLifecycle {

    private static Application mApp;

    /**
     * Returns null until onCreate has run.
     */
    public static Application getApp() {
        return mApp;
    }

    @Override
    public void onCreate(Application application) {
        mApp = application;
        // 初始化云信SDK
        NimManager.getInstance().initNetEaseIm(mApp);
    }

    @Override
    public void onDestroy() {
    }
}
