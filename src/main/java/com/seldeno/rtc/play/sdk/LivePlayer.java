package com.seldeno.rtc.play.sdk;

import android.content.Context;

import com.seldeno.rtc.play.sdk.model.VideoOptions;

/**
 * 直播播放器：一个播放地址及其播放配置
 *
 */
public class LivePlayer {

    private final Context context;
    private final String url;
    private final VideoOptions videoOptions;

    LivePlayer(Context context, String url, VideoOptions videoOptions) {
        this.context = context;
        this.url = url;
        this.videoOptions = videoOptions;
    }
}
