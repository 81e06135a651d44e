/*
 * Converts dp and sp values to pixels using the system display metrics.
 */
package com.seldeno.livelib.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtils {
    /**
     * Resources.getSystem() uses the device's system metrics, not any resources overridden for a
     * particular app context.
     */
    private static final Resources sResource = Resources.getSystem();


    public static float dp2px(float dpValue) {
        // The result is dpValue times the display density, so 10dp at density 2.0 gives 20.0px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, sResource.getDisplayMetrics());
    }

    public static int dp2pxInt(float dpValue) {
        // The cast truncates, so 1.5dp at density 1.5 gives 2.25, which becomes 2.
        return (int) dp2px(dpValue);
    }

    public static float sp2px(float dpValue) {
        // Scales by the density and the system font scale, so the result grows when the user
        // enlarges fonts.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpValue, sResource.getDisplayMetrics());
    }


    public static int sp2pxInt(float dpValue) {
        return (int) sp2px(dpValue);
    }

}
