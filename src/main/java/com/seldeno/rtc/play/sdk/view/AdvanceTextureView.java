/*
 * TextureView that adds nothing to BaseTextureView; the three constructors mirror the standard
 * Android view constructors, so it can be built in code or inflated from XML.
 */
package com.seldeno.rtc.play.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import com.seldeno.rtc.play.core.view.BaseTextureView;

/**
 * 增强型的textureview
 *
 */
public class AdvanceTextureView extends BaseTextureView {

    public AdvanceTextureView(Context context) {
        super(context);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
