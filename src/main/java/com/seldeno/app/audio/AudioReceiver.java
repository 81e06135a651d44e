/*
 * Starts AudioService for every broadcast that reaches it, without looking at the intent's action
 * or extras.
 */
package com.seldeno.app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 类说明：收到广播后启动音频服务
 */
public class AudioReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, AudioService.class);
        context.startService(service);
    }
}
