/*
 * Logs screen-on and screen-off broadcasts and does nothing else; any other action passes through
 * unlogged.
 */
package com.seldeno.app.networkrequest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * @Description:广播事件接收器
 */

public class AppBroadcastReceiver extends BroadcastReceiver {
    String SCREEN_ON = "android.intent.action.SCREEN_ON";
    String SCREEN_OFF = "android.intent.action.SCREEN_OFF";

    @Override
    public void onReceive(Context context, Intent intent) {

        intent.getAction();
        //监听锁屏事件，解锁事件
        if (SCREEN_ON.equals(intent.getAction())) {
            Log.i("广播事件", "===SCREEN_ON==");
        } else if (SCREEN_OFF.equals(intent.getAction())) {
            Log.i("广播事件", "===SCREEN_OFF==");
        }
    }
}
