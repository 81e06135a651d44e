/*
 * Lazily created singleton around the NIMClient messaging SDK. initNetEaseIm initializes the
 * client with the options built by getOptions, while login and Logout call the SDK's AuthService.
 * login starts an asynchronous request and returns nothing, so the caller never learns whether it
 * succeeded.
 */
package com.seldeno.nim;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimManager {

    private static volatile NimManager nimManager;

    /**
     * Same double-checked locking as the player manager; the volatile field keeps partially built
     * instances invisible to other threads.
     */
    public static NimManager getInstance() {
        if (nimManager == null) {
            synchronized (NimManager.class) {
                if (nimManager == null) {
                    nimManager = new NimManager();
                }
            }
        }
        return nimManager;
    }

    public void initNetEaseIm(Context context) {
        //appKey，为英文、数字或下划线的组合。如果appKey不存在，请前往云信控制台申请。
        NIMClient.init(context, null, getOptions());
    }
    /**
     * 获取SDKOptions
     */
    private SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();
        options.asyncInitSDK = true; // 建议设置为 true，把耗时过程放到子线程，加速初始化进度
        options.appKey = "YOUR_NIM_APP_KEY";
        return options;
    }

    public void login(String account,String token){
        LoginInfo loginInfo = new LoginInfo( account, token);
        // All three callbacks are empty, so success, a failure code and an exception all pass
        // without any effect.
        RequestCallback<LoginInfo> loginInfoRequestCallback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        };
         // The login request is issued here, and the callback is attached to the call object that
         // login returns.
         NIMClient.getService(AuthService.class)
                .login(loginInfo)
                .setCallback(loginInfoRequestCallback);
    }

    public void  Logout(){
        // Logs out through the same AuthService that login used.
        NIMClient.getService(AuthService.class).logout();
    }

}
