// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): rescales an activity's density so that the
// screen width (or height) equals the given design size in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics app = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        int pixels = isBaseOnWidth ? screen.widthPixels : screen.heightPixels;
        float density = pixels / sizeInDp;
        float scaledDensity = density * (app.scaledDensity / app.density);
        for (DisplayMetrics metrics : new DisplayMetrics[]{screen, app}) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            metrics.scaledDensity = scaledDensity;
        }
    }
}
