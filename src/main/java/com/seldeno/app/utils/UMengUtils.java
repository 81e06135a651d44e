/*
 * Reports login and registration outcomes as analytics events through MobclickAgent. Success
 * events send the caller's map as it is. Failure events build a one-entry map that holds the
 * reason under the key Um_Key_Reasons.
 */
package com.seldeno.app.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UMengUtils {

    public static final String LOGIN_SUCCESS = "Um_Event_LoginSuc";

    public static void setLoginSuccessEvent(Context context, HashMap<String, Object> map) {
        MobclickAgent.onEventObject(context, LOGIN_SUCCESS, map);
    }

    public static final String LOGIN_FAILED = "Um_Event_LoginFailed";

    public static void setLoginFailed(Context context, String reasons) {
        // A new map on each call, so the reason string is the only attribute sent with the failure
        // event; setRegisterFailed works the same way.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Um_Key_Reasons", reasons);
        MobclickAgent.onEventObject(context, LOGIN_FAILED, map);
    }

    public static final String REGISTER_SUCCESS = "Um_Event_RegisterSuc";

    public static void setRegisterSuccess(Context context, HashMap<String, Object> map) {
        MobclickAgent.onEventObject(context, REGISTER_SUCCESS, map);
    }

    public static final String REGISTER_FAILED = "Um_Event_RegisterFailed";

    public static void setRegisterFailed(Context context, String reasons) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Um_Key_Reasons", reasons);
        MobclickAgent.onEventObject(context, REGISTER_FAILED, map);
    }



}
