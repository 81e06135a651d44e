// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer): the global render settings.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static float sScreenScaleRatio = 0;

    public static float getScreenScaleRatio() {
        return sScreenScaleRatio;
    }

    public static void setScreenScaleRatio(float screenScaleRatio) {
        sScreenScaleRatio = screenScaleRatio;
    }
}
