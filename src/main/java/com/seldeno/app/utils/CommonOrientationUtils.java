/*
 * Subclasses GSYVideoPlayer's OrientationUtils and passes both constructor forms straight to the
 * parent. Its one override, backToProtVideo, delegates unchanged, so it behaves exactly like
 * OrientationUtils.
 */
package com.seldeno.app.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class CommonOrientationUtils extends OrientationUtils {

    public CommonOrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        super(activity, gsyVideoPlayer);
    }

    public CommonOrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, OrientationOption orientationOption) {
        super(activity, gsyVideoPlayer, orientationOption);
    }

    @Override
    public int backToProtVideo() {
        return super.backToProtVideo();
    }



}
