/*
 * Shows a course video page: a player above a collapsing app bar, a details tab and a message tab,
 * and buy, collect and comment controls. On creation it stops any audio, reads the course, coupon
 * and training ids from the intent, and loads the course details; initVidioData then fills the UI
 * from the response. Only a later tap on the cover fetches the video URL and builds the player in
 * initVideoPlayer. Play-state events arriving on EventBus start and stop a one-second timer, and
 * the counted seconds and playback position are uploaded as a learning record. Payment results,
 * from RxBus code 1002 or a sticky WeiXinPay event, reload the details so the buy bar reflects the
 * purchase.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayVidioConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.SubmitBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.LeaveWordFragment;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.ui.view.LandLayoutVideo;
import com.seldeno.app.ui.view.PopupWindowView;
import com.seldeno.app.utils.BottomBuyUtil;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 课程界面
 */

public class VideoPlayDetailsActivity extends BaseActivity {

    /**
     * Landscape-capable player view; onCreate sizes it to the screen width and a 16:9 height, and
     * initVideoPlayer configures it once a URL is known.
     */
    @BindView(R.id.detail_player)
    LandLayoutVideo mVideoPlayer;

    @BindView(R.id.video_play_tablayout)
    XTabLayout mTablayout;

    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;

    /**
     * Its offset listener in initDataView fades the toolbar in and pauses playback once the bar is
     * scrolled past half its range.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Swapped between the video_back and icon_back drawables as the app bar collapses and expands.
     */
    @BindView(R.id.audio_back_img)
    ImageView mBackImg;

    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.item_title)
    TextView item_title;
    @BindView(R.id.collect_number_tv)
    TextView collect_number_tv;

    @BindView(R.id.item_image_rounded)
    RoundedImageView
            item_image_rounded;

    /**
     * Comment entry bar, shown only while the message tab at position 1 is selected.
     */
    @BindView(R.id.comment_rl)
    RelativeLayout comment_rl;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collect_rl)
    RelativeLayout collect_rl;

    @BindView(R.id.collect_iv)
    ImageView collect_iv;

    @BindView(R.id.vidio_play_rl)
    RelativeLayout vidio_play_rl;

    /**
     * Bottom buy bar and its member and old-price sections, shown or hidden by BottomBuyUtil from
     * the course detail flags.
     */
    @BindView(R.id.rl_buy_control)
    RelativeLayout rlBuyControl;

    @BindView(R.id.ll_member)
    LinearLayout llMember;

    @BindView(R.id.ll_price_old)
    LinearLayout llPriceOld;

    private String TAG = " ====wh==vido==";
    /**
     * isPlay becomes true only in onPrepared. It decides whether a cover tap restarts playback or
     * fetches a URL, and whether rotation is handled. isPause follows onPause/onResume so that
     * onConfigurationChanged ignores rotations while the page is paused.
     */
    private boolean isPlay, isPause;
    private OrientationUtils orientationUtils;

    /**
     * Both are set from the loaded detail. columnType is sent when requesting the video path, and
     * title is shown by the player and posted by the back button.
     */
    private String title, columnType;//标题
    /**
     * Kept so the back button can post the URL in a PlayVidioConfig event when leaving the page.
     */
    private String playUrls;//视频播放地址
    /**
     * Start position for setSeekOnStart, taken from the VideoPlayerPressKey intent extra and
     * defaulting to 0.
     */
    private int videoPlayerPress;//视频播放进度
    private CourseDetailsFragment courseDetailsFragment;
    private LeaveWordFragment leaveWordFragment;
    /**
     * Null until the first detail response arrives; most click and play paths return early while
     * it is null.
     */
    private CourseDetailBean.CourseDetail dataCourseDetail;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String courseUuid; //课程id
    private String receiveCouponUuidS; //优惠券id
    private String courseType; //课程类型
    /**
     * Defaults to an empty string rather than null, so it can be sent to the API as is and tested
     * with isEmpty in submitLearnTime.
     */
    private String trainingUuid = ""; //学习计划的id

    //计时
    private Disposable mDisposable;
    /**
     * Seconds counted since the last upload; incremented on each timer tick and reset after each
     * upload or stop.
     */
    private int learnTime = 0;//课程学习时长,单位 秒
    /**
     * Study record id returned by the first successful upload and sent back with later ones; empty
     * before that.
     */
    private String recordId = "";
    /**
     * Playback position in whole seconds, updated by the progress listener and sent with each
     * upload.
     */
    private int currentProgress = 0;//当前播放的进度
    /**
     * Counted seconds after which the running timer uploads: 600 one-second ticks make ten
     * minutes.
     */
    private static final int DELAY = 600;//每隔10分钟上传一次
    /**
     * Minimum number of counted seconds submitLearnTime needs before it sends anything.
     */
    private static final int UPLOAD_TIME = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_details);
        // Registered early so that play-state events and sticky payment events reach this page;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Created before addRxBus runs, because addRxBus's onSubscribe hands its subscription to
        // this lifecycle-attached observer.
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.black).init();
        // Stops any audio playing elsewhere, hides its floating popup and clears its playback data
        // before the video page takes over.
        EventBus.getDefault().post(new StopPlayAudio());
        AudioFloatPop.clearPopup();//隐藏音频
        EventBus.getDefault().post(new PlayVidioConfig("", "", "", false));//清空音频播放数据
        // Sizes the player to the screen width at 16:9: a 1080 px wide screen gives 1080 /
        // 1.7777778 = 607 px of height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mVideoPlayer.getLayoutParams();
        lp.width = SystemUtils.getScreenWidth(this);
        lp.height = (int) (SystemUtils.getScreenWidth(this) / 1.7777778f);
        mVideoPlayer.setLayoutParams(lp);
        Intent intent = getIntent();
        courseUuid = intent.getStringExtra("CourseUuidKey");
        receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");
        // When the extra is missing, trainingUuid keeps its empty default.
        if (intent.getStringExtra("trainingUuid") != null) {
            trainingUuid = intent.getStringExtra("trainingUuid");
        }
        videoPlayerPress = intent.getIntExtra("VideoPlayerPressKey", 0);
        // The fragments must exist before setFragmentData puts them in the pager, and before
        // initVidioData hands them the description URL and the ids.
        courseDetailsFragment = CourseDetailsFragment.getInstance();
        leaveWordFragment = LeaveWordFragment.getInstance();
        setFragmentData();
        initDataView();
        // The detail load is asynchronous, so the header, buy bar and cover are only filled later,
        // in initVidioData.
        initCourseDetail(courseUuid);
        addRxBus();
    }

    private RxBusObserver rxBusObserver;

    /**
     * Listens for EventData on RxBus. Code 1002 carries an int payment result: 0 reloads the
     * details, and any other value shows a payment-failed toast.
     */
    private void addRxBus() {
        io.reactivex.Observable tObservable;
        tObservable = RxBus.getInstance().tObservable(EventData.class);
        tObservable.subscribe(new Observer<EventData>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the lifecycle-bound observer so it can be released
                // together with the activity.
                rxBusObserver.addDisposable(d);
            }

            @Override
            public void onNext(EventData eventData) {
                if (eventData.code == 1002) {
                    int ok = (int) eventData.data;
                    if (ok == 0) {
                        initCourseDetail(courseUuid);
                    } else {
                        ToastExtKt.toast(VideoPlayDetailsActivity.this, "支付失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Comment, collect and cover taps all require login and open VerifyLoginActivity otherwise.
     */
    @OnClick({R.id.comment_rl, R.id.collect_rl, R.id.item_image_rounded})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_rl:
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // Toggles the soft keyboard before the comment popup opens, since the popup's
                // field requests focus.
                SystemUtils.showPopupOrConcealSoftKeyboard(this);
                showPopupWindowOk();
                break;
            case R.id.collect_rl:
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                collectCourse();
                break;
            case R.id.item_image_rounded:
                if (AppCache.getAppCache().isLogin()) {
                    // Once the video is prepared, a cover tap only restarts playback. Before that
                    // it runs the guarded URL fetch in getCourseCideoPath.
                    if (isPlay) {
                        mVideoPlayer.startPlayLogic();
                    } else {
                        getCourseCideoPath();
                    }
                } else {
                    startActivity(VerifyLoginActivity.class);
                }
                break;
            // Forwards the course id, course type and coupon id to PaymentPageActivity.
            case R.id.pay_rl:
                if (AppCache.getAppCache().isLogin()) {
                    Intent intent = new Intent(this, PaymentPageActivity.class);
                    intent.putExtra("CourseUuidKey", courseUuid);
                    intent.putExtra("CourseTypeKey", courseType);
                    intent.putExtra("ReceiveCouponUuid", receiveCouponUuidS);
                    startActivity(intent);
                } else {
                    startActivity(VerifyLoginActivity.class);
                }
                break;
            case R.id.service_tv:
                // The customer-service popup only appears when the detail has a non-blank shop QR
                // code URL.
                if (dataCourseDetail != null && SystemUtils.isNotBlank(dataCourseDetail.getShopQrCodeUrl())) {
                    PopupWindowView.showPopupWindowKeFu(this, dataCourseDetail.getShopQrCodeUrl());
                }
                break;
            case R.id.shool_tv:
                Intent shopIntent = new Intent(this, ShopActivity.class);
                shopIntent.putExtra("ShopUuidKey", dataCourseDetail.getShopUuid());
                startActivity(shopIntent);
                break;
        }
    }

    public void initDataView() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset: zero when expanded, negative as it
                // collapses. The toolbar background goes from transparent to white in proportion.
                // Example with range 400 and offset -100: the background alpha is 255 * 0.25 = 63,
                // and since 100 < 200 the toolbar stays GONE with alpha (200 - 100) / 200 = 0.5.
                // Half the range uses integer division, so a range of 401 also gives 200.
                int absI = Math.abs(i);
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(i * 1f) / appBarLayout.getTotalScrollRange()));

                if (absI < (appBarLayout.getTotalScrollRange() / 2)) {
                    toolbar.setVisibility(View.GONE);
                    float alpha = (appBarLayout.getTotalScrollRange() / 2 - absI * 1f) / (appBarLayout.getTotalScrollRange() / 2);
                    toolbar.setAlpha(alpha);
                    mBackImg.setImageResource(R.drawable.video_back);

                } else if (absI > (appBarLayout.getTotalScrollRange() / 2)) {
                    // Past half the range the video is paused and the toolbar shown. At offset
                    // -300 of 400 the toolbar alpha is (300 - 200) / 200 = 0.5. An offset of
                    // exactly half matches neither branch and leaves the toolbar and icon as they
                    // were.
                    getCurPlay().onVideoPause();
                    toolbar.setVisibility(View.VISIBLE);
                    float alpha2 = (absI - appBarLayout.getTotalScrollRange() / 2) * 1f / (appBarLayout.getTotalScrollRange() / 2);
                    toolbar.setAlpha(alpha2);
                    mBackImg.setImageResource(R.drawable.icon_back);
                }
            }
        });
    }

    /**
     * 更改透明度
     *
     * @param fraction 百分比
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only alpha, truncating the result: opaque white with
        // fraction 0.5 gives alpha 127, that is 0x7FFFFFFF.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public void initSlidingEvent(boolean isOpen) {
        // Only the app bar's first child gets the flags. SCROLL with EXIT_UNTIL_COLLAPSED lets it
        // scroll away down to its minimum height, while flags 0 pin it so the header cannot
        // collapse.
        View appBarLayoutChild = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayoutChild.getLayoutParams();
        if (isOpen) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            //清除 滚动范围标志
            params.setScrollFlags(0);
        }
        // The params are set back on the child so the changed flags take effect.
        appBarLayoutChild.setLayoutParams(params);
    }

    public void setFragmentData() {
        // The lists are cleared first so that a repeated call does not add pages twice. fragments
        // and titles are parallel lists: index 0 is the details page and index 1 the messages
        // page.
        fragments.clear();
        titles.clear();
        fragments.add(courseDetailsFragment);
        fragments.add(leaveWordFragment);
        titles.add("详情");
        titles.add("留言");
        // The adapter reads both lists on demand, so their order decides both the page order and
        // the tab labels.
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

        mTablayout.setupWithViewPager(mViewPager);
        // Selecting the message tab at position 1 shows the comment bar. Any other tab hides it
        // and returns the pager to page 0.
        mTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    comment_rl.setVisibility(View.VISIBLE);
                    mViewPager.setCurrentItem(1);
                } else {
                    comment_rl.setVisibility(View.GONE);
                    mViewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void initCourseDetail(String courseUuid) {
        // Loads details for the course within the training plan, passing an empty id when there is
        // none. A null result and both error callbacks leave the page unchanged.
        CourseApiClient.getInstance().getCourseDetailByTraining(courseUuid, trainingUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) object;
                if (courseDetail != null) {
                    initVidioData(courseDetail);
                }
            }

            @Override
            public void onApiError(int errorCode, String errorInfo) {

            }

            @Override
            public void onError(JSONObject errorJson) {

            }
        });
    }

    private void initVidioData(CourseDetailBean.CourseDetail data) {
        dataCourseDetail = data;
        courseType = dataCourseDetail.getCourseType();
        // The detail flags decide the buy bar layout: isShowGuy and isShowVip choose which
        // sections show, and the click listener gets the shop, course, type and coupon ids.
        BottomBuyUtil.showControlBar(data.isShowGuy(), data.isShowVip(), rlBuyControl, llMember, llPriceOld);
        BottomBuyUtil.setBarPrice(data.isShowVip(), data.getPrice(), "", rlBuyControl);
        BottomBuyUtil.setBarClickListener(this,data.getShopUuid(), courseUuid, courseType, receiveCouponUuidS, rlBuyControl);
        // The VIP click handler is attached only when the detail asks for the VIP layout.
        if (data.isShowVipLayout()) {
            BottomBuyUtil.setVipClickListener(this, data.getVipName(), data.getCardId(),
                    data.getIsShowType(), rlBuyControl);
        }
        courseDetailsFragment.setUrl(data.getDescUrl());
        leaveWordFragment.setDate(data.getUuid(), data.getCourseType());
        if (SystemUtils.isNotBlank(data.getImgPath())) {
            Glide.with(this).load(data.getImgPath()).centerCrop().into(item_image_rounded);
        }
        item_title.setText(data.getTitle() + "");
        // getCollectCount is a numeric string: 1200 shows as 999+, and 42 shows as 42.
        if (Integer.valueOf(dataCourseDetail.getCollectCount()) >= 999) {
            collect_number_tv.setText("999+");
        } else {
            collect_number_tv.setText(dataCourseDetail.getCollectCount() + "");
        }
        if (dataCourseDetail.userIsCollect()) {
            collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
        } else {
            collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
        }
        mVideoPlayer.loadCoverImage(data.getBackImagePath(), R.drawable.video_default);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        // Rotation starts disabled and is switched on in onPrepared. Every detail reload,
        // including one after a payment, builds a fresh helper for the same player.
        orientationUtils.setEnable(false);
        // columnType and title are read later by getCourseCideoPath and initVideoPlayer.
        columnType = data.getCourseType();
        title = data.getTitle();
    }

    private void initVideoPlayer(String url, String title) {
        Map<String, String> header = new HashMap<String, String>();
        header.put("ee", "33");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Player options: touch gestures on, no automatic rotation, fullscreen direction chosen
        // from the video size, no caching and no Wi-Fi prompt. Playback starts at the
        // videoPlayerPress position.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setSeekOnStart(0)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setSeekOnStart(videoPlayerPress)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // objects[0] and objects[1] are only logged here.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on isPlay is true, so cover taps restart the same video
                        // instead of fetching a new URL, and onConfigurationChanged starts
                        // reacting.
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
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
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Leaving fullscreen returns the orientation helper to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                //配合下方的onConfigurationChanged
                if (orientationUtils != null) {
                    // While the lock is on, rotation through the helper is disabled, so turning
                    // the device does not switch modes.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                // currentPosition is in milliseconds; 95400 is stored as 95 seconds for the next
                // learning-record upload.
                currentProgress = currentPosition / 1000;
            }
        }).build(mVideoPlayer);

        mVideoPlayer.setVidioPalyUrl(url, title);
        //设置全屏按键功能
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates through the orientation helper first, then opens the full-window player,
                // which getCurPlay returns from then on.
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(VideoPlayDetailsActivity.this, true, true);
            }
        });
        // Hides the inline title and replaces the back button's action; this runs after build so
        // that these settings apply to the configured player.
        resolveNormalVideoUI();
    }

    /**
     * 获取课程视频播放地址
     */
    public void getCourseCideoPath() {
        if (!AppCache.getAppCache().isLogin()) {
            startActivity(VerifyLoginActivity.class);
            return;
        }
        if (dataCourseDetail == null) {
            return;
        }
        // isShowGuy means the course still has to be bought, so playback is refused with a toast.
        if (dataCourseDetail.isShowGuy()) {
            ToastUtils.showImageToas("购买后才能学习");
            return;
        }
        // Once the video is prepared, no new URL is fetched.
        if (isPlay)
            return;
        CourseApiClient.getInstance().getCourseCideoPath(courseUuid, columnType, trainingUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                // The response is cast to VideoPathBean. Its path is kept for the back button and
                // used to build the player.
                VideoPathBean data = (VideoPathBean) object;
                playUrls = data.getVideoPath();
                initVideoPlayer(data.getVideoPath(), title);
            }

            @Override
            public void onApiError(int errorCode, String errorInfo) {

            }

            @Override
            public void onError(JSONObject errorJson) {

            }
        });
    }

    private void setLearnTimeTask() {
        // The null check keeps a single timer: a second start event while counting is ignored.
        if (mDisposable == null) {
            learnTime = 0;
            // Ticks start at once and then follow every second. map increments learnTime on the
            // main thread, so after 600 ticks the 600 seconds are uploaded and counting restarts
            // at 0.
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(Time -> ++learnTime).
                    subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer timeSecond) throws Exception {
                            if (learnTime >= DELAY) {
                                submitLearnTime();
                                learnTime = 0;
                            }
                        }
                    });
        }
    }

    private void stopLearnTask() {
        // Uploads what was counted before disposing, then clears the handle so the next start
        // event creates a new timer.
        if (mDisposable != null) {
            submitLearnTime();
            mDisposable.dispose();
            mDisposable = null;
            learnTime = 0;
        }
    }

    private void submitLearnTime() {
        // Shorter spans are not sent: stopping after 7 seconds uploads nothing, and the reset in
        // stopLearnTask discards those seconds.
        if (learnTime >= UPLOAD_TIME) {
            // Sends the token, course id, user id, counted seconds, position in seconds, the video
            // product type and the current record id. The last argument is "15" only when a
            // training id is present.
            AppApiClient.getInstance().getLearnRecord(AppCache.getAppCache().getToken(),
                    courseUuid,
                    UserApiClient.getInstance().getUserInfoBean().getUserUuid(),
                    "",
                    learnTime,
                    currentProgress,
                    EeumType.ProductType.视频.getType()+"",
                    recordId,
                    trainingUuid,trainingUuid.isEmpty()?"":"15" ,
                    new AppApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object object) {
                            SubmitBean.SubmitData submitData = (SubmitBean.SubmitData) object;
                            if (submitData != null) {
                                // The returned id replaces recordId, so later uploads refer to the
                                // same study record.
                                recordId = submitData.getStudyRecordUuid();
                            }
                        }

                        @Override
                        public void onApiError(int errorCode, String errorInfo) {

                        }

                        @Override
                        public void onError(JSONObject errorJson) {

                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVideoState(EventData eventData) {
        // Runs on the main thread, as does the timer's consumer, so learnTime is changed from that
        // thread on both paths.
        if (eventData != null) {
            switch (eventData.code) {
                case 512://开始播放
                    setLearnTimeTask();
                    break;
                case 513://暂停播放
                case 514://释放播放器
                case 515://播放完成
                    stopLearnTask();
                    break;
            }
        }
    }


    private void resolveNormalVideoUI() {
        // The title text is hidden in the inline player.
        mVideoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current position to preferences, posts the title, URL and cover with
                // the flag true, then closes the page. dataCourseDetail is not null here, because
                // getCourseCideoPath checks it before the player and this listener are set up.
                SharedPreferencesUtil.setInt("VideoPlayerPressKey", mVideoPlayer.getCurrentPositionWhenPlaying());
                EventBus.getDefault().post(new PlayVidioConfig(title, playUrls, dataCourseDetail.getImgPath(), true));
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        // getCurPlay targets the full-window player when one is open, and the inline player
        // otherwise.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The player checks its own state before resuming, then resumes whichever player is
        // showing.
        mVideoPlayer.checkVideoState();
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // The learning timer stops first, so its last span is uploaded before the player goes
        // away.
        stopLearnTask();
        // Unregistering, pausing and releasing are wrapped so an exception there still lets the
        // orientation listener be released and super.onDestroy run.
        try {
            EventBus.getDefault().unregister(this);
            getCurPlay().onVideoPause();
            getCurPlay().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // The page passes its orientation helper so the player can enter or leave fullscreen
            // when the device rotates.
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Returns the helper to portrait before checking for a full-window player.
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it closed the full-window player; the back press
        // then stops here instead of closing the page.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private GSYVideoPlayer getCurPlay() {
        // Prefers the full-window player, so pause, resume and release act on whichever player is
        // visible.
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }


    public void showPopupWindowOk() {
        // 获取外部的布局文件
        final View view = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        // 创建一个popuWindow 弹出框
        // 1 上下文
        // 2 弹出框的view
        // 3 弹出框的宽
        // 4 弹出框的高
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        /*设置popupWindow没有获取焦点之前的显示的背景图*/
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);

        // The field requests focus so the keyboard opened in onClick types into it.
        final EditText edit_et = (EditText) view.findViewById(R.id.comment_et);
        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        edit_et.requestFocus();
        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts. Blank input is ignored, and the trimmed text is
                // sent. On success the comment list reloads from page 1 and the popup closes; on
                // failure it stays open.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 请求网络
                    Log.i("==wh=", "========确定按钮=====" + edit_et.getText().toString());
                    if (SystemUtils.isNotBlank(edit_et.getText().toString())) {
                        CourseApiClient.getInstance().addComment(courseUuid, courseType, edit_et.getText().toString().trim(), "", "", new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object object) {
                                leaveWordFragment.getCommentList(courseUuid, courseType, 1);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onApiError(int errorCode, String errorInfo) {

                            }

                            @Override
                            public void onError(JSONObject errorJson) {

                            }
                        });
                    }
                }
                // Returning false leaves the action to the default handling as well.
                return false;
            }
        });
        // The commit button reuses the send path by firing IME_ACTION_SEND on the field.
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> edit_et.onEditorAction(EditorInfo.IME_ACTION_SEND));
        final WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 0 ~ 1
        lp.alpha = 0.7f;
        // The window is dimmed to 70% opacity while the popup shows. The dismiss listener sets the
        // same params object back to 1.
        getWindow().setAttributes(lp);

        // popupWindow 弹出框的消失的监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1;
                getWindow().setAttributes(lp);

            }
        });

        // 2 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 3 设置获取焦点
        popupWindow.setFocusable(true);
        //键盘弹出方式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 显示
        // 1 根部布局 需要一个根部的布局 任何一个布局文件都可
        // 2 对齐方式 ,
        // 3 x的偏移量 px单位
        // 4 y的偏移量  px单位
        popupWindow.showAtLocation(vidio_play_rl, Gravity.BOTTOM, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay pay) {
        // Sticky, so a payment result posted before this page registered is still delivered. State
        // 0 reloads the details so the buy bar can change.
        if (pay.getPayState() == 0) {
            initCourseDetail(courseUuid);
        }
    }


    public void shareVidio() {
        if (dataCourseDetail != null) {
            Logger.e("数据" + courseUuid, courseType, dataCourseDetail == null ? "" : dataCourseDetail.getTitle());
            // courseType is parsed as an int for the share dialog, together with the course id,
            // title, introduction and cover image.
            ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), courseUuid, Integer.valueOf(courseType), -1,
                    dataCourseDetail.getTitle(), dataCourseDetail.getIntroduce(), dataCourseDetail.getImgPath());
        }
    }

    public void collectCourse() {
        if (dataCourseDetail == null) {
            return;
        }
        // The server call toggles collection. On success the local flag flips and the count moves
        // by one: an uncollected "998" becomes collected "999" and then shows 999+.
        CourseApiClient.getInstance().collectCourse(courseUuid, String.valueOf(EeumType.ProductType.视频.getType()), "", "", new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                // The local detail is updated in place, so a later tap sends the next toggle from
                // the new state without reloading.
                if (dataCourseDetail.userIsCollect()) {
                    dataCourseDetail.setIsCollect("0");
                    dataCourseDetail.setCollectCount(String.valueOf(Integer.valueOf(dataCourseDetail.getCollectCount()) - 1));
                } else {
                    dataCourseDetail.setIsCollect("1");
                    dataCourseDetail.setCollectCount(String.valueOf(Integer.valueOf(dataCourseDetail.getCollectCount()) + 1));
                }
                if (Integer.valueOf(dataCourseDetail.getCollectCount()) >= 999) {
                    collect_number_tv.setText("999+");
                } else {
                    collect_number_tv.setText(dataCourseDetail.getCollectCount() + "");
                }
                if (dataCourseDetail.userIsCollect()) {
                    collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
                } else {
                    collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
                }
            }

            @Override
            public void onApiError(int errorCode, String errorInfo) {

            }

            @Override
            public void onError(JSONObject errorJson) {

            }
        });
    }
}
