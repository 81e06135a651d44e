/*
 * Smooth scroller whose speed comes from a static milliseconds-per-inch value set through setTime.
 * Its vertical snap preference is fixed when it is constructed.
 */
package com.seldeno.livelib.widget.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    public static final float DEFAULT_MILLISECONDS_PER_INCH = 25f;
    /**
     * Static, so it is shared by all instances. It stays 0 until setTime is called.
     */
    private static float time;

    @IntDef(value = {SNAP_TO_START, SNAP_TO_END, SNAP_TO_ANY})
    public @interface ScrollType {
    }

    @ScrollType
    private int scrollType;

    public AdjustLinearSmoothScroller(Context context, @ScrollType int scrollType) {
        super(context);
        this.scrollType = scrollType;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Turns milliseconds per inch into milliseconds per pixel. For example, 25 at 400 dpi
        // gives 25 / 400 = 0.0625 ms per pixel.
        return time / (float) displayMetrics.densityDpi;
    }

    public static void setTime(float millisecondsPerInch) {
        time = millisecondsPerInch;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Returning the stored type makes vertical scrolls align the target with the start, the
        // end or the nearest edge, as chosen.
        return scrollType;
    }
}
