/*
 * A white-text seek bar that draws the played and total time, as "current / total", over its own
 * thumb and reports where an external indicator view should sit. setProgressAndTime sets max and
 * progress and rebuilds the text, then invalidate leads to onDraw, which positions the text and
 * passes the indicator's x offset to the registered OnIndicatorSeekBarChangeListener. Drag start
 * and stop reach the same listener through the platform listener installed in init.
 */
package com.seldeno.app.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.seldeno.app.R;
import com.seldeno.app.utils.TimeUtils;

public class IndicatorSeekBarWhite extends AppCompatSeekBar {

    private Paint mPaint;
    private Rect mProgressTextRect = new Rect();
    private OnIndicatorSeekBarChangeListener mIndicatorSeekBarChangeListener;
    /**
     * Field initializers run after the superclass constructor, so getResources is available here;
     * the thumb width also sets the horizontal padding and feeds the text and indicator offsets in
     * onDraw.
     */
    private int mThumbWidth = dp2px(72);
    private int mIndicatorWidth = dp2px(50);
    /**
     * Shown until setProgressAndTime supplies real times.
     */
    private String progressText = "0:00 / 0:00";
    private int currentTime;
    private int totalTime;
    /**
     * Formatted total, cached so the one-argument setProgressAndTime can rebuild the text without
     * being given the total.
     */
    private String durationAllStr;

    public IndicatorSeekBarWhite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化
        init();
    }


    public IndicatorSeekBarWhite(Context context) {
        this(context, null);
    }

    public IndicatorSeekBarWhite(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setTextSize(sp2px(9));

        // Half a thumb of padding on each side matches the text positioning in onDraw, which
        // centres the text on x = thumb/2 at progress 0 and on x = width - thumb/2 at max.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);

        //设置seekbar拖动监听
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public void autoComplete() {
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);

        float progressScale = (getProgress() / (float) getMax());
        // Worked example with a 144 px thumb, 100 px wide text, a 1000 px view and progress at
        // half: deltaX = (144 - 100) / 2 - 72 = -50 and x = -50 + 500 = 450, so the text spans 450
        // to 550, centred on 500; the first term uses integer division.
        float deltaX = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * progressScale;
        float x = deltaX + progressScale * getWidth();
        // The baseline sits half the text height below the vertical centre, so the glyphs end up
        // roughly centred.
        float y = (float) (getHeight() / 2.0) + (float) (mProgressTextRect.height() / 2.0);
        //绘制指示器
        canvas.drawText(progressText, x, y, mPaint);
        //传递seekbar当前拖动到位置，指示器的位置
        if (mIndicatorSeekBarChangeListener != null) {
            // Left edge for an indicator of mIndicatorWidth centred over the thumb: with a 100 px
            // indicator and the numbers above, 500 + 22 - 72 = 450, so its centre lands on 500.
            // This is sent on every redraw, not only on user drags.
            float deltaIndicatorX = getWidth() * progressScale - (mIndicatorWidth - mThumbWidth) / 2 - mThumbWidth * progressScale;
            mIndicatorSeekBarChangeListener.onProgressChanged(this, getProgress(), deltaIndicatorX);
        }
    }


    public void setProgressAndTime(int currentTime, int totalTime) {
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        // Max must be set before progress: with the default max of 100, a progress of 50000 would
        // otherwise be clamped to 100.
        setMax(totalTime);
        setProgress(currentTime);
        durationAllStr = TimeUtils.stringForTimeMillis(totalTime);
        progressText = TimeUtils.stringForTimeMillis(currentTime) + " / " + durationAllStr;
        invalidate();
    }

    public void setProgressAndTime(int currentTime) {
        // Values of zero or less are ignored, and the total part of the text comes from the last
        // two-argument call, so that call must come first.
        if (currentTime > 0) {
            this.currentTime = currentTime;
            setProgress(currentTime);
            progressText = TimeUtils.stringForTimeMillis(currentTime) + " / " + durationAllStr;
            invalidate();
        }
    }

    /**
     * An overload of the platform setter that only stores this listener, leaving the platform
     * listener from init in place to forward drag events to it.
     */
    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        mIndicatorSeekBarChangeListener = listener;
    }

    public interface OnIndicatorSeekBarChangeListener {

        void onProgressChanged(SeekBar seekBar, int progress, float indicatorX);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public int dp2px(float dp) {
        Resources r = getResources();
        // Converts density-independent pixels to pixels for the current display, truncating to
        // int.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                r.getDisplayMetrics());
        return (int) px;
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }
}
