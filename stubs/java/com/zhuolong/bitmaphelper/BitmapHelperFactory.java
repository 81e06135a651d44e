// Stand-in for bitmaphelper's BitmapHelperFactory (com.zhuolong.bitmaphelper): hands out the shape helper.
package com.zhuolong.bitmaphelper;

import com.zhuolong.bitmaphelper.helper.BitmapShapeHelper;

public class BitmapHelperFactory {

    public static BitmapShapeHelper newBitmapShapeHelper() {
        return new BitmapShapeHelper();
    }
}
