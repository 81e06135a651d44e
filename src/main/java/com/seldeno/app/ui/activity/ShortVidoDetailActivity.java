/*
 * Shows a short video's detail screen: it fetches the detail record, sizes the player and fills
 * the author row, title, like count and follow button, then fetches the playable address and sets
 * up the player. A two-page pager holds the comment list and a detail page, and the tab styling is
 * kept in step with it whether the user taps a tab or swipes. dataCourseDetail stays null until
 * the detail request returns, and it gates the shop, follow and like actions. isPlay is set once
 * the player is prepared; it stops the address from being fetched again and enables handling of
 * configuration changes. Lifecycle and back-key handling go through getCurPlay, so the full-window
 * player, when it exists, is the one paused, resumed or released.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.kongzue.dialog.v2.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioDetailBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.LeaveWordFragment;
import com.seldeno.app.ui.vidio.LandLayoutVideoShortDetail;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 功能描述：
 * 短视频详情
 */
public class ShortVidoDetailActivity extends BaseActivity {
    private String TAG = " ====wh==vido==";

    @BindView(R.id.detail_player)
    LandLayoutVideoShortDetail mVideoPlayer;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.user_imag)
    RoundedImageView user_imag;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.item_title)
    TextView item_title;
    @BindView(R.id.userisFocus_tv)
    TextView userisFocus_tv;

    @BindView(R.id.zanCount_iv)
    ImageView zanCount_iv;

    @BindView(R.id.zan_tv)
    TextView zan_tv;

    @BindView(R.id.creat_titme_tv)
    TextView creat_titme_tv;

    @BindView(R.id.vidio_play_rl)
    RelativeLayout vidio_play_rl;

    @BindView(R.id.leave_number_tv)
    TextView leave_number_tv;

    @BindView(R.id.userisFocus_rl)
    RelativeLayout userisFocus_rl;

    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.leave_tv)
    TextView leave_tv;

    @BindView(R.id.detail_tv)
    TextView detail_tv;

    @BindView(R.id.leave_v)
    View leave_v;

    @BindView(R.id.detail_v)
    View detail_v;


    @BindView(R.id.comment_rl)
    RelativeLayout comment_rl;


    private OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isPause;
    private String courseUuid;
    /**
     * Product type code for short videos, as a string; it is sent with the comment request and
     * with the comment-list reload.
     */
    private String courseType = String.valueOf(EeumType.ProductType.短视频.getType());
    private CourseDetailsFragment courseDetailsFragment;
    private LeaveWordFragment leaveWordFragment;
    private String title;
    /**
     * Null until initShortVidioDetail's request succeeds. The shop, follow and like handlers check
     * it before use.
     */
    private ShortVidioDetailBean.ShortVidioDetail dataCourseDetail;


    private boolean isDeleteDynamicState;//是否是删除动态页面

    /**
     * The order here is fixed: index 0 is the comment page and index 1 is the detail page.
     * seleteLeave and seleteDetail move the pager to those indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * The fragments must exist before setFragmentData, because the adapter returns them from this
     * list. The detail request and the address request run independently, and the address request
     * waits for the timer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_vidio_detail);

        Intent intent = getIntent();
        // Id of the video; it is used for the detail, address, comment, share and delete requests.
        courseUuid = intent.getStringExtra("CourseUuidKey");
        // When true, the follow button is relabelled and acts as a delete button; see
        // initVidioData and onClick.
        isDeleteDynamicState = intent.getBooleanExtra("FriendUuidDeleteKey", false);


        courseDetailsFragment = CourseDetailsFragment.getInstance();
        leaveWordFragment = LeaveWordFragment.getInstance();
        setFragmentData();

        initDataView();

        initShortVidioDetail(courseUuid);

        // The timer runs its task once, after 100 ms. Cancelling inside run ends the timer's
        // thread after that single run.
        final Timer pathTimer = new Timer();
        pathTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                pathTimer.cancel();
                getCourseCideoPath();
            }
        }, 100);

    }

    /**
     * Every click is routed through one switch on the view id. The shop, follow and like cases do
     * nothing until the detail has loaded.
     */
    @OnClick({R.id.comment_rl, R.id.detail_rl, R.id.leave_rl, R.id.share_rl, R.id.user_imag, R.id.zanCount_ll, R.id.userisFocus_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_rl:
                // Commenting needs a login; without one the login screen opens and no popup is
                // shown.
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                SystemUtils.showPopupOrConcealSoftKeyboard(this);
                showPopupWindowOk();
                break;
            case R.id.detail_rl:
                seleteDetail(true);
                break;
            case R.id.leave_rl:
                seleteLeave(true);
                break;

            case R.id.share_rl:
                // The sharer's user id is added only when logged in and user info is present;
                // otherwise an empty string is passed.
                String discoverDetailUrl = ShareApi.shareDiscoverDetail(courseUuid, String.valueOf(EeumType.DiscoverDetail.短视频.getType()), AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : "");
                AppShareUtils.shareDiscover(this, courseUuid, String.valueOf(EeumType.ProductType.短视频.getType()), discoverDetailUrl);
                break;


            //进入店铺
            case R.id.user_imag:
                if (dataCourseDetail == null) {
                    break;
                }
                Intent intent = new Intent(this, ShopActivity.class);
                intent.putExtra("ShopUuidKey", dataCourseDetail.getShopUuid());
                startActivity(intent);
                break;

            //关注

            case R.id.userisFocus_rl:
                // In delete mode this button removes the video; otherwise it follows or unfollows
                // using the current focus flag.
                if (isDeleteDynamicState) {
                    deleteShortVidio();
                } else {
                    if (dataCourseDetail != null) {
                        userisFocus(dataCourseDetail.userisFocus());
                    }
                }
                break;
            case R.id.zanCount_ll:
                zanCoun();
                break;
        }
    }

    /**
     * Styles the comment tab as active (black, 18) and the detail tab as inactive (grey, 15), and
     * shows the comment input bar. isCheck is false when the pager already moved there by swipe,
     * so only the styling changes.
     */
    private void seleteLeave(boolean isCheck){
        leave_tv.setTextColor(getResources().getColor(R.color.ff000000));
        leave_tv.setTextSize(18);
        leave_v.setVisibility(View.VISIBLE);

        detail_tv.setTextColor(getResources().getColor(R.color.ff999999));
        detail_tv.setTextSize(15);
        detail_v.setVisibility(View.GONE);

        if(isCheck){
            mViewPager.setCurrentItem(0);
        }

        comment_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of seleteLeave for page 1. It also hides the comment bar, because comments can't be
     * written from the detail page.
     */
    private void seleteDetail(boolean isCheck){
        leave_tv.setTextColor(getResources().getColor(R.color.ff999999));
        leave_tv.setTextSize(15);
        leave_v.setVisibility(View.GONE);

        detail_tv.setTextColor(getResources().getColor(R.color.ff000000));
        detail_tv.setTextSize(18);
        detail_v.setVisibility(View.VISIBLE);

        if(isCheck){
            mViewPager.setCurrentItem(1);
        }
        comment_rl.setVisibility(View.GONE);
    }

    public void initDataView() {

        // Offsets from this listener are zero or negative; abs gives the collapsed distance.
        // Worked example: with a total scroll range of 600, half is 300, so an offset of 301
        // pauses the current player and an offset of 300 does not.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                offset = Math.abs(offset);
                Log.i("===initDataView==", "===111===" + offset);
                Log.i("===initDataView==", "===222===" + appBarLayout.getTotalScrollRange());
                if (offset == 0) {
                    //展开
                } else if (offset == appBarLayout.getTotalScrollRange()) {
                    //收起
                }

                if (offset >= (appBarLayout.getTotalScrollRange() / 2)) {
                    if (offset > (appBarLayout.getTotalScrollRange() / 2)) {
                        getCurPlay().onVideoPause();
                    }
                }
            }
        });
    }

    /**
     * true lets the header scroll away and stay collapsed until the content is scrolled back;
     * false pins it in place. The changed params must be set back on the view to take effect.
     */
    public void initSlidingEvent(boolean startUnder) {
        View view = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
        if (startUnder) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        view.setLayoutParams(params);
    }

    public void setFragmentData() {
        fragments.clear();
        titles.clear();
        fragments.add(leaveWordFragment);
        fragments.add(courseDetailsFragment);
        titles.add("留言");
        titles.add("详情");
        // The adapter serves the two fixed fragments from the lists above; titles are matched to
        // fragments by the same index.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                Log.i("====PageChange===", "==222==position=====" + position);
                if(position==0){
                    seleteLeave(false);
                }else if(position==1){
                    seleteDetail(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    private void initShortVidioDetail(String courseId) {
        // The result is cast to the detail type; only a non-null result fills the screen. API
        // errors and failures leave the screen unfilled.
        CourseApiClient.getInstance().getShortVidioDetail(courseId, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                ShortVidioDetailBean.ShortVidioDetail dataCourseDetail = (ShortVidioDetailBean.ShortVidioDetail) result;
                if (dataCourseDetail != null) {
                    initVidioData(dataCourseDetail);
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
            }

            @Override
            public void onError(JSONObject errors) {
            }
        });

    }

    /**
     * Stores the detail for the click handlers, then fills every view that depends on it. It also
     * creates orientationUtils here, disabled until the player reports onPrepared.
     */
    private void initVidioData(ShortVidioDetailBean.ShortVidioDetail dataCourseDetail) {
        this.dataCourseDetail = dataCourseDetail;

        // Player height follows the video's aspect ratio at full screen width. Worked example: a
        // 1280 by 720 video on a 1080-pixel-wide screen gives a ratio of 0.5625 and a height of
        // 607 after truncation. If either dimension is 0, a fixed 200 dp is used, which also
        // avoids dividing by zero.
        if (dataCourseDetail.getVideoHeight() != 0 && dataCourseDetail.getVideoWidth() != 0) {
            float ratio = 1f * dataCourseDetail.getVideoHeight() / dataCourseDetail.getVideoWidth();
            int width = SystemUtils.getScreenWidth(MyApplication.getContext());
            float height = width * ratio;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoPlayer.getLayoutParams();
            params.height = (int) height;
            mVideoPlayer.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoPlayer.getLayoutParams();
            params.height = DimenUtils.dp2pxInt(200);
            mVideoPlayer.setLayoutParams(params);
        }

        courseDetailsFragment.setUrl(dataCourseDetail.getDescUrl());

        // The comment list is keyed by the video's uuid and the short-video type.
        leaveWordFragment.setDate(dataCourseDetail.getUuid(), String.valueOf(EeumType.ProductType.短视频.getType()), false);

        if (SystemUtils.isNotBlank(dataCourseDetail.getTeacherPhoto())) {
            Glide.with(this).load(dataCourseDetail.getTeacherPhoto()).centerCrop().into(user_imag);
        }

        user_name_tv.setText(dataCourseDetail.getTeacherName() + "");

        item_title.setText(dataCourseDetail.getTitle() + "");

        creat_titme_tv.setText(SystemUtils.getTime08_11(dataCourseDetail.getCreateTime()) + "发布");

        leave_number_tv.setText("(" + dataCourseDetail.getReplyCount() + ")");

        zan_tv.setText(dataCourseDetail.getZanCount() + "");
        // In delete mode the button shows a delete label and a grey style whatever the follow
        // state is. Otherwise its label and background follow the current focus flag.
        if (isDeleteDynamicState) {
            userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.selete_dynamic_state));
            userisFocus_tv.setText("删除");
            userisFocus_tv.setTextColor(getResources().getColor(R.color.ff999999));
        } else {
            if (dataCourseDetail.userisFocus()) {
                userisFocus_tv.setText("已关注");
                userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all_unselect));
            } else {
                userisFocus_tv.setText("关注ta");
                userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all));
            }
        }

        zanCount_iv.setImageDrawable( ContextCompat.getDrawable(this,dataCourseDetail.userisZan() ?R.drawable.ic_icon_card_zan_active: R.drawable.ic_icon_card_zan));

        //加载封面
        mVideoPlayer.loadCoverImage(dataCourseDetail.getImgPath(), R.drawable.video_default);


        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        orientationUtils.setEnable(false);

        // Kept as the player title for initVideoPlayer, which is called from the address callback.
        title = dataCourseDetail.getTitle();
    }


    /**
     * Configures the player through the builder: touch gestures on, no automatic rotation,
     * fullscreen chosen from the video size, no cache while playing, and playback from position 0.
     */
    private void initVideoPlayer(String videoUrl, String videoTitle) {
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setSeekOnStart(0)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(true);
                        }
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(mVideoPlayer);

        // Hands the address and title to the custom player view after the builder has configured
        // it.
        mVideoPlayer.setVidioPalyUrl(videoUrl, videoTitle);

        // The fullscreen button first lets orientationUtils settle the orientation, then opens the
        // full-window player with action bar and status bar hidden.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orientationUtils != null) {
                    orientationUtils.resolveByClick();
                }
                mVideoPlayer.startWindowFullscreen(ShortVidoDetailActivity.this, true, true);
            }
        });

    }

    /**
     * Called from the timer, 100 ms after onCreate. It sends the user to the login screen if not
     * logged in, and returns early once playback is prepared.
     */
    public void getCourseCideoPath() {
        if (!AppCache.getAppCache().isLogin()) {
            startActivity(VerifyLoginActivity.class);
            return;
        }
        if (isPlay) {
            return;
        }
        CourseApiClient.getInstance().getCourseCideoPath(courseUuid, String.valueOf(EeumType.ProductType.短视频.getType()), new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                // The player is set up only on success. Errors leave it without an address.
                VideoPathBean videoPathBean = (VideoPathBean) result;
                initVideoPlayer(videoPathBean.getVideoPath(), title);
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
            }

            @Override
            public void onError(JSONObject errors) {
            }
        });
    }

    /**
     * Hides the title and makes the player's back button close the screen.
     */
    private void resolveNormalVideoUI() {
        mVideoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pauses whichever player is showing. isPause stops onConfigurationChanged from reacting while
     * the screen is in the background.
     */
    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The player view's state is checked before playback is resumed.
        mVideoPlayer.checkVideoState();
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;


    }

    /**
     * The try block keeps a failure while unregistering or releasing from skipping the orientation
     * listener release and super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        //释放所有
        try {
            EventBus.getDefault().unregister(this);
            getCurPlay().onVideoPause();
            getCurPlay().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded to the player only while playing in the foreground. Before onPrepared,
        // orientationUtils is still disabled.
        if ( isPlay && !isPause) {
            //设置 shouldRelease 为 true 并且传入 isVerticalFullByVideo 为 true，
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The screen returns to portrait first. If a full-window player was showing,
        // backFromWindowFull closes it and the key press is consumed, so the screen itself stays
        // open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * 功能描述：获取当前播放器
     */
    private GSYVideoPlayer getCurPlay() {
        // The full-window player exists only while fullscreen is shown. Pausing, resuming and
        // releasing through this method therefore reach the player on screen.
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }


    /**
     * Opens a bottom comment popup over the page and dims the window to 70% alpha until the popup
     * is dismissed.
     */
    public void showPopupWindowOk() {

        //获取自定义布局文件的视图
        View popupWindow_view = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        //创建PopupWindow实例,MATCH_PARENT,WRAP_CONTENT分别是宽度和高度
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // This transparent background is replaced by the BitmapDrawable set further down before
        // the popup is shown.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final EditText edit_et = (EditText) popupWindow_view.findViewById(R.id.comment_et);
        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        edit_et.requestFocus();

        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send action and 发送 post. Blank text is ignored, and the trimmed text is
                // sent. On success, page 1 of the comments is reloaded and the popup closes. On
                // failure it stays open with the text kept.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    Log.i("==wh=", "========确定按钮=====" + edit_et.getText().toString());
                    if (SystemUtils.isNotBlank(edit_et.getText().toString())) {
                        CourseApiClient.getInstance().addComment(courseUuid, courseType, edit_et.getText().toString().trim(), "", "", new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object result) {
                                leaveWordFragment.getCommentList(courseUuid, courseType, 1);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onApiError(int errorCode, String errorMessage) {

                            }

                            @Override
                            public void onError(JSONObject errors) {

                            }
                        });
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        // The commit button sends the same IME send action, so both paths use the listener above.
        popupWindow_view.findViewById(R.id.tv_commit).setOnClickListener(v -> edit_et.onEditorAction(EditorInfo.IME_ACTION_SEND));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // Restores full opacity on every dismissal, whether after a successful send or a tap
        // outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

                        /* 注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的 */
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        // The popup takes focus so the text field gets the keyboard, and it resizes above the
        // keyboard. It is anchored to the bottom of the window through vidio_play_rl.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(vidio_play_rl, Gravity.BOTTOM, 0, 0);

    }


    private void zanCoun() {
        // 详情尚未加载
        if (dataCourseDetail == null) {
            return;
        }

        // Toggles the like: a liked video sends a cancel request, otherwise an add request. The
        // flag, count and icon change only after the server confirms.
        if (dataCourseDetail.userisZan()) {
            UserApiClient.getInstance().discoverShorVidioSystemCancelZan(dataCourseDetail.getUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    dataCourseDetail.setIsZan("0");
                    // The count is held as a string and parsed, changed and stored back. Worked
                    // example: "5" becomes "4" here, or "6" in the add branch.
                    dataCourseDetail.setZanCount(String.valueOf((Integer.valueOf(dataCourseDetail.getZanCount()) - 1)));
                    zan_tv.setText(dataCourseDetail.getZanCount() + "");
                    zanCount_iv.setImageDrawable( ContextCompat.getDrawable(ShortVidoDetailActivity.this,R.drawable.ic_icon_card_zan));
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {
                }

                @Override
                public void onError(JSONObject errors) {
                }
            });
        } else {
            UserApiClient.getInstance().discoverShorVidioSystemAddZan(dataCourseDetail.getUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    dataCourseDetail.setIsZan("1");
                    dataCourseDetail.setZanCount(String.valueOf((Integer.valueOf(dataCourseDetail.getZanCount()) + 1)));
                    zan_tv.setText(dataCourseDetail.getZanCount() + "");

                    zanCount_iv.setImageDrawable(ContextCompat.getDrawable(ShortVidoDetailActivity.this, R.drawable.ic_icon_card_zan_active));
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {

                }

                @Override
                public void onError(JSONObject errors) {

                }
            });

        }
    }

    /**
     * Takes the follow state from before the click. The same request is sent in both states; on
     * success the local flag is flipped ("0" when it was followed, "1" otherwise) and the button
     * is restyled from the new flag.
     */
    private void userisFocus(boolean isFoucus) {
        UserApiClient.getInstance().setUseFocusShop(dataCourseDetail.getTeacherUuid(), new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                if (isFoucus) {
                    dataCourseDetail.setIsFocus("0");
                } else {
                    dataCourseDetail.setIsFocus("1");
                }
                if (dataCourseDetail.userisFocus()) {
                    userisFocus_tv.setText("已关注");
                    userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all_unselect));
                } else {
                    userisFocus_tv.setText("关注ta");
                    userisFocus_rl.setBackground(getResources().getDrawable(R.drawable.shap_home_everyday_listen_paly_all));
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }

            @Override
            public void onError(JSONObject errors) {

            }
        });
    }

    /**
     * A wait dialog covers the request and is dismissed on every outcome. The screen closes only
     * on success, and a toast reports either result.
     */
    private void deleteShortVidio() {
        WaitDialog.show(this, "删除中...");
        MySchoolApiClient.getInstance().deleteShortVidio(courseUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                WaitDialog.dismiss();
                ToastUtils.show("删除成功");
                finish();
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                WaitDialog.dismiss();
                ToastUtils.show("删除失败");
            }

            @Override
            public void onError(JSONObject errors) {
                WaitDialog.dismiss();
                ToastUtils.show("删除失败");
            }
        });
    }
}
