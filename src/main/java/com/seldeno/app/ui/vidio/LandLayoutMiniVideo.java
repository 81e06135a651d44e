package com.seldeno.app.ui.vidio;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.seldeno.app.R;

/**
 * Player of one page of the mini-video pager: the bare mini-video layout (no title or progress
 * bar; the page shows its own), and the landscape layout when full screen.
 */
public class LandLayoutMiniVideo extends StandardGSYVideoPlayer {

    public LandLayoutMiniVideo(Context context) {
        super(context);
    }

    public LandLayoutMiniVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutMiniVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal_mini_vidio;
    }
}
