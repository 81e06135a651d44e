/*
 * Stores a WeChat app id and a pay type in static fields, and checks whether the installed WeChat
 * reports an SDK level at least as high as a fixed threshold.
 */
package com.seldeno.app.config;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayConfig {
    private static String WXAPPID;
    private static int payType;

    public static String getWXAPPID() {
        return WXAPPID;
    }


    public static void setWXAPPID(String WXAPPID) {
        PayConfig.WXAPPID = WXAPPID;
    }

    public static int getPayType() {
        return payType;
    }

    public static void setPayType(int payType) {
        PayConfig.payType = payType;
    }

    /**
     * Stores the given app id first, so getWXAPPID() returns it afterwards even when the check
     * returns false. The result comes from the WeChat SDK's getWXAppSupportAPI() value.
     */
    public static boolean isWeixinAvilible(String WXAppid, Context context) {
        PayConfig.setWXAPPID(WXAppid);
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAppid);
        int wxSdkVersion = api.getWXAppSupportAPI();
        // 必要な WeChat SDK バージョン以上かどうか
        return wxSdkVersion >= 570425345;
    }

}
