/*
 * A short-video player for a detail screen that works like the list variant but is tied to a
 * ShortVidoDetailActivity found by unwrapping its context. Each state change turns that activity's
 * sliding on or off. A start tap asks the activity for the video path instead of posting an event.
 * It has no adapter data, uses its own inline layout, and on leaving fullscreen sets a white
 * status bar where entry set a black one. Cover loading, gesture handling, start button drawing
 * and touch interception match the list variant.
 */
package com.seldeno.app.ui.vidio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.VideoCourseInfo;
import com.seldeno.app.ui.activity.ShortVidoDetailActivity;

import java.util.List;

import moe.codeest.enviews.ENPlayView;

public class LandLayoutVideoShortDetail extends StandardGSYVideoPlayer {

    private String mCoverOriginUrl;
    private int mDefaultRes;
    private ImageView mCoverImage;
    private TextView capterTitle;
    //touch滑动请求截获 父布局
    private  boolean isLinkScroll = false;
    /**
     * Kept so scanForActivity can find the hosting activity for sliding control, the path request
     * and status bar changes.
     */
    private Context mContext;

    public LandLayoutVideoShortDetail(Context context) {
        super(context);
        mContext = context;
    }

    public LandLayoutVideoShortDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public LandLayoutVideoShortDetail(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        mContext = context;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mContext = context;
        // Both layouts must provide these ids, since the lookups run against whichever layout
        // getLayoutId chose.
        mCoverImage = findViewById(R.id.thumbImage);
         capterTitle =findViewById(R.id.title);
        //预览图
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
     
            // The cover is shown only while nothing is playing: state -1, normal or error.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Deferred with post so this detector replaces the one the base class set during init.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Controls toggle only if no seek, volume or brightness drag is in
                        // progress.
                        if ( (!mChangePosition && !mChangeVolume && !mBrightness)) {
                            onClickUiToggle(e);
                        }
                        Debuger.printfError("555a", "9999999999999999999999");
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                        Debuger.printfError("555a", "0000000000000000000000");
                    }
                });
            }
        });
    }


    /**
     * The url and resource are saved for the fullscreen copy. The resource doubles as the
     * placeholder and the error image, and a 10% thumbnail shows first.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .thumbnail(0.1f)
                .into(mCoverImage);
    }

    public void checkVideoState() {
        changeUiToNormal();
    }

    @Override
    protected void changeUiToNormal() {
        // The start button is forced visible after every reset to the normal UI, including the one
        // checkVideoState triggers.
        super.changeUiToNormal();
        setViewShowState(mStartButton, VISIBLE);
    }

    public void setPlayState() {
        getCurrentState();
    }


    @Override
    protected void setStateAndUi(int state) {
        // The base class updates state and UI before the host's sliding is changed, so the host
        // sees the player already in its new state.
        super.setStateAndUi(state);
        switch (state) {
            // Sliding in the host is turned off while playing and back on for pause, error, completion
            // and normal. A host that is not a ShortVidoDetailActivity throws here.
            case CURRENT_STATE_PLAYING://正在播放
                ((ShortVidoDetailActivity)scanForActivity(mContext)).initSlidingEvent(false);
                break;
            case CURRENT_STATE_PAUSE://暂停播放
                saveCoursePlayPosition();
                ((ShortVidoDetailActivity)scanForActivity(mContext)).initSlidingEvent(true);
                break;
            case CURRENT_STATE_ERROR:
                saveCoursePlayPosition();
                ((ShortVidoDetailActivity)scanForActivity(mContext)).initSlidingEvent(true);
                break;
            // Auto-complete falls through to normal, so a finished video re-enables sliding just
            // as a reset does.
            case CURRENT_STATE_AUTO_COMPLETE:
            case CURRENT_STATE_NORMAL:
                ((ShortVidoDetailActivity)scanForActivity(mContext)).initSlidingEvent(true);
                break;
        }
    }



    @Override
    protected void clickStartIcon() {
        // The path is requested on every tap after the base class handles play or pause. The same
        // cast to ShortVidoDetailActivity applies here.
        super.clickStartIcon();
        ((ShortVidoDetailActivity)scanForActivity(mContext)).getCourseCideoPath();
    }

    //保存播放记录
    private void saveCoursePlayPosition() {
    }

    /**
     * 全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen copy is assumed to be of this class, and it receives the saved cover
        // again.
        LandLayoutVideoShortDetail gsyBaseVideoPlayer = (LandLayoutVideoShortDetail) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyBaseVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        ImmersionBar.with(scanForActivity(mContext)).reset().statusBarColor(android.R.color.black).init();
        return gsyBaseVideoPlayer;
    }

    /**
     * 退出全屏
     */
    @Override
    protected void clearFullscreenLayout() {
        super.clearFullscreenLayout();
        // Leaving fullscreen restores fitsSystemWindows with a white status bar, where entering
        // fullscreen set black.
        ImmersionBar.with(scanForActivity(mContext)).fitsSystemWindows(true).statusBarColor(android.R.color.white).init();
    }

    /**
     * 小窗口播放
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        LandLayoutVideoShortDetail gsyVideoPlayer = (LandLayoutVideoShortDetail) super.showSmallVideo(size, actionBar, statusBar);
        // Hiding and nulling the button on the small window copy makes later instanceof checks on
        // it fail, so its button is never redrawn.
        gsyVideoPlayer.mStartButton.setVisibility(GONE);
        gsyVideoPlayer.mStartButton = null;
        return gsyVideoPlayer;
    }

    /**
     * 根据是否全屏选择布局
     */
    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        // The inline player uses its own layout, separate from the list variant; fullscreen shares
        // the landscape layout.
        return R.layout.sample_video_normal_short_vidio_a;
    }

    @Override
    protected void updateStartImage() {
        // Fullscreen shows the pause selector only while playing. Inline, an ENPlayView animates
        // over 500 ms between play and pause, and an ImageView gets separate pause, error and play
        // images.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            if (mStartButton instanceof ENPlayView) {
                ENPlayView enPlayView = (ENPlayView) mStartButton;
                enPlayView.setDuration(500);
                if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    enPlayView.play();
                } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_ERROR) {
                    enPlayView.pause();
                } else {
                    enPlayView.pause();
                }
            } else if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause);
                } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_error_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play);
                }
            }
        }
    }


    public void setCourseUuidAndWareUuid(String uuid, int categoryUUID, int wareIndex, List<VideoCourseInfo.WareListBean> wareList) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 非全屏且开启联动滚动时，禁止父布局截获触摸事件
        if(isLinkScroll&&!isIfCurrentIsFullscreen()){
            // While link scrolling is on and the player is inline, every intercepted event asks
            // all ancestors not to intercept touches.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        LandLayoutVideoShortDetail gsyBaseVideoPlayer = (LandLayoutVideoShortDetail) gsyVideoPlayer;
        // The dialogs on the returning fullscreen player are closed before the base class restores
        // the inline view.
        gsyBaseVideoPlayer.dismissProgressDialog();
        gsyBaseVideoPlayer.dismissVolumeDialog();
        gsyBaseVideoPlayer.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setPlayerData(boolean isPlay,boolean isNext){
    }
    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }


    private void setNextvideo() {

    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found, and returns null for a
     * null context or any other context type.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /***
     * 普通播放将地址传入
     * @param path
     */
    public void setVidioPalyUrl(String path,String url){
        // Playback starts immediately after the source is set.
        setUp(path,false,url);
        startPlayLogic();
    }
}
