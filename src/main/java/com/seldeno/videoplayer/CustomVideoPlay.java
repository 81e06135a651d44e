/*
 * Extends the GSY standard player with a playback-speed panel, share and TV buttons, a live mode
 * and a cover thumbnail. Speed buttons sit in speedList, whose positions are the indices
 * onSpeedClick passes to switchSpeedIndex; that method highlights the choice, applies the speed
 * field to the player and hides the panel. setSpeedTagShow stores whether the speed button shows
 * under "isShowSpeed" in the default MMKV instance and sets live mode to the opposite;
 * showSpeedLayout reads the flag back on every UI toggle. After the base runs, the playing, pause,
 * complete, error and clear state changes call setLiveLayout. setPlayThumbView schedules
 * dismissSpeedTask, which clears the cover and resumes playback; clearing or detaching cancels it.
 */
package com.seldeno.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器自定修改ui
 */
public class CustomVideoPlay extends StandardGSYVideoPlayer {
    /**
     * Used for colour lookups and local broadcasts; set in each constructor and again in init.
     */
    private Context mContext;
    private TextView tvSpeed;
    private TextView tvSpeedLow;
    private TextView tvSpeedNormal;
    private TextView tvSpeedHigh;
    private TextView tvSpeedQuick;
    private TextView tvSpeedLargest;
    /**
     * Public so the host can reach the TV button; the cover methods hide it and clearPlayThumbView
     * shows it again.
     */
    public ImageView ivVideoTV;
    /**
     * Speed buttons in panel order; a button's position here is the index onSpeedClick passes to
     * switchSpeedIndex.
     */
    private List<TextView> speedList;
    private View speedLayout;
    // 默认1倍速
    private float speed = 1.0f;
    // 选中位置
    private int selectIndex = 1;

    // 每隔20s 没操作 隐藏
    protected int mDismissSpeedTime = 20 * 1000;
    /**
     * When true, setLiveLayout hides the start button, times and progress bar; setSpeedTagShow
     * sets it to the opposite of its flag.
     */
    private boolean isLive = false;
    /**
     * Mirrors the stored "isShowSpeed" flag; showSpeedLayout refreshes it from MMKV.
     */
    private boolean isShowSpeed;

    public CustomVideoPlay(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        this.mContext = context;
    }

    public CustomVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CustomVideoPlay(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void init(Context context) {
        // The lookups below expect the layout from getLayoutId to be in place after super.init, so
        // both layouts need every id used here.
        super.init(context);
        this.mContext = context;
        // A static setting, so it applies beyond this one player.
        GSYVideoType.setScreenScaleRatio(1.0f);

        tvSpeed = findViewById(R.id.tv_video_speed);
        speedLayout = findViewById(R.id.cl_speed);
        tvSpeedLow = findViewById(R.id.tv_speed_low);
        tvSpeedNormal = findViewById(R.id.tv_speed_normal);
        tvSpeedHigh = findViewById(R.id.tv_speed_high);
        tvSpeedQuick = findViewById(R.id.tv_speed_quick);
        tvSpeedLargest = findViewById(R.id.tv_speed_largest);
        ivVideoTV = findViewById(R.id.iv_video_tv);
        speedList = new ArrayList<>();

        // 添加
        speedList.add(tvSpeedLow);
        // Order must stay low, normal, high, quick, largest to match indices 0 to 4 in
        // onSpeedClick.
        speedList.add(tvSpeedNormal);
        speedList.add(tvSpeedHigh);
        speedList.add(tvSpeedQuick);
        speedList.add(tvSpeedLargest);

        // 设置默认选中项
        switchSpeedIndex(1);

        // The tap is only announced with a local broadcast; a receiver registered for
        // "video_click_share_btn" has to handle it.
        findViewById(R.id.video_share_img).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction("video_click_share_btn");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        });

