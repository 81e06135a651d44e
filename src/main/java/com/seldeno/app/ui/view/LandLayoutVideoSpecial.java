/*
 * Course-chapter video player built on the GSY standard player, adding 15-second seek buttons, a
 * playback-speed panel, a cover image and automatic advance to the next chapter. Each state change
 * in setStateAndUi posts an EventBus event and tells the host VideoSpecialColumnActivity whether
 * sliding is allowed. When a video finishes, setNextvideo asks that activity for the next
 * chapter's path and plays it. For this to work, callers must first supply the chapter list, the
 * current position and the purchase flags through setCourseUuidAndWareUuid and setPlayerData. The
 * seek buttons follow the start button's visibility in several UI callbacks, and the speed label's
 * visibility comes from a flag stored in MMKV.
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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.mmkv.MMKV;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.event.EventData;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 横屏video
 */

public class LandLayoutVideoSpecial extends StandardGSYVideoPlayer {

    /**
     * When true and the player is not fullscreen, onInterceptTouchEvent stops the parent from
     * intercepting touches, so a scrolling container cannot take them.
     */
    private boolean isLinkScroll = false;
    /**
     * Read once in init; when set, the TV button is hidden.
     */
    private boolean hideTvBtn = false;
    // cover数据
    private int mDefaultRes;
    /**
     * Cover url and placeholder are kept so startWindowFullscreen can load the same cover into the
     * fullscreen player.
     */
    private String mCoverOriginUrl;
    //渲染封面图
    private ImageView mCoverImage;
    /**
     * Relative seek buttons; their visibility is kept in step with the start button.
     */
    private ImageView back15, fast15;
    /**
     * Used to find the host activity and to resolve the speed colors; init assigns it again.
     */
    private Context mContext;


    private String courseUuid;
    /**
     * Index into courseWareList of the chapter now playing; setNextvideo increments it.
     */
    private int chapterPosition;
    private List<VidioChapterBean.VidioChapter> courseWareList;
    /**
     * If this flag or _isNoPayCourse is set, setNextvideo may play any chapter; otherwise it only
     * plays chapters marked free.
     */
    private boolean _isBuy;
    private boolean _isNoPayCourse;
    /**
     * Mirrors the MMKV key "isShowSpeed", which decides whether the speed label is shown.
     */
    private boolean isShowSpeed;
    private TextView tvSpeed, tvSpeedLow, tvSpeedNormal, tvSpeedHigh, tvSpeedQuick, tvSpeedLargest;
    private View speedLayout;
    /**
     * Rate that switchSpeedIndex applies, so onSpeedClick must set it before calling that method.
     */
    private float speed = 1.0f;
    /**
     * Options in display order: index 0 is 0.75x, 1 is normal, 2 is 1.25x, 3 is 1.5x and 4 is 2x,
     * matching the indexes onSpeedClick passes.
     */
    private List<TextView> speedList;
    /**
     * Index of the highlighted option; 1 is the normal 1.0 rate.
     */
    private int selectIndex = 1;


    public LandLayoutVideoSpecial(Context context) {
        super(context);
        this.mContext = context;
    }

    public LandLayoutVideoSpecial(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        this.mContext = context;
    }

