/*
 * Image view that clips its drawing to a rectangle with rounded corners 12 pixels in size.
 * onLayout stores the current size, and onDraw builds a closed path of straight edges joined by
 * quadratic corner curves, then clips the canvas before the image is drawn.
 */
package com.seldeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    float width, height;
    /**
     * Corner size in raw pixels, not scaled by density.
     */
    private static final float rect_adius = 12;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18, clipPath does not work with hardware acceleration, so this view uses a
        // software layer there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view whose width or height is no larger than the radius draws without clipping.
        if (width <= rect_adius || height <= rect_adius) {

        } else {
            // For example, at 100x50 the top edge runs from (12,0) to (88,0), then curves to
            // (100,12) using the corner (100,0) as its control point.
            Path path = new Path();
            path.moveTo(rect_adius, 0);
            path.lineTo(width - rect_adius, 0);
            path.quadTo(width, 0, width, rect_adius);// 上面
            path.lineTo(width, height - rect_adius);
            path.quadTo(width, height, width - rect_adius, height);// 下面
            path.lineTo(rect_adius, height);
            path.quadTo(0, height, 0, height - rect_adius);// 左面
            path.lineTo(0, rect_adius);
            path.quadTo(0, 0, rect_adius, 0); //上面

            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
