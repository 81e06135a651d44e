/*
 * Extends the library's standard player with a layout choice, a cover loader and a chapter setter.
 * init looks up the cover view only after the parent setup has run, so that the view from the
 * inflated layout can be found. If that layout has no thumbImage view, loadCoverImage does
 * nothing. setVidioPalyUrl hands the config's stream address and title to setUp.
 */
package com.seldeno.app.ui.vidio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.PlayVidioConfig;

/**
 * Player of the floating video window over the main screen (sample_video_normal_video), and the
 * landscape layout when full screen.
 */
public class LandLayoutVideoFloat extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public LandLayoutVideoFloat(Context context) {
        super(context);
    }

    public LandLayoutVideoFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutVideoFloat(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Null when the current layout has no thumbImage view; loadCoverImage then skips the load.
        mCoverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal_video;
    }

    public void loadCoverImage(String url, int res) {
        if (mCoverImage != null) {
            // The application context keeps the request from following an activity's lifecycle;
            // res serves both as the placeholder while loading and as the image on failure.
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .into(mCoverImage);
        }
    }

    /**
     * Sets the playing chapter's stream and title; the caller starts playback.
     */
    public void setVidioPalyUrl(PlayVidioConfig config) {
        // The false argument turns off the library's cache-while-playing for this stream.
        setUp(config.getVidioPlayUrl(), false, config.getTitle());
    }
}
