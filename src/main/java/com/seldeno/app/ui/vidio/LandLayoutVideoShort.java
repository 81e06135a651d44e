/*
 * A short-video list player built on StandardGSYVideoPlayer that switches between a normal layout
 * and a landscape fullscreen layout, shows a Glide-loaded cover, and redraws its start button for
 * each playback state. A host calls setAdapterData to hand over a title, uuid and list position,
 * and optionally a ShortVidoFragment or MyShortVidioActivity. When the start icon is tapped, that
 * host is asked for the play path and an EVENT_VIDEO_PLAY event carrying the same three values is
 * posted on the default EventBus. setVidioPalyUrl sets the source and starts playback directly.
 * Entering fullscreen copies the cover onto the new player and recolours the status bar through
 * ImmersionBar; leaving fullscreen restores fitsSystemWindows with a black bar.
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
import com.seldeno.app.ui.activity.MyShortVidioActivity;
import com.seldeno.app.ui.fragment.ShortVidoFragment;
import com.seldeno.lib.event.EventCode;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.ShortVideoParam;

import java.util.List;

import moe.codeest.enviews.ENPlayView;

import org.greenrobot.eventbus.EventBus;

public class LandLayoutVideoShort extends StandardGSYVideoPlayer {

    /**
     * Kept so startWindowFullscreen can reload the same cover, with the same placeholder resource,
     * onto the fullscreen copy of this player.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private ImageView mCoverImage;
    private TextView capterTitle;
    private String title;
    /**
     * List position of this item; it is passed to the host and placed in the play event unchanged.
     */
    private int position;
    private String uuid;
    //touch滑动请求截获 父布局
    private  boolean isLinkScroll = false;
    /**
     * Only one host is used by clickStartIcon, and the activity is checked first, so it wins if
     * both fields were ever set.
     */
    private ShortVidoFragment shortVidoFragment;
    private Context mContext;
    private MyShortVidioActivity myShortVidioActivity;
    public LandLayoutVideoShort(Context context) {
        super(context);
        mContext = context;
    }

    public LandLayoutVideoShort(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public LandLayoutVideoShort(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        mContext = context;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mContext = context;
        // These views come from whichever layout getLayoutId returned, so the lookups depend on
        // both layouts using the same ids.
        mCoverImage = findViewById(R.id.thumbImage);
        capterTitle =findViewById(R.id.title);
        //预览图
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // The cover layer is shown only before playback, which includes state -1, normal, or
            // after an error, so a playing video is not covered.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // post runs the replacement on a later pass of the UI message queue, after init has
        // returned, so this detector overrides whatever the base class assigned to
        // gestureDetector.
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
                        // A single tap toggles the controls only when no seek, volume or
                        // brightness drag is under way, so ending a drag does not also flip the
                        // UI.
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
     * res serves as both the placeholder and the error image. thumbnail(0.1f) first shows a copy
     * at 10% of full size while the full image loads.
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
        // Because of the override below, resetting to the normal UI also forces the start button
        // visible.
        changeUiToNormal();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mStartButton, VISIBLE);
    }

    public void setPlayState() {
        getCurrentState();
    }


    @Override
    protected void setStateAndUi(int state) {
        // The base class applies the new state and UI first. Pause and error then both route to
        // saveCoursePlayPosition.
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_PAUSE://暂停播放
                saveCoursePlayPosition();
                break;
            case CURRENT_STATE_ERROR:
                saveCoursePlayPosition();
                break;
        }
    }



    @Override
    public void clickStartIcon() {
        // The base class handles play or pause first. The host lookup and the event both follow
        // every tap, and the event is posted even when no host was set.
        super.clickStartIcon();
        if(myShortVidioActivity!=null){
            myShortVidioActivity.getCoursePalyPath(this,title,uuid,position);
        }else  if(shortVidoFragment!=null) {
            shortVidoFragment.getCoursePalyPath(this,title,uuid,position);
        }
        ShortVideoParam shortVideoParam = new ShortVideoParam();
        shortVideoParam.setTitle(title);
        shortVideoParam.setPosition(position);
        shortVideoParam.setUuid(uuid);
        EventBus.getDefault().post(new EventData<>(EventCode.EVENT_VIDEO_PLAY,shortVideoParam));
    }

    //保存播放记录
    private void saveCoursePlayPosition() {
    }

    /**
     * 全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the fullscreen copy created by the base class is also a
        // LandLayoutVideoShort. The copy does not carry this cover, so it is loaded again from the
        // saved url and resource.
        LandLayoutVideoShort gsyBaseVideoPlayer = (LandLayoutVideoShort) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyBaseVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        // reset() clears earlier bar settings before the status bar is set to black for
        // fullscreen.
        ImmersionBar.with(scanForActivity(mContext)).reset().statusBarColor(android.R.color.black).init();
        return gsyBaseVideoPlayer;
    }

    /**
     * 退出全屏
     */
    @Override
    protected void clearFullscreenLayout() {
        super.clearFullscreenLayout();
        ImmersionBar.with(scanForActivity(mContext)).fitsSystemWindows(true).statusBarColor(android.R.color.black).init();
    }

    /**
     * 小窗口播放
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        LandLayoutVideoShort gsyVideoPlayer = (LandLayoutVideoShort) super.showSmallVideo(size, actionBar, statusBar);
        // The small window copy hides its start button and drops the reference. After that, the
        // instanceof checks in updateStartImage fail on that copy and leave it alone.
        gsyVideoPlayer.mStartButton.setVisibility(GONE);
        gsyVideoPlayer.mStartButton = null;
        return gsyVideoPlayer;
    }

    /**
     * 根据是否全屏选择布局
     */
    @Override
    public int getLayoutId() {
        // The fullscreen copy uses the landscape layout; the inline player uses the short-video
        // layout.
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal_short_vidio;
    }

    @Override
    protected void updateStartImage() {
        // In fullscreen an ImageView button shows the pause selector only while playing, and the
        // play selector in every other state, including error.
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
            // Inline, an ENPlayView button animates over 500 ms to play while playing, and to
            // pause otherwise. A plain ImageView instead gets separate pause, error and play
            // images.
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
            // The request is repeated for every intercepted event and travels up the whole parent
            // chain, so no scrolling ancestor takes the gesture while link scrolling is on.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        LandLayoutVideoShort gsyBaseVideoPlayer = (LandLayoutVideoShort) gsyVideoPlayer;
        // The volume, brightness and progress dialogs are closed on the player coming back from
        // fullscreen before the base class moves the view back into place.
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
     * Walks down the ContextWrapper chain until it reaches an Activity. For example, a theme
     * wrapper around an Activity yields that Activity after one step. A null context or a
     * non-wrapper, non-Activity context gives null.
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
        // Setting the source and calling startPlayLogic back to back starts playback at once, with
        // no start tap needed.
        setUp(path,false,url);
       startPlayLogic();
    }

    /**
     * Each host overload sets only its own host field, so a host stored earlier stays in place.
     * The overload without a host keeps whichever host was set before.
     */
    public void setAdapterData(ShortVidoFragment shortVidoFragment, String title, String uuid, int position){
        this.shortVidoFragment =shortVidoFragment;
        this.title = title;
        this.uuid = uuid;
        this.position = position;
    }
    public void setAdapterData(String title, String uuid, int position){
        this.title = title;
        this.uuid = uuid;
        this.position = position;
    }
    public void setAdapterData(MyShortVidioActivity myShortVidioActivity,String title, String uuid, int position){
        this.myShortVidioActivity =myShortVidioActivity;
        this.title = title;
        this.uuid = uuid;
        this.position = position;
    }
}