        // A touch that reaches the panel itself hides it; returning false leaves the event
        // unconsumed.
        speedLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismissSpeed();
                return false;
            }
        });
        findViewById(R.id.tv_speed_low).setOnClickListener(view ->
                onSpeedClick(view)
        );
        findViewById(R.id.tv_speed_normal).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_high).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_quick).setOnClickListener(view -> onSpeedClick(view));
        findViewById(R.id.tv_speed_largest).setOnClickListener(view -> onSpeedClick(view));
        // The speed label opens the panel; any choice hides it again through switchSpeedIndex.
        tvSpeed.setOnClickListener(view -> speedLayout.setVisibility(View.VISIBLE));

        // Announced the same way as share, under "video_click_share_tv".
        ivVideoTV.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction("video_click_share_tv");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        });
    }

    private void dismissSpeed() {
        speedLayout.setVisibility(View.GONE);
    }

    // 设置点播、直播状态
    public void setSpeedTagShow(boolean isShow){
        this.isShowSpeed = isShow;
        // The default MMKV instance makes the flag shared by all players and kept across restarts.
        MMKV.defaultMMKV().encode("isShowSpeed", this.isShowSpeed);
        // Showing speed means on-demand playback; hiding it means live.
        setLiveType(!isShow);
        mChangePosition = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending cover dismiss so it cannot run on a detached view.
        removeCallbacks(dismissSpeedTask);
    }

    @Override
    public int getLayoutId() {
        // Fullscreen uses the landscape layout and inline playback the portrait one.
        return mIfCurrentIsFullscreen ? R.layout.custom_video_land : R.layout.custom_video_portrait;
    }


    @Override
    protected void updateStartImage() {
        super.updateStartImage();
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // After the base toggle, showSpeedLayout reapplies the stored speed-button visibility,
        // overriding what the base set.
        super.onClickUiToggle(e);
        // 设置倍速
        showSpeedLayout();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The base runs first so setLiveLayout can hide live-irrelevant controls after the base
        // has shown them.
        setLiveLayout();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setLiveLayout();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setLiveLayout();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setLiveLayout();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setLiveLayout();
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setLiveLayout();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setLiveLayout();
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setLiveLayout();
    }

    private void setLiveLayout() {
        if (isLive) {
            // Nothing here shows these again; when isLive is false the base class's visibility
            // stands.
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
        }
    }

    /**
     * 倍速设置
     *
     * @param v 点击的倍速按钮
     */
    private void onSpeedClick(View v) {
        // Speed must be set before switchSpeedIndex, which applies the speed field to the player.
        // For example, tapping tv_speed_quick gives speed 1.5, label "1.5x" and index 3
        // highlighted; an unknown id changes nothing.
        int id = v.getId();
        if (id == R.id.tv_speed_low) {
            speed = 0.75f;
            tvSpeed.setText("0.75x");
            switchSpeedIndex(0);
        } else if (id == R.id.tv_speed_normal) {
            speed = 1.0f;
            switchSpeedIndex(1);
            // At 1x the label returns to the generic "倍速" text instead of a number.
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
            speed = 2.0f;
            tvSpeed.setText("2x");
            switchSpeedIndex(4);
        }

    }

    // 切换speed
    private void switchSpeedIndex(int index) {
        // Only the button at index gets ffc69c6d and the rest turn white; an index outside 0 to 4
        // leaves all white, yet still applies speed and hides the panel.
        selectIndex = index;
        for (int i = 0; i < speedList.size(); i++) {
            if (index == i) {
                speedList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.ffc69c6d));
            } else {
                speedList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.white));

            }
        }
        // 设置播放速度
        setSpeed(speed);
        // 播放之后隐藏
        dismissSpeed();
    }

    // 显示speed layout
    private void showSpeedLayout() {
        // If the view was not found, nothing happens; the flag defaults to false, so the speed
        // button stays hidden until setSpeedTagShow(true) has been stored.
        if (tvSpeed != null) {
            boolean isShow = MMKV.defaultMMKV().decodeBool("isShowSpeed", false);
            isShowSpeed = isShow;
            setViewShowState(tvSpeed, isShow ? VISIBLE : GONE);
        }
    }

    /**
     * 直播状态的prepareView
     *
     */
    public void setLiveStatusThumbView(View viewThumb) {
        // 控制器
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // Unlike setPlayThumbView, no dismiss task is scheduled, so this cover stays until
        // clearPlayThumbView runs.
        setThumbImageView(viewThumb);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(tvSpeed, GONE);
        setViewShowState(ivVideoTV, GONE);
    }

    /**
     * 播放状态的prepareView，一段时间后自动清除
     *
     */
    public void setPlayThumbView(View viewThumb) {
        // 控制器
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setThumbImageView(viewThumb);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(tvSpeed, GONE);
        setViewShowState(ivVideoTV, GONE);
        // Removing first makes a repeated call restart the 20,000 ms countdown rather than queue a
        // second run.
        removeCallbacks(dismissSpeedTask);
        postDelayed(dismissSpeedTask, mDismissSpeedTime);
    }

    public void clearPlayThumbView() {
        // Restores the TV button, cancels any pending dismiss and resumes playback;
        // dismissSpeedTask calls this when its delay ends.
        clearThumbImageView();
        setViewShowState(ivVideoTV, VISIBLE);
        removeCallbacks(dismissSpeedTask);
        onVideoResume(true);
    }

    // 配置直播状态
    public void setLiveType(boolean live) {
        this.isLive = live;
    }

    /**
     * Posted by setPlayThumbView after mDismissSpeedTime; clearPlayThumbView and
     * onDetachedFromWindow cancel it.
     */
    Runnable dismissSpeedTask = new Runnable() {
        @Override
        public void run() {
            // Skipped while idle, paused, completed or in error, so playback is not resumed from
            // those states.
            if (mCurrentState != CURRENT_STATE_NORMAL
                    && mCurrentState != CURRENT_STATE_PAUSE
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                    && mCurrentState != CURRENT_STATE_ERROR) {
                // Without an activity context the cover stays in place, but the repost below still
                // happens.
                if (getActivityContext() != null) {
                    clearPlayThumbView();
                    // Navigation keys are hidden only in fullscreen with both key flags set.
                    if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
                        CommonUtil.hideNavKey(mContext);
                    }
                }
                if (mPostDismiss) {
                    // clearPlayThumbView above has already removed this task, so reposting after
                    // it keeps the new run; it recurs every mDismissControlTime while mPostDismiss
                    // holds and the state stays active.
                    postDelayed(this, mDismissControlTime);
                }
            }
        }
    };
}
