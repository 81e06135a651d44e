package com.seldeno.app;

import android.app.Application;
import android.content.Context;

import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.dialog.ShareBottomLiveDialog;
import com.seldeno.lib.impl.UserInfoServiceImpl;
import com.seldeno.lib.service.UserInfoService;
import com.seldeno.livelib.app.LiveApplication;
import com.tencent.mmkv.MMKV;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.application.LivelibModuleApplicationGenerated;
import com.xiaojinzi.component.impl.fragment.FragmentManager;
import com.xiaojinzi.component.impl.service.ServiceManager;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application: holds the instance its callers read, and sets up what the code relies on and
 * nothing else starts: MMKV (every flag and the login token), the router's route tables for the hosts
 * "app" and "livelib", the service and the dialogs that the router hands out by name, and livelib's
 * module application ({@link LiveApplication}). The SDKs that need the user's consent are set up by
 * WelcomeAPPActivity after it.
 */
@HiltAndroidApp(Application.class)
public class MyApplication extends Hilt_MyApplication {

    public static MyApplication instance;

    public static Context getContext() {
        return instance;
    }

    public static MyApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        RouterCenter.getInstance().register("app");
        ServiceManager.register(UserInfoService.class, () -> new UserInfoServiceImpl(this));
        new LivelibModuleApplicationGenerated().onCreate(this);
        // the share sheets the live room and the image preview open by flag
        FragmentManager.register("bottomShareAndLink", args -> new ShareAndLinkDialog());
        FragmentManager.register("ShareBottomLiveDialog", args -> new ShareBottomLiveDialog());
    }
}
