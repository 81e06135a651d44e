// Stand-in for the NetEase live push SDK video effects and renderer (OpenGL, native; not runnable here): the preview view; it draws nothing, as there is no camera.
package com.netease.vcloud.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NeteaseView extends View {

    public NeteaseView(Context context) {
        super(context);
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
