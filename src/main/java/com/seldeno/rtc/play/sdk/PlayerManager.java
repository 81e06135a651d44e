package com.seldeno.rtc.play.sdk;

import android.content.Context;

import com.seldeno.rtc.play.sdk.model.VideoOptions;

/**
 * 播放器创建入口
 *
 */
public class PlayerManager {

    /**
     * Builds a player for url; null options mean the defaults.
     */
    public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions videoOptions) {
        return new LivePlayer(context.getApplicationContext(), url,
                videoOptions == null ? VideoOptions.getDefault() : videoOptions);
    }
}
