// Stand-in for the NetEase live player SDK (native decoder; not runnable here): global set-up; there is nothing to set up without the native player.
package com.netease.neliveplayer.sdk;

import android.content.Context;

import com.netease.neliveplayer.sdk.model.NESDKConfig;

public abstract class NELivePlayer {
    public static void init(Context context, NESDKConfig config) {
    }
}
