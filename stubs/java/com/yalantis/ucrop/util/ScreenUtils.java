// Stand-in for ScreenUtils of the app's modified uCrop copy (com.yalantis.ucrop.util), a class the served
// pictureselector AAR lacks: the screen width.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
