/*
 * Plays the video chapters of a column and records how long the user watches. On creation the
 * screen stops other audio, sizes the player and header to 16:9, reads the column, chapter and
 * position from the intent, builds the chapter strip and a two-tab details/comments pager, then
 * requests the column details. When the details arrive, initVidioData fills the header and player
 * and calls getCourseCideoPath to fetch the chosen chapter's video URL; getVidioChapterData then
 * loads the chapter list into dataList. Both paths share vidioChapterPoSition, courseUuidUuid and
 * dataList. EventBus events start and stop a one-second study timer, and submitLearnTime reports
 * the accumulated seconds.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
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
import com.seldeno.app.networkrequest.model.CommentResultBean;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.SubmitBean;
import com.seldeno.app.networkrequest.model.VideoColumnBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.adapter.VideoSpecialColumnAdapter;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.LeaveWordFragment;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.ui.view.CenterLayoutManager;
import com.seldeno.app.ui.view.LandLayoutVideoSpecial;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class VideoSpecialColumnActivity extends BaseActivity {
    @BindView(R.id.detail_player)
    LandLayoutVideoSpecial mVideoPlayer;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.vidio_top_rl)
    RelativeLayout vidio_top_rl;
    @BindView(R.id.vidio_play_rl)
    RelativeLayout vidio_play_rl;

    @BindView(R.id.collect_rl)
    RelativeLayout collect_rl;
    @BindView(R.id.collect_number_tv)
    TextView collect_number_tv;
    @BindView(R.id.collect_iv)
    ImageView collect_iv;
    /**
     * Horizontal layout manager for the chapter strip; getCourseCideoPath uses it to scroll the
     * current chapter into view.
     */
    private CenterLayoutManager linearLayoutManager;
    private VideoSpecialColumnAdapter vidioChapterAdapter;
    private OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isPause;
    private String columnUuid;
    private String companyUuid;
    private String courseUuidUuid;
    private String chapterTitle;
    /**
     * Index into dataList of the current chapter. It starts from the intent, is replaced by the
     * matching chapter once the list loads, and is set again on each chapter change.
     */
    private int vidioChapterPoSition = 0;
    /**
     * Start position from the intent, passed to setSeekOnStart by the first player build and then
     * set to 0, so later builds start from the beginning.
     */
    private int videoPlayerPress = 0;

    /**
     * Chapter list shared with the adapter and the player; it stays empty until
     * getVidioChapterData's request returns.
     */
    private List<VidioChapterBean.VidioChapter> dataList = new ArrayList<>();

    public void setPalyWarePositon(int palyWarePositon) {

    }

    public void initSlidingEvent(boolean show) {

    }

    @BindView(R.id.video_play_tablayout)
    XTabLayout mTablayout;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;
    /**
     * Page list and titles for the pager; setFragmentData clears and refills both so that the same
     * index gives each page's fragment and title.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private CourseDetailsFragment courseDetailsFragment;
    private LeaveWordFragment leaveWordFragment;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.comment_rl)
    RelativeLayout comment_rl;
    /**
     * Event registration comes before any request so sticky payment results and player events are
     * received. Sizing happens before the intent is read because it depends only on screen width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_details_special_column_a);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.black).init();

        // Stops any audio playing elsewhere, removes the floating audio popup and posts a
        // PlayVidioConfig with false, before this screen starts its own video.
        EventBus.getDefault().post(new StopPlayAudio());
        AudioFloatPop.clearPopup();
        EventBus.getDefault().post(new PlayVidioConfig("", "", "", false));
        // 1.7777777778 is 16/9, so the player height is the width divided by 16:9, for example
        // 1080 wide gives (int)(607.5) = 607 tall.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoPlayer.getLayoutParams();
        layoutParams.width = SystemUtils.getScreenWidth(this);
        layoutParams.height = (int) (SystemUtils.getScreenWidth(this) / 1.7777777778f);
        mVideoPlayer.setLayoutParams(layoutParams);

        // The header area behind the player gets the same 16:9 height, so the two line up.
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) vidio_top_rl.getLayoutParams();
        topLayoutParams.height = (int) (SystemUtils.getScreenWidth(this) / 1.7777777778f);
        vidio_top_rl.setLayoutParams(topLayoutParams);

        // All five extras are optional: missing strings stay null, and missing positions default
        // to 0.
        Intent intent = getIntent();
        columnUuid = intent.getStringExtra("ColumnUuidKey");
        courseUuidUuid = intent.getStringExtra("CourseUuidKey");
        chapterTitle = intent.getStringExtra("ChapterTitle");
        companyUuid = intent.getStringExtra("companyUuid");
        vidioChapterPoSition = intent.getIntExtra("VidioChapterPoSitionKey", 0);
        videoPlayerPress = intent.getIntExtra("VideoPlayerPressKey", 0);

        linearLayoutManager = new CenterLayoutManager(this);//布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        vidioChapterAdapter = new VideoSpecialColumnAdapter(R.layout.item_chapter,dataList);
        recyclerview.setAdapter(vidioChapterAdapter);


        // Both fragments are created before setFragmentData and the detail request, because later
        // callbacks write into them through setUrl and setDate.
        courseDetailsFragment = CourseDetailsFragment.getInstance();
        leaveWordFragment = LeaveWordFragment.getInstance();
        setFragmentData();
        initCourseDetail(columnUuid);

    }

    @BindView(R.id.buy_tv)
    TextView buy_tv;
    @BindView(R.id.buy_rl)
    RelativeLayout buy_rl;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.course_title_tv)
    TextView course_title_tv;
    @BindView(R.id.course_desc_tv)
    TextView course_desc_tv;
    @BindView(R.id.study_number_tv)
    TextView study_number_tv;
    @BindView(R.id.qishu_tv)
    TextView qishu_tv;
    @BindView(R.id.qishuNumber_tv)
    TextView qishuNumber_tv;
    @BindView(R.id.audio_back_img)
    ImageView mBackImg;


    /**
     * Handles the four action-bar buttons. Collecting and commenting redirect to login first;
     * sharing needs no login.
     */
    @OnClick({R.id.buy_rl, R.id.collect_rl, R.id.comment_rl, R.id.share_rl})
    public void onCLick(View view) {
        switch (view.getId()) {
            // Anonymous users are sent to login and the request is not made; otherwise
            // collectCourse toggles the flag on the current chapter.
            case R.id.collect_rl:{//收藏课程
                if (!AppCache.getAppCache().isLogin()){
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                collectCourse();
            }
                break;
            case R.id.buy_rl://购买
                // With a buy button the user goes to payment, after logging in if needed. Without
                // one the button reads 详情 and a tap only closes this screen. Before the column
                // details arrive a tap does nothing.
                if (dataVideoColumn == null) break;
                if (dataVideoColumn.isShowGuy()){
                    if (AppCache.getAppCache().isLogin()){
                        Intent intent = new Intent(this, PaymentPageActivity.class);
                        intent.putExtra("CourseUuidKey", columnUuid);
                        intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
                        startActivity(intent);
                    }else {
                        startActivity(VerifyLoginActivity.class);
                    }
                }else{
                    finish();
                }
                break;
            // After the login check, the soft keyboard is toggled and the comment popup is opened
            // over the player area.
            case R.id.comment_rl:{//留言
                if (!AppCache.getAppCache().isLogin()){
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                SystemUtils.showPopupOrConcealSoftKeyboard(this);
                showPopupWindowOk();
            }
            break;
            case R.id.share_rl://分享
                shareVidio();
                break;
        }
    }


    /**
     * Fades the toolbar in proportion to how far the app bar has collapsed: the fraction is
     * |offset| / total scroll range, from 0 when expanded to 1 when fully collapsed.
     */
    public void initDataView() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int verticalOffset = Math.abs(i);
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.transparent), Math.abs(i * 1f) / appBarLayout.getTotalScrollRange()));
                if (verticalOffset >= appBarLayout.getTotalScrollRange() / 2) {
                    int i1 = appBarLayout.getTotalScrollRange() / 2;
                }
            }
        });
    }

    /**
     * Returns the same colour with its alpha scaled by fraction; for example alpha 255 and
     * fraction 0.5 give (int)127.5 = 127. RGB is unchanged.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    //设置详情、留言页面以及顶部导航栏
    public void setFragmentData() {
        // Clearing both lists first means a repeated call does not add the fragments and titles
        // twice.
        fragments.clear();
        titles.clear();
        fragments.add(courseDetailsFragment);
        fragments.add(leaveWordFragment);
        titles.add("详情");
        titles.add("留言");
        // The adapter reads the shared lists on each call, so page count and titles follow
        // whatever fragments and titles hold.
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
        // setupWithViewPager builds one tab per page from getPageTitle before the listener below
        // is attached.
        mTablayout.setupWithViewPager(mViewPager);

        // The comment input bar is shown only while the second (留言) tab is selected; any other tab
        // hides it and moves the pager to page 0.
        mTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition()==1){
                    comment_rl.setVisibility(View.VISIBLE);
                    mViewPager.setCurrentItem(1);
                }else{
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

    /**
     * Only a non-null result goes on. The header and player are set up first, then the chapter
     * list is requested. Its buy flag is true exactly when the column shows no buy button.
     * Failures are ignored, so the screen keeps its current state.
     */
    private void initCourseDetail(String columnUuid) {
        CourseApiClient.getInstance().getVideoColumnDetail(columnUuid, companyUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                VideoColumnBean.VideoColumn data = (VideoColumnBean.VideoColumn) result;
                if (data!=null){
                    initVidioData(data);
                    getVidioChapterData(columnUuid,String.valueOf(EeumType.ProductType.视频专栏.getType()),!data.isShowGuy());
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    /**
     * Blank column uuid or course type skips the request. The list request asks for page 1.
     */
    public void getVidioChapterData(String columnUuid,String courseType,boolean isBuy) {
        if (!SystemUtils.isBlank(columnUuid)&&!SystemUtils.isBlank(courseType)){
            CourseApiClient.getInstance().getCourseList(columnUuid,courseType,companyUuid,1,new UserApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    // The previous chapters are replaced wholesale, so a reload after payment does
                    // not duplicate rows.
                    List<VidioChapterBean.VidioChapter> list= (List<VidioChapterBean.VidioChapter>) result;
                    dataList.clear();
                    dataList.addAll(list);
                    // Searches the whole list and keeps the last index whose courseUuid equals the
                    // current chapter. If none matches, the position from the intent stays.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getCourseUuid().equals(VideoSpecialColumnActivity.this.courseUuidUuid)){
                            vidioChapterPoSition = i;
                        }
                    }
                    // When the column needs no purchase, every chapter is marked bought with "1"
                    // before the adapter sees the list.
                    if (isBuy){
                        for (VidioChapterBean.VidioChapter bean : dataList) {
                            bean.setIsBuy("1");
                        }
                    }
                    // The adapter gets the list, this activity and the selected index, then
                    // replaceData refreshes its rows; the same list also goes to the player via
                    // setVidioChapterList.
                    vidioChapterAdapter.setData(dataList,VideoSpecialColumnActivity.this,vidioChapterPoSition);

                    vidioChapterAdapter.replaceData(dataList);
                    setVidioChapterList(list);

                    // A position past the end of the list (for example index 5 with three
                    // chapters) leaves the collect counter, icon and fragments unchanged.
                    VidioChapterBean.VidioChapter vidioChapter = vidioChapterPoSition < dataList.size() ? dataList.get(vidioChapterPoSition) : null;
                    if (vidioChapter !=null){
                        // The count is a string parsed as an integer; 999 or more shows "999+"
                        // (1000 becomes "999+", 998 stays "998").
                        if (Integer.valueOf(vidioChapter.getCollectCount())>=999) {
                            collect_number_tv.setText("999+");
                        }else{
                            collect_number_tv.setText(""+vidioChapter.getCollectCount());
                        }
                        if (vidioChapter.userIsCollect()){
                            collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
                        }else{
                            collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
                        }

                        // Both fragments are updated only when the chapter has a non-blank
                        // description URL; the comment fragment is keyed by the chapter uuid and
                        // the 视频专栏 type.
                        if (courseDetailsFragment!=null&& SystemUtils.isNotBlank(vidioChapter.getDescUrl())){
                            courseDetailsFragment.setUrl(vidioChapter.getDescUrl());
                        }

                        if (leaveWordFragment!=null&& SystemUtils.isNotBlank(vidioChapter.getDescUrl())){
                            leaveWordFragment.setDate(VideoSpecialColumnActivity.this.courseUuidUuid, String.valueOf(EeumType.ProductType.视频专栏.getType()));
                        }

                    }
                }

                @Override
                public void onApiError(int code, String message) {

                }

                @Override
                public void onError(JSONObject error) {

                }
            });
        }
    }

    /**
     * Column details from the last successful request; null until then, which the buy and share
     * handlers check.
     */
    private VideoColumnBean.VideoColumn dataVideoColumn;

    /**
     * Fills the header, buy button and player from the column details, then starts loading the
     * chapter's video. Called again after a successful payment reload.
     */
    private void initVidioData(VideoColumnBean.VideoColumn dataVideoColumn) {
        this.dataVideoColumn=dataVideoColumn;
        title_tv.setText(""+dataVideoColumn.getTitle());
        course_title_tv.setText(""+dataVideoColumn.getTitle());
        course_desc_tv.setText(""+dataVideoColumn.getIntroduce());
        study_number_tv.setText(""+dataVideoColumn.getClickCount());
        qishu_tv.setText("共"+dataVideoColumn.getChapterCount()+"期");
        qishuNumber_tv.setText("共"+dataVideoColumn.getChapterCount()+"期");
        // A column that still needs buying shows a white 购买 button; otherwise the grey 详情 button
        // is shown, which closes the screen when tapped.
        if (dataVideoColumn.isShowGuy()) {
            buy_tv.setText("购买");
            buy_tv.setTextColor(getResources().getColor(R.color.white));
            buy_rl.setBackground(getResources().getDrawable(R.drawable.shap_concerned_background));
        }else{
            buy_tv.setText("详情");
            buy_tv.setTextColor(getResources().getColor(R.color.ff999999));
            buy_rl.setBackground(getResources().getDrawable(R.drawable.selete_dynamic_state));
        }

        // The player gets the column's bought and free flags before its cover image is set.
        mVideoPlayer.setSpeedTagShow(true);
        mVideoPlayer.setPlayerData(dataVideoColumn.isBuy(),dataVideoColumn.isFreeStatus());
        //加载封面
        mVideoPlayer.loadCoverImage(dataVideoColumn.getBackImagePath(),R.drawable.video_default);

        // Rotation is created disabled; onPrepared enables it once playback has started.
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        //设置旋转
        orientationUtils.setEnable(false);

        // On the first load the chapter list has not been requested yet, so getCourseCideoPath
        // skips its per-chapter checks and loads the intent's chapter directly.
        getCourseCideoPath(courseUuidUuid,chapterTitle,vidioChapterPoSition,null);
    }

    /**
     * Title and URL of the chapter now loaded, kept for the back-button event so another screen
     * can continue the same video.
     */
    private String title;
    private String playUrls;

    /**
     * Builds the player once with the given URL and title; later chapter changes only swap the URL
     * through setVidioPalyUrl. The request header is sent with every play request.
     */
    private void initVideoPlayer(String videoPath, String titles) {
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        //里面的setUp
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are enabled and auto-rotation is off, and full screen follows the video's
        // size. The video is cached while playing, and the start offset comes from
        // videoPlayerPress.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoPath)
                .setSeekOnStart(videoPlayerPress)
                .setMapHeadData(header)
                .setCacheWithPlay(true)
                .setNeedShowWifiTip(false)
                .setVideoTitle(titles)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // objects[0] is the title and objects[1] the player, as the inline notes
                        // say; both are only logged.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                        Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Once set, isPlay stays true, so later chapter loads swap the URL instead
                        // of building the player again.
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
                        // Leaving full screen returns the activity to portrait through the
                        // orientation helper.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            // While the controls are locked, rotation is disabled, so onConfigurationChanged does
            // not toggle full screen.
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
                        // The position in milliseconds is stored as whole seconds, for example
                        // 125400 becomes 125. submitLearnTime reports this as the progress.
                        currentProgress = currentPosition / 1000;
                    }
                })
                .build(mVideoPlayer);


        // Also passes URL and title to the custom player's own setter, the same call used when
        // chapters are switched.
        mVideoPlayer.setVidioPalyUrl(videoPath,titles);

        // The full-screen button rotates the screen first, then opens the full-window player with
        // both the action bar and status bar hidden.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(VideoSpecialColumnActivity.this, true, true);
            }
        });
        resolveNormalVideoUI();

        // Cleared here so only the first build resumes from the intent's position.
        videoPlayerPress=0;
    }

    /**
     * Loads a chapter's video URL. With a null handler the result goes into the player; with a
     * handler the result is passed to that handler only, and the player is not touched.
     */
    public void getCourseCideoPath(String courseUuidUuid, String title, int vidioChapterPoSition, CourseApiClient.CompletionHandler completionHandler) {
        // Title and uuid are stored only once the login and free checks have passed, so the
        // chapter still playing keeps them.
        if (!AppCache.getAppCache().isLogin()){
            startActivity(VerifyLoginActivity.class);
            return;
        }

        Log.i("视频章节","章节大小: "+dataList.size());
        // The free check and the collect and fragment updates run only once chapters are loaded;
        // an empty list skips them and the chapter loads with no check.
        if (dataList.size()!=0){
            // The position must be below dataList.size() here; a chapter that is not free stops
            // the method with a toast before any state changes.
            VidioChapterBean.VidioChapter vidioChapter = dataList.get(vidioChapterPoSition);
            if (!vidioChapter.isFree()){
                ToastUtils.showImageToas("购买后才能学习");
                return;
            }

            if (courseDetailsFragment!=null&&SystemUtils.isNotBlank(vidioChapter.getDescUrl())){
                courseDetailsFragment.setUrl(vidioChapter.getDescUrl());
            }

            if (leaveWordFragment!=null&&SystemUtils.isNotBlank(vidioChapter.getDescUrl())){
                leaveWordFragment.setDate(courseUuidUuid, String.valueOf(EeumType.ProductType.视频专栏.getType()));
            }

            if (Integer.valueOf(vidioChapter.getCollectCount())>=999) {
                collect_number_tv.setText("999+");
            }else{
                collect_number_tv.setText(""+vidioChapter.getCollectCount());
            }
            if (vidioChapter.userIsCollect()){
                collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
            }else{
                collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
            }

        }
        this.title=title;
        this.courseUuidUuid = courseUuidUuid;

        // Leave-word data and the player's chapter index follow the new chapter right away, before
        // its URL arrives.
        this.vidioChapterPoSition = vidioChapterPoSition;
        leaveWordFragment.setDate(courseUuidUuid,  String.valueOf(EeumType.ProductType.视频专栏.getType()));
        mVideoPlayer.setChapterPosition(vidioChapterPoSition);
        // After one second a timer thread posts to the main thread, which scrolls the strip and
        // highlights the chapter. It reads the field at that moment, so a chapter chosen in
        // between takes effect.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        linearLayoutManager.smoothScrollToPosition(recyclerview,null,VideoSpecialColumnActivity.this.vidioChapterPoSition);
                        vidioChapterAdapter.setData(VideoSpecialColumnActivity.this.vidioChapterPoSition);
                    }
                });
            }
        },1000);
        // Requested with the chapter uuid, column uuid, the 视频专栏 type and company uuid. Errors are
        // ignored, so the previous video keeps playing.
        CourseApiClient.getInstance().getCourseColumnVideoPath(courseUuidUuid,
                columnUuid,
                String.valueOf(EeumType.ProductType.视频专栏.getType()),
                companyUuid ,
                new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object result) {
                        VideoPathBean videoPathBean= (VideoPathBean) result;
                        // No handler means a normal chapter change, handled here.
                        if (completionHandler==null){
                            // If a video has already started, the study timer is stopped first,
                            // which submits its time under the old chapter. recordId is then
                            // cleared so the new chapter starts a new record, and the player is
                            // pointed at the new URL.
                            if (isPlay){
                                stopLearnTask();
                                recordId="";
                                mVideoPlayer.setVidioPalyUrl(videoPathBean.getVideoPath(),title);
                            }else{
                                initVideoPlayer(videoPathBean.getVideoPath(),title);
                            }
                            // Stored only on the handler-less path, for the back-button event.
                            playUrls=videoPathBean.getVideoPath();
                        }else{
                            completionHandler.onComplete(result);
                        }
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }

                    @Override
                    public void onError(JSONObject error) {

                    }
                });


    }

    /**
     * Last playback position in seconds, written by the progress listener.
     */
    private int currentProgress=0;
    /**
     * Shows the title and replaces the player's back button behaviour.
     */
    private void resolveNormalVideoUI() {
        //增加title
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the playing position under the same key that onCreate reads from the
                // intent. It then posts the current title, URL, cover, ids, position and true, so
                // another screen can keep playing this chapter.
                SharedPreferencesUtil.setInt("VideoPlayerPressKey", mVideoPlayer.getCurrentPositionWhenPlaying());
                EventBus.getDefault().post(new PlayVidioConfig(title,playUrls,dataVideoColumn.getBackImagePath(),columnUuid,courseUuidUuid,vidioChapterPoSition,true));
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before unregistering, so the last interval's seconds are still
        // submitted.
        stopLearnTask();
        try {
            EventBus.getDefault().unregister(this);
            // Pauses and releases whichever player is showing, full-window or inline. Any
            // exception is only printed, so the orientation listener is still released.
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
        // Rotation becomes full screen only while a video has started and isPause is false.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
        //屏幕旋转的正常处理逻辑
        if (orientationUtils != null) {
            // Back first restores portrait. If the player was in full-window mode, leaving that
            // mode consumes the press; otherwise the activity closes normally.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns the full-window player when one exists, otherwise the inline player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }

    /**
     * Passes the column uuid, current index and chapter list to the player.
     */
    public void setVidioChapterList(List<VidioChapterBean.VidioChapter> dataList) {
        mVideoPlayer.setCourseUuidAndWareUuid(columnUuid,vidioChapterPoSition,dataList);
    }

    public void shareVidio() {
        // Does nothing until the column details have loaded. The dialog gets the column and
        // company uuids, the 视频专栏_课程 type, the chapter position, and the title, introduction and
        // cover from the details.
        if (dataVideoColumn!=null) {
            Logger.e("数据" + columnUuid, dataVideoColumn == null ? "" : dataVideoColumn.getTitle());
            ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(),
                    columnUuid,
                    companyUuid,
                    EeumType.ProductType.视频专栏_课程.getType(),
                    vidioChapterPoSition,
                    dataVideoColumn.getTitle(),
                    dataVideoColumn.getIntroduce(),
                    dataVideoColumn.getBackImagePath());
        }
    }

    private static final int UPLOAD_TIME=10;//最少上报的学习时长(秒)
    private static final int DELAY=600;//学习间隔
    /**
     * Seconds counted since the last submission; one tick adds one.
     */
    private int learnTime = 0;
    /**
     * Running study timer; null means no timer, which the start and stop methods both check.
     */
    private Disposable mDisposable;
    /**
     * Study record id returned by the server: empty until the first successful submission, then
     * sent with later ones, and cleared on chapter change.
     */
    private String recordId="";
    private void setLearnTimeTask() {
        // A second start while the timer runs is ignored, so counting never doubles.
        if (mDisposable == null){
            learnTime = 0;

            // Ticks every 1000 ms, the first at once, so learnTime is 1 at the start. At DELAY
            // (600 ticks, about ten minutes) the time is submitted and the count resets to 0.
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).map(new Function<Long, Integer>() {
                @Override
                public Integer apply(Long aLong) throws Exception {
                    learnTime = learnTime + 1;
                    return learnTime;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer aLong) throws Exception {
                            Log.e("学习时长",""+learnTime);
                            if (learnTime >= DELAY) {
                                submitLearnTime();
                                learnTime = 0;
                            }
                        }
                    });
        }
    }

    /**
     * 停止学习记录计时器
     */
    private void stopLearnTask() {
        // Submits whatever has built up before disposing, then resets the count. With no timer
        // running it does nothing.
        if (mDisposable != null){
            submitLearnTime();
            mDisposable.dispose();
            mDisposable = null;
            learnTime = 0;
        }
    }

    private void submitLearnTime() {
        // Fewer than UPLOAD_TIME seconds are dropped: stopping after 7 ticks sends nothing, after
        // 12 ticks sends 12.
        if (learnTime >= UPLOAD_TIME) {
            AppApiClient.getInstance().getLearnRecord(AppCache.getAppCache().getToken(),
                    courseUuidUuid,
                    UserApiClient.getInstance().getUserInfoBean().getUserUuid(),
                    columnUuid,
                    learnTime,currentProgress,
                    EeumType.ProductType.视频专栏.getType()+"",recordId,"","",new AppApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            SubmitBean.SubmitData data= (SubmitBean.SubmitData) result;
                            if (data!=null){
                                // Stores the returned record uuid so later submissions for this
                                // chapter send it.
                                recordId=data.getStudyRecordUuid();
                            }
                        }

                        @Override
                        public void onApiError(int code, String message) {

                        }

                        @Override
                        public void onError(JSONObject error) {

                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVideoState(EventData data) {
        if (data != null) {
            // Player events by code: 512 starts the study timer; 513, 514 and 515 stop and submit
            // it; all other codes and null events are ignored.
            switch (data.code) {
                case 512:
                    setLearnTimeTask();
                    break;
                case 513:
                case 514:
                case 515:
                    Log.e("学习时长","停止了计时"+data.code);
                    stopLearnTask();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // Sticky payment result: state 0 reloads the column details, which refreshes the buy
        // button and re-requests the chapter list with the new buy flag. Other states are ignored.
        if (weiXinPay.getPayState() == 0) {
            initCourseDetail(columnUuid);
        }
    }

    /**
     * Opens a bottom comment popup over the play area and dims the window to 70% until it closes.
     */
    public void showPopupWindowOk() {
        //该view用来确定popwindow 展示的样式的布局
        View contentView = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        EditText comment_et = contentView.findViewById(R.id.comment_et);
        comment_et.setFocusable(true);
        comment_et.setFocusableInTouchMode(true);
        comment_et.requestFocus();

        // Blank input does nothing. Otherwise the comment is posted under the current chapter and
        // 视频专栏 type; on reply the popup is closed, the box cleared, and the comment added locally
        // with the returned uuid.
        contentView.findViewById(R.id.tv_commit).setOnClickListener(v -> {
            String content = comment_et.getText().toString();
            if (SystemUtils.isNotBlank(content)) {
                CourseApiClient.getInstance().addComment(courseUuidUuid, String.valueOf(EeumType.ProductType.视频专栏.getType())
                        , content, "", "", elem -> {
                            popupWindow.dismiss();
                            comment_et.setText("");

                            CommentResultBean data= (CommentResultBean) elem;
                            if (data!=null){
                                leaveWordFragment.addLocalComment(data.getReturnValue().getUuid(),content);
                            }

                        });
            }
        });
        contentView.findViewById(R.id.iv_del).setOnClickListener(v -> popupWindow.dismiss());
        // The same attributes object is reused by the dismiss listener to set alpha back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置屏幕透明度
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            //设置屏幕透明度
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        //使其聚集
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置pop弹出的位置
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable with an adjust-resize soft input mode, so the keyboard pushes the popup up
        // instead of covering it.
        popupWindow.showAtLocation(vidio_play_rl, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Toggles the current chapter's collected state on the server and then updates it locally;
     * failures leave the counter and icon as they were.
     */
    public void collectCourse() {//收藏课程
        CourseApiClient.getInstance().collectCourse(courseUuidUuid, String.valueOf(EeumType.ProductType.视频.getType()), columnUuid, String.valueOf(EeumType.ProductType.视频专栏.getType()), new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {//收藏课程
                // After the request completes, the local flag is flipped and the count moved by
                // one to match, without reloading the chapter. The chapter is sent with type 视频
                // and the column with type 视频专栏. With no chapter listed at the position yet there
                // is no row to update.
                if (vidioChapterPoSition >= dataList.size()) return;
                VidioChapterBean.VidioChapter vidioChapter = dataList.get(vidioChapterPoSition);
                // A collected chapter becomes uncollected with its count lowered by one, for
                // example "12" becomes "11"; an uncollected one gets "1" and one more.
                if (vidioChapter.userIsCollect()){
                    vidioChapter.setIsCollect("0");
                    vidioChapter.setCollectCount(String.valueOf(Integer.valueOf(vidioChapter.getCollectCount()) - 1));
                }else{
                    vidioChapter.setIsCollect("1");
                    vidioChapter.setCollectCount(String.valueOf(Integer.valueOf(vidioChapter.getCollectCount()) + 1));
                }

                // Refreshes the counter and icon with the same 999+ cap as the chapter loaders.
                if (Integer.valueOf(vidioChapter.getCollectCount())>=999) {
                    collect_number_tv.setText("999+");
                }else{
                    collect_number_tv.setText(""+vidioChapter.getCollectCount());
                }
                if (vidioChapter.userIsCollect()){
                    collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
                }else{
                    collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }
}
