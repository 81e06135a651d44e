package com.seldeno.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Layer over an uploading picture: the part still to upload is dimmed from the top and the
 * percentage is written in the middle; a failed upload shows its message instead.
 */
public class ProgressLayerView extends View {

    private final Paint layerPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private String errorTips;

    public ProgressLayerView(Context context) {
        this(context, null);
    }

    public ProgressLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layerPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * progress in percent, kept within 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        this.errorTips = null;
        invalidate();
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        if (errorTips != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), layerPaint);
            canvas.drawText(errorTips, getWidth() / 2f, y, textPaint);
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, layerPaint);
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
