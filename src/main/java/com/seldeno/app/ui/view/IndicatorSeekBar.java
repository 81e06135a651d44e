package com.seldeno.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The audio players' seek bar: the time-on-thumb seek bar of IndicatorSeekBarWhite, taking the
 * plain SeekBar listener its callers set, with a reset to the start for a new chapter.
 */
public class IndicatorSeekBar extends IndicatorSeekBarWhite {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Back to 0 with the current total kept, so the text reads "0:00 / total".
     */
    public void reset() {
        setProgressAndTime(0, getMax());
    }
}
