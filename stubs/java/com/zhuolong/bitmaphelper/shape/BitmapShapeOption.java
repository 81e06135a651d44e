// Stand-in for bitmaphelper's BitmapShapeOption (com.zhuolong.bitmaphelper): how a clipped shape is outlined.
package com.zhuolong.bitmaphelper.shape;

import android.graphics.Color;

public class BitmapShapeOption {
    private final int mStrokeColor;

    private BitmapShapeOption(int strokeColor) {
        mStrokeColor = strokeColor;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public static class Builder {
        private int mStrokeColor = Color.TRANSPARENT;

        public Builder setStrokeColor(int strokeColor) {
            mStrokeColor = strokeColor;
            return this;
        }

        public BitmapShapeOption build() {
            return new BitmapShapeOption(mStrokeColor);
        }
    }
}
