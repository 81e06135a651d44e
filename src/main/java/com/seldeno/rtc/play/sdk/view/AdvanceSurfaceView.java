/*
 * SurfaceView that adds nothing to BaseSurfaceView; the three constructors mirror the standard
 * Android view constructors, so it can be built in code or inflated from XML.
 */
package com.seldeno.rtc.play.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import com.seldeno.rtc.play.core.view.BaseSurfaceView;

/**
 * 增强型的surfaceview
 *
 */
public class AdvanceSurfaceView extends BaseSurfaceView {

    public AdvanceSurfaceView(Context context) {
        super(context);
    }

    public AdvanceSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
