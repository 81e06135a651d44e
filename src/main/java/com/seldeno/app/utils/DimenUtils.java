package com.seldeno.app.utils;

import android.content.res.Resources;

/**
 * The app's name for livelib's DimenUtils (dp2px, dp2pxInt, sp2px come from there), plus the
 * pixel-to-dp conversion the app's screens use.
 */
public class DimenUtils extends com.seldeno.livelib.utils.DimenUtils {

    /**
     * At density 3.0, 156px gives 52dp; the result is rounded to the nearest dp.
     */
    public static int px2dp(int pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}
