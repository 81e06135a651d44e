// Stand-in for Kongzue DialogV2's ProgressView (com.kongzue.dialog): the spinning ring of its wait dialog, here a
// still ring.
package com.kongzue.dialog.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 4;
        if (r <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // A fixed 270-degree arc from twelve o'clock, never redrawn to spin as the library's ring
        // does.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 270, false, mPaint);
    }
}
