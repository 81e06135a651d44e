package com.seldeno.rtc.play.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 播放器渲染用的TextureView
 *
 */
public class BaseTextureView extends TextureView {

    public BaseTextureView(Context context) {
        super(context);
    }

    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
