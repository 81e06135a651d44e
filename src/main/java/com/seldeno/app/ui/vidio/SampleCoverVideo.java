/*
 * Keeps the cover's URL and fallback resource so that the cover can be applied again to the
 * full-screen player the library builds. loadCoverImage records its arguments even when there is
 * no cover view to load into. startWindowFullscreen then replays them on the new player.
 */
package com.seldeno.app.ui.vidio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.seldeno.app.R;

/**
 * List-row player with a cover picture (video_layout_cover), and the landscape layout when full
 * screen. The cover is carried over to the full-screen copy.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    /**
     * Null until loadCoverImage runs; startWindowFullscreen passes it on as it stands.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        // The thumbnail layout is forced visible only while nothing is playing (state -1, normal
        // or error), so that the cover shows before playback.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.video_layout_cover;
    }

    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        if (mCoverImage != null) {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .placeholder(res)
                    .error(res)
                    .into(mCoverImage);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        // The instanceof check also rules out a null result; only a SampleCoverVideo copy gets the
        // cover, with the same URL and fallback resource as this player.
        if (player instanceof SampleCoverVideo) {
            ((SampleCoverVideo) player).loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return player;
    }
}
