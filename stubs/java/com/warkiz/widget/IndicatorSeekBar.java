// Stand-in for IndicatorSeekBar (com.warkiz.widget): a 0..100 seek bar whose indicator text follows a format
// with ${PROGRESS} in it (shown as the bar's content description).
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private String mIndicatorTextFormat = "${PROGRESS}";

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (mIndicatorTextFormat != null) {
            setContentDescription(mIndicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress())));
        }
    }

    public void setIndicatorTextFormat(String format) {
        mIndicatorTextFormat = format;
        setProgress(getProgress());
    }
}
