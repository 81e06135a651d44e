/*
 * A GSYVideoPlayer subclass for a course video screen that switches between a portrait and a
 * landscape layout, loads a cover image with Glide and ties its playback states to the host
 * screen. Each handled state change in setStateAndUi posts an EventData code on the default
 * EventBus and tells the host VideoPlayDetailsActivity whether sliding is allowed. The host is
 * found by unwrapping mContext with scanForActivity and cast without checks, so the player must
 * live inside that activity. The player returned for fullscreen is cast to LandLayoutVideo and
 * given the saved cover URL and placeholder, and the status bar is restyled on entering and
 * leaving fullscreen.
 */
package com.seldeno.app.ui.view;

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
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.MyApplication;
import com.seldeno.app.networkrequest.model.VideoCourseInfo;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.lib.event.EventData;

import java.util.List;

import moe.codeest.enviews.ENPlayView;

import org.greenrobot.eventbus.EventBus;

public class LandLayoutVideo extends StandardGSYVideoPlayer {
    /**
     * When true and not fullscreen, onInterceptTouchEvent stops the parent from taking over touch
     * sequences.
     */
    private boolean isLinkScroll = false;//listview不联动
    private ImageView mCoverImage;
    /**
     * Cover URL and placeholder resource are kept so the fullscreen player can load the same
     * cover.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private TextView capterTitle;

    private Context mContext;

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        mContext = context;
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public LandLayoutVideo(Context context) {
        super(context);
        mContext = context;

    }


    @Override
    protected void init(Context context) {
        super.init(context);
        // Set here as well as in the constructors, so the share click handler has a context even
        // if init runs inside the superclass constructor, before those constructor bodies assign
        // it.
        mContext = context;
        mCoverImage =(ImageView) findViewById(com.seldeno.app.R.id.thumbImage);
        capterTitle = (TextView) findViewById(com.seldeno.app.R.id.title);
        // A static setting on GSYVideoType, so it applies to every player in the process, not only
        // this one.
        GSYVideoType.setScreenScaleRatio(1);
        // The share button is looked up without a null check, so both layouts returned by
        // getLayoutId must contain video_share_rl.
        findViewById(com.seldeno.app.R.id.video_share_rl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VideoPlayDetailsActivity)scanForActivity(mContext)).shareVidio();
            }
        });


        // Shows the cover while nothing is playing: state -1, normal or error.
        if (mThumbImageViewLayout!=null&&(mCurrentState==-1||mCurrentState==CURRENT_STATE_NORMAL||mCurrentState==CURRENT_STATE_ERROR)){
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // The posted runnable runs after init and the current message finish, so this detector
        // replaces whatever gestureDetector holds at that point.
        post(new Runnable() {
            @Override
            public void run() {
                //播放和暂停
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {


                    /**
                     * 双击
                     */
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    /**
                     * 单击
                     */
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Taps are ignored while a seek, volume or brightness drag is under way,
                        // so ending a gesture does not also toggle the controls.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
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

    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // The application context ties the request to the application rather than to this view's
        // activity. The same resource serves as placeholder and error image, and thumbnail(0.1f)
        // shows a tenth-size preview first.
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .thumbnail(0.1f)
                .into(mCoverImage);
    }

    public void checkVideoState(){
        this.changeUiToNormal();
    }

    @Override
    protected void changeUiToNormal() {
        // After the library resets the UI, the start button is forced visible.
        super.changeUiToNormal();
        setViewShowState(mStartButton, VISIBLE);

    }

    public void setPlayState(){
        this.getCurrentState();
    }


    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Playing disables the host's sliding; pause, completion and error re-enable it. Each state posts its
        // own EventData code, so keep the numbers distinct.
        switch (state) {
            case CURRENT_STATE_PLAYING:
                EventBus.getDefault().post(new EventData<>(512));
                ((VideoPlayDetailsActivity)scanForActivity(mContext)).initSlidingEvent(false);
                break;
            case CURRENT_STATE_PAUSE:
                saveCoursePlayPosition();
                ((VideoPlayDetailsActivity)scanForActivity(mContext)).initSlidingEvent(true);
                EventBus.getDefault().post(new EventData<>(513));

                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                EventBus.getDefault().post(new EventData<>(514));
                ((VideoPlayDetailsActivity)scanForActivity(mContext)).initSlidingEvent(true);
                break;
            case CURRENT_STATE_ERROR:
                EventBus.getDefault().post(new EventData<>(515));
                saveCoursePlayPosition();
                ((VideoPlayDetailsActivity)scanForActivity(mContext)).initSlidingEvent(true);
                break;
        }
    }

    @Override
    protected void clickStartIcon() {
        // After the library handles the start click, the host is asked for the course video path.
        super.clickStartIcon();
        ((VideoPlayDetailsActivity)scanForActivity(mContext)).getCourseCideoPath();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a separate instance, so the cover must be loaded into it again
        // from this instance's saved fields.
        LandLayoutVideo land = (LandLayoutVideo) gsyBaseVideoPlayer;
        land.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        // Resets the immersion settings on the host and paints the status bar black for
        // fullscreen.
        ImmersionBar.with(scanForActivity(mContext))
                .reset()
                .statusBarColor(android.R.color.black)
                .init();
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void clearFullscreenLayout() {
        super.clearFullscreenLayout();
        // On leaving fullscreen the content is laid out to fit the system windows again, still
        // with a black status bar.
        ImmersionBar.with(scanForActivity(mContext))
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.black)
                .init();
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        LandLayoutVideo smallVideo = (LandLayoutVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button; with mStartButton null, the instanceof
        // checks in updateStartImage fail and it skips icon updates.
        smallVideo.mStartButton.setVisibility(GONE);
        smallVideo.mStartButton = null;
        return smallVideo;
    }

    @Override
    public int getLayoutId() {

        // Fullscreen instances inflate the landscape layout, and the chosen layout decides which
        // start button type updateStartImage sees.
        if (mIfCurrentIsFullscreen) {
            return com.seldeno.app.R.layout.sample_video_land;
        }
        return com.seldeno.app.R.layout.sample_video_normal;
    }

    @Override
    protected void updateStartImage() {
        // Fullscreen uses selector drawables, and every state other than playing, error included,
        // shows the play selector.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(com.seldeno.app.R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(com.seldeno.app.R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(com.seldeno.app.R.drawable.video_click_play_selector);
                }
            }
        } else {
            // An ENPlayView start button is animated with setDuration(500): play() while playing,
            // pause() for error and every other state. A plain ImageView instead gets separate
            // playing, error and idle images.
            if (mStartButton instanceof ENPlayView) {
                ENPlayView imageView = (ENPlayView) mStartButton;
                imageView.setDuration(500);
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.play();
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.pause();
                } else {
                    imageView.pause();
                }
            } else if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(com.seldeno.app.R.drawable.video_click_pause);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(com.seldeno.app.R.drawable.video_click_error_selector);
                } else {
                    imageView.setImageResource(com.seldeno.app.R.drawable.video_click_play);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // requestDisallowInterceptTouchEvent keeps ancestors, such as a scrolling list, from
        // intercepting the rest of this gesture, so horizontal drags reach the player.
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            //处理左右滑动拦截
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Dialogs are closed on the fullscreen player before the library moves back to the normal
        // view, so none stay on screen.
        LandLayoutVideo fullscreenPlayer = (LandLayoutVideo) gsyVideoPlayer;
        fullscreenPlayer.dismissProgressDialog();
        fullscreenPlayer.dismissVolumeDialog();
        fullscreenPlayer.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }


    public ImageView getmCoverImage() {
        return mCoverImage;
    }


    /**
     * 获取activity
     */
    private static Activity scanForActivity(Context context) {
        // Walks the ContextWrapper base-context chain until an Activity appears, and returns null
        // when the chain ends without one, as with an application context.
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    //设置视频地址和标题
    public void setVidioPalyUrl(String url, String title) {
        // setUp gets false as its second argument, then playback starts at once.
        setUp(url, false, title);
        startPlayLogic();
    }

    private void saveCoursePlayPosition() {

    }

    private void setNextvideo() {

    }

    public void setCourseUuidAndWareUuid(String play_url_quality_1, int currentVideoNum, int position, List<VideoCourseInfo.WareListBean> wareList){

    }

    public void setPlayerData(boolean isTrail,boolean isHadCharterVideo) {

    }
}