    public LandLayoutVideoSpecial(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }


    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so every findViewById below depends on
        // it running first.
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        // Loads the loading drawable into the loading indicator, which both layouts must provide
        // as an ImageView.
        Glide.with(this).load(R.drawable.loading).centerCrop().into((ImageView) mLoadingProgressBar);
        back15 = (ImageView) findViewById(R.id.back15);
        fast15 = (ImageView) findViewById(R.id.fast15);
        // Seeks relative to the current position, and the target is not clamped here. For example,
        // at 10000 ms back15 asks for -5000 and fast15 asks for 25000.
        back15.setOnClickListener(view -> {
            if (getGSYVideoManager() != null)
                getGSYVideoManager().seekTo(getGSYVideoManager().getCurrentPosition() - 15000);
        });
        fast15.setOnClickListener(view -> {
            if (getGSYVideoManager() != null)
                getGSYVideoManager().seekTo(getGSYVideoManager().getCurrentPosition() + 15000);
        });
        mContext = context;
        findViewById(R.id.video_share_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes the host activity is a VideoSpecialColumnActivity; any other host makes
                // this cast throw.
                VideoSpecialColumnActivity activity = (VideoSpecialColumnActivity) scanForActivity(mContext);
                activity.shareVidio();
            }
        });
        //倍数
        tvSpeed = findViewById(R.id.tv_video_speed);
        speedLayout = findViewById(R.id.cl_speed);
        tvSpeedLow = findViewById(R.id.tv_speed_low);
        tvSpeedNormal = findViewById(R.id.tv_speed_normal);
        tvSpeedHigh = findViewById(R.id.tv_speed_high);
        tvSpeedQuick = findViewById(R.id.tv_speed_quick);
        tvSpeedLargest = findViewById(R.id.tv_speed_largest);
        // The order of these adds fixes each option's index in switchSpeedIndex.
        speedList = new ArrayList<>();
        speedList.add(tvSpeedLow);
        speedList.add(tvSpeedNormal);
        speedList.add(tvSpeedHigh);
        speedList.add(tvSpeedQuick);
        speedList.add(tvSpeedLargest);

        // Highlights the normal option and applies the default 1.0 rate. It must come after
        // speedList is filled and speedLayout is looked up, because it uses both.
        switchSpeedIndex(1);
        // Any touch that reaches the speed panel closes it; returning false leaves the event
        // unconsumed.
        speedLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismissSpeed();
                return false;
            }
        });

        findViewById(R.id.tv_speed_low).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_normal).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_high).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_quick).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_largest).setOnClickListener(view -> onSpeedClick(view));
        // The speed label only opens the panel; picking a rate closes it again through
        // switchSpeedIndex.
        tvSpeed.setOnClickListener(view -> speedLayout.setVisibility(VISIBLE));


        if (hideTvBtn) {
            ImageView ivVideoTv = (ImageView) findViewById(R.id.iv_video_tv);
            if (ivVideoTv != null) setViewShowState(ivVideoTv, GONE);
        }

        //增加封面
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Replaces the inherited gestureDetector on a later message. Double taps go to
        // touchDoubleUp, and single taps toggle the controls only when no seek, volume or
        // brightness drag is in progress.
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

    /**
     * The placeholder also serves as the error image, and a thumbnail at 0.1 of full size loads
     * first.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        Glide.with(MyApplication.getContext()).load(url).placeholder(res).error(res).thumbnail(0.1f).into(mCoverImage);
    }

    /**
     * Public entry point that resets the controls to the idle look.
     */
    public void checkVideoState() {
        changeUiToNormal();
    }


    /**
     * UI 变为初始状态
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // The start button is forced visible first, so the seek buttons are hidden only when the
        // start button is missing, as in the small window, and the loading indicator is gone.
        setViewShowState(mStartButton, VISIBLE);
        if ((mStartButton == null || mStartButton.getVisibility() == GONE) && mLoadingProgressBar.getVisibility() == GONE) {
            back15.setVisibility(GONE);
            fast15.setVisibility(GONE);
        } else {
            back15.setVisibility(VISIBLE);
            fast15.setVisibility(VISIBLE);
        }
    }

    public void setPlayState() {
        int currentState = getCurrentState();

    }

    @Override
    protected void setStateAndUi(int state) {
        // super runs first so that the base visibility and mCurrentState are already updated when
        // events are posted and the activity is told.
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            // Playing turns off the activity's sliding; pause, completion and error turn it back
            // on.
            case CURRENT_STATE_PLAYING:
                EventBus.getDefault().post(new EventData(512));
                VideoSpecialColumnActivity activity = (VideoSpecialColumnActivity) scanForActivity(mContext);
                activity.initSlidingEvent(false);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                break;
            case CURRENT_STATE_PAUSE:
                saveCoursePlayPosition();
                VideoSpecialColumnActivity activity1 = (VideoSpecialColumnActivity) scanForActivity(mContext);
                activity1.initSlidingEvent(true);
                EventBus.getDefault().post(new EventData(513));
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                EventBus.getDefault().post(new EventData(514));
                VideoSpecialColumnActivity activityend = (VideoSpecialColumnActivity) scanForActivity(mContext);
                activityend.initSlidingEvent(true);
                // Advancing needs a chapter list. For example, with 3 chapters and chapterPosition
                // 0, setNextvideo moves to position 1.
                if (courseWareList != null && chapterPosition != courseWareList.size())
                    setNextvideo();

                break;
            case CURRENT_STATE_ERROR:
                EventBus.getDefault().post(new EventData(515));

                saveCoursePlayPosition();
                VideoSpecialColumnActivity activityerr = (VideoSpecialColumnActivity) scanForActivity(mContext);
                activityerr.initSlidingEvent(true);
                break;
        }
    }

    /**
     * 播放下一集
     */
    private void setNextvideo() {
        try {
            // The position moves before the access check, so a chapter that fails the check still
            // leaves chapterPosition pointing at it.
            ++chapterPosition;
            // The next chapter plays only if the course is bought, needs no payment, or the
            // chapter itself is free; otherwise playback stays ended.
            if (_isBuy || _isNoPayCourse || courseWareList.get(chapterPosition).isFree()) {
                saveCoursePlayPosition();
                VideoSpecialColumnActivity activity = ((VideoSpecialColumnActivity) scanForActivity(mContext));
                // The activity fetches the chapter's video path, and the handler receives the
                // result as a VideoPathBean.
                activity.getCourseCideoPath(this.courseWareList.get(this.chapterPosition).getCourseUuid(),
                        this.courseWareList.get(this.chapterPosition).getTitle(),
                        this.chapterPosition, new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(final Object object) {
                                // setUp and startPlayLogic touch views, so the result is handled
                                // on the main thread.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Loads the fetched path with the chapter title, reports
                                        // the new position to the activity and then starts
                                        // playback.
                                        VideoPathBean vv = (VideoPathBean) object;
                                        setEnlargeImageRes(R.drawable.ic_full_screen_a);
                                        setUp(vv.getVideoPath(), false, courseWareList.get(chapterPosition).getTitle());
                                        ((VideoSpecialColumnActivity) scanForActivity(mContext)).setPalyWarePositon(chapterPosition);
                                        startPlayLogic();
                                    }
                                });
                            }

                            // API and network errors do nothing, so the finished video stays on
                            // screen and chapterPosition remains advanced.
                            @Override
                            public void onApiError(int code, String description) {

                            }

                            @Override
                            public void onError(JSONObject error) {

                            }
                        });
            }
        } catch (Exception e) {
            // Any exception from the list lookup, the cast or the request is printed, and
            // auto-advance ends there.
            e.printStackTrace();
        }
    }

    /**
     * 主动点击开始按钮
     */
    @Override
    protected void clickStartIcon() {
        // After the base toggles playback, the seek buttons follow the start button using the same
        // rule as changeUiToNormal.
        super.clickStartIcon();
        if ((mStartButton == null || mStartButton.getVisibility() == GONE) && mLoadingProgressBar.getVisibility() == GONE) {
            back15.setVisibility(GONE);
            fast15.setVisibility(GONE);

        } else {
            back15.setVisibility(VISIBLE);
            fast15.setVisibility(VISIBLE);

        }
    }

    /**
     * 点击了全屏按钮
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player is assumed to be of this class, and its cover is loaded from the
        // stored url and placeholder.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        ((LandLayoutVideoSpecial) gsyBaseVideoPlayer).loadCoverImage(mCoverOriginUrl, mDefaultRes);
        // Resets the immersion bar with a black status bar while in fullscreen.
        ImmersionBar.with(scanForActivity(mContext)).reset()
                .statusBarColor(android.R.color.black)
                .init();
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void clearFullscreenLayout() {
        super.clearFullscreenLayout();
        // When leaving fullscreen, the bar is applied again with fitsSystemWindows, so the content
        // is laid out below the status bar.
        ImmersionBar.with(scanForActivity(mContext)).fitsSystemWindows(true)
                .statusBarColor(android.R.color.black)

                .init();
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small window hides and drops its start button; this null is why other methods check
        // mStartButton before using it.
        LandLayoutVideoSpecial gsyBaseVideoPlayer = (LandLayoutVideoSpecial) super.showSmallVideo(size, actionBar, statusBar);
        gsyBaseVideoPlayer.mStartButton.setVisibility(GONE);
        gsyBaseVideoPlayer.mStartButton = null;
        return gsyBaseVideoPlayer;
    }

    @Override
    public int getLayoutId() {
        // The fullscreen flag selects the landscape or the portrait layout, and both must contain
        // every id looked up in init.
        if (mIfCurrentIsFullscreen) {
            return R.layout.custom_video_land_new;
        }
        return R.layout.custom_video_portrait_new_a;
    }

    @Override
    protected void updateStartImage() {
        // In fullscreen only an ImageView start button is updated, and the error state shows the
        // same play icon as the other non-playing states.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.ic_video_pause);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.ic_video_play);
                } else {
                    imageView.setImageResource(R.drawable.ic_video_play);
                }
            }
        } else {
            if (mStartButton instanceof ENPlayView) {
                final ENPlayView enPlayView = (ENPlayView) mStartButton;
                // The ENPlayView animates between its play and pause shapes over 500 ms.
                enPlayView.setDuration(500);
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    enPlayView.play();
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    enPlayView.pause();
                } else {
                    enPlayView.pause();
                }
            } else if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.ic_video_pause);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    // Only the portrait ImageView shows a distinct error image.
                    imageView.setImageResource(R.drawable.video_click_error_selector);
                } else {
                    imageView.setImageResource(R.drawable.ic_video_play);
                }
            }
        }
    }

    /**
     * 锁屏
     */
    @Override
    protected void lockTouchLogic() {
        // Locking hides all controls and turns rotation off; unlocking turns rotation back on
        // according to isRotateViewAuto.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.drawable.ic_unlock);
            mLockCurScreen = false;
        } else {
            mLockScreen.setImageResource(R.drawable.ic_lock);
            mLockCurScreen = true;
            hideAllWidget();
        }
        if (!mLockCurScreen) {
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(isRotateViewAuto());
            }
        } else {
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(false);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isLinkScroll && !isIfCurrentIsFullscreen()) //如果绑定推动，并且为不是全屏
            getParent().requestDisallowInterceptTouchEvent(true); //不允许父容器拦截触摸事件
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Closes the fullscreen player's seek, volume and brightness dialogs before the base
        // returns to the normal view, so none of them stays on screen.
        LandLayoutVideoSpecial fullscreenPlayer = (LandLayoutVideoSpecial) gsyVideoPlayer;
        fullscreenPlayer.dismissProgressDialog();
        fullscreenPlayer.dismissVolumeDialog();
        fullscreenPlayer.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    protected void hideAllWidget() {
        // The seek buttons hide together with the other controls.
        super.hideAllWidget();
        back15.setVisibility(GONE);
        fast15.setVisibility(GONE);

    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // After the base toggles the controls, the speed label's visibility is read again from
        // MMKV and the seek buttons follow the start button.
        super.onClickUiToggle(e);
        showSpeedLayout();
        if (mStartButton != null && mStartButton.getVisibility() == VISIBLE) {
            back15.setVisibility(VISIBLE);
            fast15.setVisibility(VISIBLE);
        } else {
            back15.setVisibility(GONE);
            fast15.setVisibility(GONE);
        }
    }

    private void showSpeedLayout() {
        if (null != tvSpeed) {
            // The label stays hidden while the key has never been written.
            isShowSpeed = MMKV.defaultMMKV().decodeBool("isShowSpeed", false);
            setViewShowState(tvSpeed, isShowSpeed ? VISIBLE : GONE);
        }
    }

    /**
     * Stores the flag for the next control toggle and also clears mChangePosition.
     */
    public void setSpeedTagShow(boolean boo) {
        isShowSpeed = boo;
        MMKV.defaultMMKV().encode("isShowSpeed", isShowSpeed);
        mChangePosition = false;
    }

    /**
     * For example, tapping tv_speed_high sets speed to 1.25 and the label to "1.25x".
     * switchSpeedIndex(2) then highlights that option, applies 1.25 and closes the panel.
     */
    private void onSpeedClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_speed_low) {
            speed = 0.75f;
            tvSpeed.setText("0.75x");
            switchSpeedIndex(0);
        } else if (id == R.id.tv_speed_normal) {
            speed = 1f;
            switchSpeedIndex(1);
            tvSpeed.setText("倍速");
        } else if (id == R.id.tv_speed_high) {
            speed = 1.25f;
            tvSpeed.setText("1.25x");
            switchSpeedIndex(2);
        } else if (id == R.id.tv_speed_quick) {
            speed = 1.5f;
            tvSpeed.setText("1.5x");
            switchSpeedIndex(3);
        } else if (id == R.id.tv_speed_largest) {
            speed = 2f;
            tvSpeed.setText("2x");
            switchSpeedIndex(4);
        }
    }

    /**
     * Highlights only the option at index and turns the others white, then applies the current
     * speed field and hides the panel.
     */
    private void switchSpeedIndex(int index) {
        selectIndex = index;
        for (int i = 0; i < speedList.size(); i++) {
            if (index == i) {
                speedList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.ffc69c6d));
            } else {
                speedList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
        setSpeed(speed);
        dismissSpeed();
    }

    private void dismissSpeed() {
        speedLayout.setVisibility(GONE);
    }

    /**
     * Follows ContextWrapper base contexts recursively until an Activity appears, and returns null
     * if the chain ends without one.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }


    /**
     * 设置url
     *
     * @param vidioUrl
     */
    public void setVidioPalyUrl(String vidioUrl, String title) {
        // Sets the fullscreen icon, loads the url with caching off (the false argument) and the
        // title, then starts playback at once.
        setEnlargeImageRes(R.drawable.ic_full_screen_a);
        setUp(vidioUrl, false, title);
        startPlayLogic();
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }

    /**
     * The second argument is the chapter's index in list, not an id.
     */
    public void setCourseUuidAndWareUuid(String uuid, int wareuuid, List<VidioChapterBean.VidioChapter> list) {
        courseUuid = uuid;
        chapterPosition = wareuuid;
        courseWareList = list;
    }

    /**
     * Keeps auto-advance in step when the host switches chapters itself.
     */
    public void setChapterPosition(int wareuuid) {
        chapterPosition = wareuuid;
    }

    public void setPlayerData(boolean _isBuy, boolean isNoPayCourse) {
        this._isBuy = _isBuy;
        _isNoPayCourse = isNoPayCourse;
    }

    // 目前不保存播放进度
    private void saveCoursePlayPosition() {
    }


}
