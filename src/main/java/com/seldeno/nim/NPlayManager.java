/*
 * Lazily created singleton that initializes the NELivePlayer SDK and builds LivePlayer instances
 * for stream URLs. initPlay must run first, because it stores the context that getPlayer uses and
 * performs the SDK init that player creation depends on. Each getPlayer call builds a new player
 * and replaces the stored reference.
 */
package com.seldeno.nim;

import android.content.Context;

import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NESDKConfig;
import com.seldeno.rtc.play.sdk.LivePlayer;
import com.seldeno.rtc.play.sdk.PlayerManager;
import com.seldeno.rtc.play.sdk.model.VideoOptions;

public class NPlayManager {
    private Context mContext;
    private LivePlayer neLivePlayer;
    private static volatile NPlayManager nPlayManager;

    /**
     * Double-checked locking. The volatile field ensures other threads see a fully constructed
     * instance.
     */
    public static NPlayManager getInstance() {
        if (nPlayManager == null) {
            synchronized (NPlayManager.class) {
                if (nPlayManager == null) {
                    nPlayManager = new NPlayManager();
                }
            }
        }
        return nPlayManager;
    }


    public void initPlay(Context context) {
        this.mContext = context;
        //NELivePlayer的私有化参数配置说明，首次使用时调用（必须在createPlayer调用前调用才有效）
        NELivePlayer.init(context, new NESDKConfig());
    }


    public LivePlayer getPlayer(String url) {
        VideoOptions videoOptions = new VideoOptions();
        // Asks the player to keep playing for long periods in the background.
        videoOptions.isPlayLongTimeBackground = true;
        neLivePlayer = PlayerManager.buildLivePlayer(mContext, url, videoOptions);
        return neLivePlayer;
    }

}
