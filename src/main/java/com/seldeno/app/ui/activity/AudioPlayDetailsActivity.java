/*
 * Drives the detail screen for one audio course, which may stand alone or belong to a column. It
 * loads the course detail from CourseApiClient, fills the header, buy bar and collect count, and
 * decides from the buy flags whether the playback controls may act. Playback is never done here:
 * buttons, the seek bar, the speed popup and the chapter sheet build AudioPlayerConfig objects and
 * pass them to the inherited operate method or post them on EventBus. Player state comes back
 * through the audioDetailCallBack and audioDetailProgressCallBack overrides and through sticky
 * EventBus events, which update the icon, title, artwork and progress bar. The chapter list is
 * paged through a shared pageNo counter and fetched from initCourseData only while needLoadChapter
 * is set. EventBus registration in onCreate is paired with unregister in onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.AudioPlayerDataBean;
import com.seldeno.app.audio.AudioTimerBean;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.AudioPlayDetail;
import com.seldeno.app.networkrequest.model.AudioPlayerDetailBean;
import com.seldeno.app.networkrequest.model.CommentResultBean;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.LeaveWordFragment;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.ui.view.IndicatorSeekBar;
import com.seldeno.app.ui.view.PopupWindowView;
import com.seldeno.app.utils.BottomBuyUtil;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.GlideArms;
import com.seldeno.app.utils.NotificationUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.Timestamp;
import com.seldeno.livelib.utils.ToastExtKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Methods that are called without a receiver and not declared here, such as operate,
 * setTitleAndImg, setAudioData, setCurrentActivity and startActivity(Class), are inherited;
 * audioDetailCallBack and audioDetailProgressCallBack override superclass hooks that report player
 * activity.
 */
public class AudioPlayDetailsActivity extends BaseActivity {

    /**
     * Its vertical offset is compared with 360dp in initData to switch between the large header's
     * back image and the compact toolbar back icon and title.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.audio_progressbar)
    IndicatorSeekBar mProgressbar;//进度条

    @BindView(R.id.audio_back_img)
    ImageView mBackImg;
    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.audio_thumb_img)
    RoundedImageView mThumbImg;
    @BindView(R.id.audio_thumb_bg_img)
    RoundedImageView mThumbBgImg;

    @BindView(R.id.concerned_tv)
    TextView concerned_tv;


    @BindView(R.id.video_share_img)
    ImageView video_share_img;


    @BindView(R.id.course_title_tv)
    TextView course_title_tv;
    @BindView(R.id.qishu_tv)
    TextView qishu_tv;
    @BindView(R.id.study_number_tv)
    TextView study_number_tv;

    @BindView(R.id.item_rl)
    RelativeLayout item_rl;//底部播放器
    @BindView(R.id.audio_player_start_btn)
    ImageView audio_player_start_btn;

    @BindView(R.id.audio_title_tv)
    TextView audio_title_tv;
    @BindView(R.id.statusHeight_rl)
    RelativeLayout statusHeight_rl;
    @BindView(R.id.item_image_rounded)
    ImageView item_image_rounded;

    @BindView(R.id.course_detile_rl)
    RelativeLayout course_detile_rl;
    @BindView(R.id.audio_player_previous_rl)
    RelativeLayout audio_player_previous_rl;
    @BindView(R.id.audio_player_next_rl)
    RelativeLayout audio_player_next_rl;
    @BindView(R.id.radio_player_list_number_ll)
    LinearLayout radio_player_list_number_ll;

    @BindView(R.id.audio_back_icon_back_img)
    ImageView audio_back_icon_back_img;

    @BindView(R.id.audio_player_previous_btn)
    ImageView audio_player_previous_btn;
    @BindView(R.id.audio_player_next_btn)
    ImageView audio_player_next_btn;//倍速
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.collect_iv)
    ImageView collect_iv;
    @BindView(R.id.chapter_iv)
    ImageView chapter_iv;
    @BindView(R.id.collect_rl)
    RelativeLayout collect_rl;
    /**
     * Holds the details fragment at index 0 and the comment fragment at index 1, in the order
     * setFragmentData adds them.
     */
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager audioViewpager;
    @BindView(R.id.fragmen_audio_tablayout)
    XTabLayout fragmenAudioTablayout;
    /**
     * Comment entry bar; the tab listener in setFragmentData shows it only while the comment tab
     * at index 1 is selected.
     */
    @BindView(R.id.comment_rl)
    RelativeLayout comment_rl;

    @BindView(R.id.collect_number_tv)
    TextView collect_number_tv;
    /**
     * Bottom buy bar; BottomBuyUtil shows or hides it, sets its price and wires its click targets
     * from whichever detail was loaded last.
     */
    @BindView(R.id.rl_buy_control)
    RelativeLayout rlBuyControl;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_price_old)
    LinearLayout llPriceOld;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Latest detail returned by getAudioPlayerDetail. It is null until the first successful load,
     * so the click handlers that read its buy or collect flags return early before then;
     * collectCourse edits its collect fields in place.
     */
    private AudioPlayerDetailBean.AudioPlayerDetail audioDataBean;
    private CourseDetailsFragment courseDetailsFragment;
    private LeaveWordFragment leaveWordFragment;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Parallel with titles: entry i of titles is the tab label for entry i of fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Stays empty unless the intent carries a non-null trainingUuid extra; it is only forwarded
     * inside PlayConfig events.
     */
    private String trainingUuid = "";
    /**
     * When true, the next initCourseData fetches the chapter list and then clears the flag.
     * WeiXinPay sets it again, so a successful payment refetches the list with the new purchase
     * state.
     */
    private Boolean needLoadChapter = true;
    private String companyUuid;

    private String columnUuid;
    private String courseUuid;
    private String courseType;
    private String columnType;
    /**
     * Page cursor shared by both chapter loaders: refresh resets it to 1, load-more increments it
     * before the request, and onChapterLoadFailed steps it back when a later page fails.
     */
    private Integer pageNo = 1;
    /**
     * Adapter of the bottom-sheet chapter list, built once in onCreate over vidioChapterList, so
     * replaceData calls and in-place edits of that list are what the sheet shows.
     */
    BaseQuickAdapter audioChapterAdapter;
    /**
     * Bottom-sheet layout inflated once in onCreate and reused by every showBottomSheet call; both
     * loaders also write the total chapter count into its list_number_tv.
     */
    private View contentView;
    private View notDataView;
    RefreshLayout mRefreshLayout;
    LinearLayout progress_view;
    RecyclerView mRecyclerView;
    /**
     * Row index 0 to 3 of the speed popup, standing for 1.0, 1.25, 1.5 and 2.0; the row at this
     * index is drawn in the highlight colour.
     */
    private Integer currentSpeedPosition = 0;
    /**
     * Index into vidioChapterList of the chapter treated as current; it starts from the intent and
     * is replaced by VidioChapter events, sheet taps and the daily-list lookup.
     */
    private int vidioChapterPoSition = 0;
    private int vidioChapterProgress = 0;
    private List<VidioChapterBean.VidioChapter> vidioChapterList = new ArrayList<>();
    /**
     * One flag per entry of vidioChapterList, true only at the current chapter. setData rebuilds
     * it to the list's length; the tap handlers rewrite it in place without resizing it.
     */
    private List<Boolean> isSelete = new ArrayList<>();
    CourseDetailBean.CourseDetail courseDetail;
    private String receiveCouponUuidS;
    /**
     * Initial playback rate from the intent, 1.0 when the extra is absent; initData maps it to
     * currentSpeedPosition and the speed label.
     */
    private Float speed;
    /**
     * While true, audioDetailProgressCallBack leaves the seek bar alone. It is set when a track
     * change is requested or the page opens paused, and cleared when audioDetailCallBack accepts a
     * player report, so the bar does not keep showing the previous track's position.
     */
    private boolean pauseProgress = false;
    /**
     * True when the whole product is owned: the column for a column course, the course itself
     * otherwise. It gates the 15-second skips and speed changes and, with tryView, seeking and
     * player callbacks. Once set it stays true for the life of the page.
     */
    private boolean currentIsBuy = false;
    /**
     * Set when a course inside a column is itself marked bought, whatever the column flag says; it
     * allows seeking and player callbacks but not the skip or speed buttons.
     */
    private boolean tryView = false;

    private ClassicsHeader mClassicsHeader;
    /**
     * Intent extra: 1 opens the page showing the pause icon; any other value shows the play icon
     * and sets pauseProgress.
     */
    private Integer pauseOrPlay;
    /**
     * Added to this activity's lifecycle in onCreate and handed the RxBus subscription's
     * Disposable in addRxBus.
     */
    private RxBusObserver rxBusObserver;
    /**
     * One-shot flag: ProgressAndTime updates the play button icon only on the first progress event
     * after it is set, which happens at start and on every VidioChapter event.
     */
    private boolean isPlay = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_play_details);
        // With ThreadMode.MAIN sticky subscribers and registration on the main thread, the latest
        // matching sticky events are delivered during this call, before the intent fields below
        // are read; the intent's chapter index read below then overwrites any index such an event
        // set.
        EventBus.getDefault().register(this);
        setCurrentActivity(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);


        // Extras carry the column and course identifiers, their numeric type codes as strings, an
        // optional trainingUuid, the starting chapter index, a coupon uuid, the playback speed and
        // pauseOrPlay.
        Intent intent = getIntent();
        this.columnUuid = intent.getStringExtra("ColumnUuidKey");
        this.companyUuid = intent.getStringExtra("companyUuid");
        this.courseUuid = intent.getStringExtra("CourseUuidKey");
        this.courseType = intent.getStringExtra("CourseTypeKey");
        this.columnType = intent.getStringExtra("ColumnTypeKey");

        if (intent.getStringExtra("trainingUuid") != null) {
            this.trainingUuid = intent.getStringExtra("trainingUuid");
        }
        this.vidioChapterPoSition = intent.getIntExtra("VidioChapterPoSitionKey", 0);
        this.vidioChapterProgress = intent.getIntExtra("VideoPlayerPressKey", 0);
        this.receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");
        this.speed = intent.getFloatExtra("speed", (float) 1.0);
        // Both page fragments exist before setFragmentData puts them in the pager and before the
        // detail callback gives them a URL and course identifiers.
        this.courseDetailsFragment = CourseDetailsFragment.getInstance();
        this.leaveWordFragment = LeaveWordFragment.getInstance();
        // A standalone course, with no column uuid, hides the column summary row; the collect
        // button is visible in both cases.
        if (SystemUtils.isBlank(columnUuid)) {
            this.collect_rl.setVisibility(View.VISIBLE);
            this.course_detile_rl.setVisibility(View.GONE);
        } else {
            this.collect_rl.setVisibility(View.VISIBLE);
        }
        // CourseTypeKey must be a numeric string: it is parsed here, before any fallback from the
        // loaded detail can fill courseType.
        getAudioPlayerDetail(columnUuid, courseUuid, Integer.parseInt(courseType));
        // The sheet, its content view and its list widgets are created once here; showBottomSheet
        // only rebinds them.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetStyle);
        contentView = View.inflate(this, R.layout.radio_list_pop_layout, null);
        mRefreshLayout = contentView.findViewById(R.id.refreshLayout);
        progress_view = contentView.findViewById(R.id.progress_view);
        mRecyclerView = contentView.findViewById(R.id.audio_player_pop_list_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list header shows the time of the last refresh, formatted with the given pattern and
        // locale.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Empty view for the chapter adapter; the loaders set it only when the first page comes
        // back with no items.
        notDataView = getLayoutInflater().inflate(
                R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Rows mark the playing chapter by comparing courseUuid, not through isSelete; other rows
        // show a play icon when free and a lock when paid.
        audioChapterAdapter = new BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder>(R.layout.item_audio_listen, vidioChapterList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VidioChapterBean.VidioChapter item) {
                helper.setText(R.id.tv_audio_title, item.getTitle());
                // The creation time is rendered as month and day through Timestamp and inserted
                // into the format_audio_bottom string.
                helper.setText(R.id.tv_audio_date, String.format(mContext.getString(R.string.format_audio_bottom), Timestamp.INSTANCE.transToString(item.getCreateTime(), "MM月dd日")));
                helper.setText(R.id.tv_audio_see, item.getClickCount());
                helper.setText(R.id.tv_learn_progress, "｜已学完" + item.getLearnProcess() + "%");
                // In this adapter setGone(id, true) makes the view visible, so a learn progress of
                // exactly "0" hides the label and "35" shows it as ｜已学完35%.
                if (item.getLearnProcess().equals("0")) {
                    helper.setGone(R.id.tv_learn_progress, false);
                } else {
                    helper.setGone(R.id.tv_learn_progress, true);
                }
                ImageView iv_play_state = helper.getView(R.id.iv_play_state);
                helper.setVisible(R.id.shiting_rl, item.isShowTryView());
                helper.setText(R.id.tryView_title_tv, "试听");
                if (courseUuid.equals(item.getCourseUuid())) {
                    helper.setTextColor(R.id.tv_audio_title, mContext.getResources().getColor(R.color.F15A24));
                    helper.setImageDrawable(R.id.iv_play_state, ContextCompat.getDrawable(mContext, R.drawable.icon_listen_playing));
                } else {
                    helper.setTextColor(R.id.tv_audio_title, mContext.getResources().getColor(R.color.black));
                    if (item.isFree()) {
                        helper.setImageDrawable(R.id.iv_play_state, ContextCompat.getDrawable(mContext, R.drawable.ic_training_play));
                    } else {
                        iv_play_state.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_lock));
                    }
                }

                // The current-learning marker appears only when lastStudyFlag is 1.
                if (item.getLastStudyFlag() == 1) {
                    helper.setGone(R.id.current_learn_rl, true);
                } else {
                    helper.setGone(R.id.current_learn_rl, false);
                }
            }
        };

        // Load-more advances pageNo first, so the loader asks for the next page; the column type
        // picks the endpoint, and any other type sends no request.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                if (SystemUtils.isNotBlank(columnType) && Integer.valueOf(columnType) == EeumType.ProductType.音频专栏.getType()) {
                    getVidioChapterData(columnUuid, Integer.parseInt(columnType));
                } else if (SystemUtils.isNotBlank(columnType) && Integer.valueOf(columnType) == EeumType.ProductType.每日听见.getType()) {
                    getListenCourseList(columnUuid, Integer.parseInt(columnType));
                }
            }
        });
        // Pull-to-refresh restarts at page 1, which makes the loader clear vidioChapterList before
        // adding the result.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                if (SystemUtils.isNotBlank(columnType) && Integer.valueOf(columnType) == EeumType.ProductType.音频专栏.getType()) {
                    getVidioChapterData(columnUuid, Integer.parseInt(columnType));
                } else if (SystemUtils.isNotBlank(columnType) && Integer.valueOf(columnType) == EeumType.ProductType.每日听见.getType()) {
                    getListenCourseList(columnUuid, Integer.parseInt(columnType));
                }
            }
        });

        // The pager and tabs are set up first, then the status spacer, speed label, seek bar and
        // scroll wiring, then the RxBus payment subscription.
        setFragmentData();
        initData();
        addRxBus();
        pauseOrPlay = intent.getIntExtra("pauseOrPlay", 0);
        if (pauseOrPlay == 1) {
            audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_pause));
        } else {
            pauseProgress = true;
            audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_audio_play));
        }
    }


    private void addRxBus() {
        // Subscribes to every EventData on RxBus; only code 1002 is handled, where data is an
        // Integer payment state and 0 counts as success.
        RxBus.getInstance().tObservable(EventData.class).subscribe(new Observer<EventData>() {
            @Override
            public void onSubscribe(Disposable d) {
                rxBusObserver.addDisposable(d);
            }

            @Override
            public void onNext(EventData eventData) {
                switch (eventData.code) {
                    // 支付结果
                    case 1002:
                        // The cast assumes a 1002 event always carries an Integer.
                        Integer state = (Integer) eventData.data;
                        // On success the detail is reloaded for the audio column, daily-listen and
                        // single-audio types alike, and other types do nothing; needLoadChapter is
                        // left as it is on this path, so the chapter list is not refetched.
                        if (state == 0) {
                            if (SystemUtils.isNotBlank(courseType) && Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType()) {
                                getAudioPlayerDetail(columnUuid, courseUuid, Integer.parseInt(courseType));
                            } else if (SystemUtils.isNotBlank(courseType) && Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType()) {
                                getAudioPlayerDetail(columnUuid, courseUuid, Integer.parseInt(courseType));
                            } else if (SystemUtils.isNotBlank(courseType) && Integer.valueOf(courseType) == EeumType.ProductType.音频.getType()) {
                                getAudioPlayerDetail(columnUuid, courseUuid, Integer.parseInt(courseType));
                            }
                        } else {
                            ToastExtKt.toast(AudioPlayDetailsActivity.this, "支付失败");
                        }
                        break;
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

    private void initData() {
        // Sizes the spacer to the status bar height so the header starts below the immersive
        // status bar set up in onCreate.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusHeight_rl.getLayoutParams();
        params.height = SystemUtils.getStatusHeight(this);
        statusHeight_rl.setLayoutParams(params);

        // The float-to-double comparisons are exact for these four rates because each is
        // representable in binary; an extra of 1.25f selects row 1 and the text 1.25. Any other
        // rate keeps row 0 and leaves the label's text as inflated.
        if (speed == 1.0) {
            currentSpeedPosition = 0;
            speed_tv.setText("1.0");
        } else if (speed == 1.25) {
            currentSpeedPosition = 1;
            speed_tv.setText("1.25");
        } else if (speed == 1.5) {
            currentSpeedPosition = 2;
            speed_tv.setText("1.5");
        } else if (speed == 2.0) {
            currentSpeedPosition = 3;
            speed_tv.setText("2.0");
        }
        // Without a column there is no playlist, so the list, previous and next controls are
        // disabled and drawn with their unpressed icons.
        if (SystemUtils.isBlank(columnUuid)) {
            this.radio_player_list_number_ll.setEnabled(false);
            this.audio_player_previous_rl.setEnabled(false);
            this.audio_player_next_rl.setEnabled(false);
            this.chapter_iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_voice_playlist_unpress));
            this.audio_player_previous_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_voice_back_unpress));
            this.audio_player_next_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_voice_speed_unpress));
        }

        mProgressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the final position is sent, on release, and only when the product is owned or
            // tryView is set; otherwise the bar moves but playback does not.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (currentIsBuy || tryView) {
                    long seekTarget = seekBar.getProgress();
                    Log.i("拖拽进", "拖拽进度===========================" + seekBar.getProgress());
                    AudioPlayerConfig config = new AudioPlayerConfig();
                    // 跳转到指定进度
                    config.setOperateType(16);
                    config.setNeeedChange(false);
                    config.setSeekTo(seekTarget);
                    operate(config);
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Within 360dp of scroll the large header's back image shows; beyond it the
                // compact back icon and the toolbar title take over. Both branches reapply the
                // same dark status-bar font and share icon.
                if (Math.abs(verticalOffset) < DimenUtils.dp2px(360)) {

                    mBackImg.setVisibility(View.VISIBLE);
                    audio_back_icon_back_img.setVisibility(View.INVISIBLE);
                    audio_title_tv.setVisibility(View.INVISIBLE);
                    video_share_img.setImageResource(R.drawable.ic_icon_share_black);

                    ImmersionBar.with(AudioPlayDetailsActivity.this)
                            .reset()
                            .statusBarDarkFont(true)
                            .init();

                } else {
                    if (Math.abs(verticalOffset) >= DimenUtils.dp2px(360)) {

                        mBackImg.setVisibility(View.INVISIBLE);
                        audio_back_icon_back_img.setVisibility(View.VISIBLE);
                        video_share_img.setImageResource(R.drawable.ic_icon_share_black);
                        audio_title_tv.setVisibility(View.VISIBLE);

                        ImmersionBar.with(AudioPlayDetailsActivity.this)
                                .reset()
                                .statusBarDarkFont(true)
                                .init();

                    }
                }
            }
        });


    }

    @OnClick({
            R.id.audio_player_start_btn,
            R.id.radio_player_list_number_ll,
            R.id.audio_player_previous_rl,
            R.id.audio_player_next_rl,
            R.id.radio_retreat_5_iv,
            R.id.radio_onward_5_iv,
            R.id.radio_player_speed_ll,
            R.id.audio_back_rl,
            R.id.comment_rl,
            R.id.video_share_rl,
            R.id.collect_rl,
            R.id.concerned_tv,
    })
    public void onClick(View v) {
        // ButterKnife routes only the ids listed in @OnClick to this method.
        switch (v.getId()) {
            case R.id.audio_back_rl://关闭
                finish();
                break;
            case R.id.radio_retreat_5_iv://后退15s
                // The skips require currentIsBuy alone; unlike the seek bar, tryView is not enough
                // here.
                if (currentIsBuy) {
                    AudioPlayerConfig config = new AudioPlayerConfig();
                    config.setOperateType(18);
                    config.setNeeedChange(false);
                    // The same step value of 15 is sent with type 18 in this case and 17 in the
                    // forward case.
                    config.setSeekTo(15l);
                    operate(config);
                } else {
                    ToastUtils.showImageToas("购买后才能学习");
                }

                break;
            case R.id.radio_onward_5_iv://前进15s
                if (currentIsBuy) {

                    AudioPlayerConfig config = new AudioPlayerConfig();
                    config.setOperateType(17);
                    config.setNeeedChange(false);
                    config.setSeekTo(15l);
                    operate(config);
                } else {
                    ToastUtils.showImageToas("购买后才能学习");
                }
                break;
            case R.id.audio_player_start_btn://播放暂停
                // Play and pause check the course's own isBuy flag rather than currentIsBuy, so a
                // bought chapter inside an unbought column can still be toggled.
                if (audioDataBean == null) {
                    return;
                }
                if (audioDataBean.getIsBuy() == 0) {
                    ToastUtils.showImageToas("购买后才能学习");
                    return;
                }

                AudioPlayerConfig config = new AudioPlayerConfig();
                config.setOperateType(6);
                config.setNeeedChange(false);
                operate(config);
                break;
            case R.id.audio_player_next_rl://下一个
                if (audioDataBean == null) {
                    return;
                }
                if (audioDataBean.getIsBuy() == 0) {
                    ToastUtils.showImageToas("购买后才能学习");
                    return;
                }
                // Progress updates are muted and the bar reset until the player reports back
                // through audioDetailCallBack, which clears pauseProgress.
                pauseProgress = true;
                mProgressbar.reset();
                config = new AudioPlayerConfig();
                config.setOperateType(4);
                config.setNeeedChange(false);
                operate(config);
                break;
            case R.id.audio_player_previous_rl://上一个
                if (audioDataBean == null) {
                    return;
                }
                if (audioDataBean.getIsBuy() == 0) {
                    ToastUtils.showImageToas("购买后才能学习");
                    return;
                }
                pauseProgress = true;
                mProgressbar.reset();
                config = new AudioPlayerConfig();
                config.setOperateType(3);
                config.setNeeedChange(false);
                operate(config);
                break;

            case R.id.concerned_tv:
                if (SystemUtils.isBlank(columnType)) {
                    return;
                }
                // The button does nothing until the detail has loaded. Buyers are sent to the
                // column page for audio columns and to the daily list for everything else.
                if (audioDataBean == null) {
                    return;
                }
                // The course's isBuy flag decides between payment and navigation, while the
                // payment page and the column page are both given the column identifiers.
                if (this.audioDataBean.getIsBuy() == 0) {
                    if (AppCache.getAppCache().isLogin()) {
                        Intent intent = new Intent(this, PaymentPageActivity.class);
                        intent.putExtra("CourseUuidKey", columnUuid);
                        intent.putExtra("CourseTypeKey", columnType);
                        intent.putExtra("ReceiveCouponUuid", receiveCouponUuidS);
                        startActivity(intent);
                    } else {
                        startActivity(VerifyLoginActivity.class);
                    }
                } else {
                    // columnType was checked non-blank above but must also be numeric for this
                    // parse.
                    if (Integer.parseInt(columnType) == EeumType.ProductType.音频专栏.getType()) {
                        Intent intent = new Intent(this, AudioDetailsShowActivityActivity.class);
                        intent.putExtra("CourseUuidKey", columnUuid);
                        intent.putExtra("CourseTypeKey", columnType);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, AudioEverydayListenActivity.class);
                        intent.putExtra("ColumnUuidKey", columnUuid);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.radio_player_speed_ll:
                // Speed changes need the whole product owned, like the skips.
                if (currentIsBuy) {
                    changeSpeed();
                } else {
                    ToastUtils.showImageToas("购买后才能学习");
                }

                break;
            case R.id.shool_tv:
                Intent intent = new Intent(this, ShopActivity.class);
                intent.putExtra("ShopUuidKey", audioDataBean.getShopUuid());
                startActivity(intent);
                break;
            case R.id.service_tv:
                if (audioDataBean != null && SystemUtils.isNotBlank(audioDataBean.getShopQrCodeUrl())) {
                    PopupWindowView.showPopupWindowKeFu(this, audioDataBean.getShopQrCodeUrl());
                }
                break;
            case R.id.pay_rl:
                if (AppCache.getAppCache().isLogin()) {//跳转支付页
                    Intent intent1 = new Intent(this, PaymentPageActivity.class);
                    intent1.putExtra("CourseUuidKey", columnUuid);
                    intent1.putExtra("CourseTypeKey", columnType);
                    intent1.putExtra("ReceiveCouponUuid", receiveCouponUuidS);
                    startActivity(intent1);
                } else {//跳转登录页
                    Intent intent2 = new Intent(this, VerifyLoginActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.radio_player_list_number_ll://列表
                // Opens the chapter sheet; for a standalone course this control was disabled in
                // initData.
                showBottomSheet();
                break;
            case R.id.comment_rl://留言
                // Logged-out users are sent straight to the login page instead of the comment
                // popup.
                if (!AppCache.getAppCache().isLogin()) {
                    logoHintPopupWindow("未登录无法评论");
                    return;
                }
                // Toggles the soft keyboard before the comment popup is shown.
                SystemUtils.showPopupOrConcealSoftKeyboard(this);
                showPopupWindowOk();
                break;
            case R.id.collect_rl://收藏
                if (!AppCache.getAppCache().isLogin()) {
                    logoHintPopupWindow("未登录无法收藏");
                    return;
                }
                collectCourse();
                break;


            case R.id.video_share_rl://分享
                // A column course shares with the column identifiers plus the course uuid; a
                // standalone course passes its own identifiers and an empty third argument. The
                // user uuid stays empty when logged out or when no cached user info exists, and
                // courseType must parse as an integer in both branches.
                if (SystemUtils.isNotBlank(columnUuid)) {
                    String userUuid = "";
                    if (AppCache.getAppCache().isLogin()) {
                        UserInfoBean.UserInfo info = UserApiClient.getInstance().getUserInfoBean();
                        if (info != null) {
                            userUuid = info.getUserUuid();
                        }
                    }
                    String sharUrl = ShareApi.shareAudioNew(columnUuid, columnType, courseUuid, userUuid, companyUuid);
                    ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), courseUuid, Integer.parseInt(courseType), sharUrl);
                } else {
                    String userUuid = "";
                    if (AppCache.getAppCache().isLogin()) {
                        UserInfoBean.UserInfo info = UserApiClient.getInstance().getUserInfoBean();
                        if (info != null) {
                            userUuid = info.getUserUuid();
                        }
                    }
                    String sharUrl = ShareApi.shareAudioNew(courseUuid, courseType, "", userUuid, companyUuid);
                    ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(), courseUuid, Integer.parseInt(courseType), sharUrl);
                }
                break;


        }
    }

    /**
     * 倍速
     */
    private void changeSpeed() {
        View speedView = LayoutInflater.from(this).inflate(R.layout.radio_speed_pop_layout, null);
        // The popup is focusable and given a transparent background, so it takes touches and
        // closes on an outside tap.
        final PopupWindow mPopWindow = new PopupWindow(speedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(speedView);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        RecyclerView recyclerView = speedView.findViewById(R.id.audio_speed_pop_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row order must match the currentSpeedPosition mapping: X1.0, X1.25, X1.5 and X2.0 at
        // rows 0 to 3.
        List<String> speeds = new ArrayList<>();
        speeds.add("X1.0");
        speeds.add("X1.25");
        speeds.add("X1.5");
        speeds.add("X2.0");
        BaseQuickAdapter pickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_radio_speed_list_layout, speeds) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_speed_title_tv, item);
                // The row whose layout position equals currentSpeedPosition is coloured as the
                // active rate.
                if (helper.getLayoutPosition() == currentSpeedPosition) {
                    helper.setTextColor(R.id.item_speed_title_tv, ContextCompat.getColor(mContext, R.color.color_radio_speed_pop_title));
                } else {
                    helper.setTextColor(R.id.item_speed_title_tv, ContextCompat.getColor(mContext, R.color.textHint6));
                }
                helper.getView(R.id.item_speed_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rows 0 to 3 must stay in step with the speeds list and with the mapping
                        // in initData. Any other position would send a speed of 0.
                        int position = helper.getLayoutPosition();
                        float selectedSpeed = 0;
                        if (position == 0) {
                            {
                                selectedSpeed = 1.0f;
                                speed_tv.setText("1.0");
                            }
                        } else if (position == 1) {
                            {
                                selectedSpeed = 1.25f;
                                speed_tv.setText("1.25");
                            }
                        } else if (position == 2) {
                            {
                                selectedSpeed = 1.5f;
                                speed_tv.setText("1.5");
                            }
                        } else if (position == 3) {
                            {
                                selectedSpeed = 2.0f;
                                speed_tv.setText("2.0");
                            }
                        }


                        // The chosen row becomes the highlighted one the next time the popup
                        // opens; the rate is sent and the button switches to the pause icon
                        // without waiting for the player to confirm.
                        currentSpeedPosition = position;
                        //倍速
                        AudioPlayerConfig config = new AudioPlayerConfig();
                        config.setOperateType(19);
                        config.setNeeedChange(false);
                        config.setSpeed(selectedSpeed);
                        operate(config);
                        audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_pause));
                        mPopWindow.dismiss();
                    }
                });

            }
        };


        recyclerView.setAdapter(pickAdapter);

        // popupWindow背景色和退出时背景色设置
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 0.7 alpha while the popup is open; the dismiss
        // listener restores full opacity however the popup is closed.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        // Shown at the bottom edge of the window that holds the bottom player bar.
        mPopWindow.showAtLocation(item_rl, Gravity.BOTTOM, 0, 0);
    }

    private void showAudioListPop() {
        View pickerView = LayoutInflater.from(this).inflate(R.layout.radio_list_pop_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(pickerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(pickerView);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        TextView number = pickerView.findViewById(R.id.list_number_tv);
        number.setText("(" + vidioChapterList.size() + ")");
        RecyclerView recyclerView = pickerView.findViewById(R.id.audio_player_pop_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView closeTv = pickerView.findViewById(R.id.audio_player_pop_close_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        BaseQuickAdapter pickAdapter = new BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder>(R.layout.item_course_vidio_chapter, vidioChapterList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VidioChapterBean.VidioChapter item) {
                if (helper.getAdapterPosition() + 1 == vidioChapterList.size()) {
                    helper.setGone(R.id.rl, true);
                } else {
                    helper.setGone(R.id.rl, false);
                }

                if (helper.getAdapterPosition() + 1 <= 9) {
                    helper.setText(R.id.position_tv, "0" + (helper.getAdapterPosition() + 1));

                } else {
                    helper.setText(R.id.position_tv, (helper.getAdapterPosition() + 1) + "");
                }
                helper.setText(R.id.capter_title_tv, item.getTitle() + "");
                helper.setText(R.id.type_time_studyNumber_tv, "【音频】| " + (SystemUtils.isNotBlank(item.getDuration()) ? SystemUtils.formatSecond(Long.valueOf(item.getDuration().trim())) : "") + " | " + SystemUtils.getMillionSize(Double.valueOf(item.getClickCount())) + "人已学");


                ImageView playImage = helper.getView(R.id.play_iv);
                helper.setVisible(R.id.shiting_rl, item.isShowTryView());
                helper.setText(R.id.tryView_title_tv, "试听");
                if (isSelete.size() > 0 && isSelete.get(helper.getAdapterPosition())) {
                    helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_playing));
                } else {
                    if (item.isFree()) {
                        helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_play));
                    } else {
                        playImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_lock));
                    }
                }
                helper.addOnClickListener(R.id.item_chapter_rl);
            }
        };

        pickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                VidioChapterBean.VidioChapter item = (VidioChapterBean.VidioChapter) adapter.getItem(position);
                if (item.isFree()) {
                    for (int i = 0; i < isSelete.size(); i++) {
                        isSelete.set(i, i == position);
                    }
                    adapter.setNewData(vidioChapterList);
                    vidioChapterPoSition = position;
                    courseUuid = item.getCourseUuid();
                    EventBus.getDefault().post(new PlayConfig(trainingUuid, columnUuid, courseUuid, courseType, vidioChapterPoSition, true));
                } else {
                    ToastUtils.show("付费内容，请先购买");
                }
            }
        });
        recyclerView.setAdapter(pickAdapter);

        // popupWindow背景色和退出时背景色设置
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        mPopWindow.showAtLocation(item_rl, Gravity.BOTTOM, 0, 0);
    }

    private void showBottomSheet() {
        // Only the close view gets this listener; taps on rows are handled by the adapter listener
        // set next.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.audio_player_pop_close_tv) {
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }
        };
        contentView.findViewById(R.id.audio_player_pop_close_tv).setOnClickListener(listener);
        // Set again on every open, replacing the previous listener on the shared adapter.
        audioChapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                VidioChapterBean.VidioChapter item = (VidioChapterBean.VidioChapter) adapter.getItem(position);
                // Paid chapters are refused with a toast; a free one becomes current, its flags
                // are rewritten, the list is redrawn and progress is muted until the player
                // reports back.
                if (item.isFree()) {
                    for (int i = 0; i < isSelete.size(); i++) {
                        isSelete.set(i, i == position);
                    }
                    mRecyclerView.requestFocus();
                    adapter.replaceData(vidioChapterList);
                    vidioChapterPoSition = position;
                    courseUuid = item.getCourseUuid();
                    pauseProgress = true;
                    mProgressbar.reset();
                    // The new track is requested by posting this config on EventBus instead of
                    // calling operate, tagged with this activity's class-name value; courseType
                    // and columnType must both parse as integers here.
                    AudioPlayerConfig config = new AudioPlayerConfig();
                    config.setCourseUuid(courseUuid);
                    config.setCourseType(Integer.parseInt(courseType));
                    config.setColumnType(Integer.parseInt(columnType));
                    config.setColumnUuid(columnUuid);
                    config.setClassName(AudioFloatActivityUtil.AudioPlayDetailsActivity_type.getValue());
                    EventBus.getDefault().post(config);

                    bottomSheetDialog.dismiss();
                } else {
                    ToastUtils.show("付费内容，请先购买");
                }
            }
        });
        mRecyclerView.setAdapter(audioChapterAdapter);
        bottomSheetDialog.setContentView(contentView);
        // measure(0, 0) passes UNSPECIFIED for both sides, giving the content's natural height.
        // The cap is screen height minus 108dp minus the status bar: a 2000px screen, 108dp at 3x
        // density (324px) and a 72px status bar give 1604px, so a 1800px list is clamped and a
        // 900px one wraps.
        contentView.measure(0, 0);
        int maxHeight = SystemUtils.getScreenHeight2(this) - AutoSizeUtils.dp2px(this, 108) - SystemUtils.getStatusHeight(this);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (contentView.getMeasuredHeight() > maxHeight) {
            params.height = maxHeight;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        contentView.setLayoutParams(params);
        // Opening expanded with the collapsed state skipped makes the sheet show at full height
        // and a downward drag dismisses it rather than leaving it half open.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.show();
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
        // Unregistering before super stops EventBus deliveries, sticky ones included, to this
        // page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    public void setFragmentData() {
        // Clearing first keeps both lists at two entries if the method runs again.
        this.fragments.clear();
        this.titles.clear();
        fragments.add(courseDetailsFragment);
        fragments.add(leaveWordFragment);

        titles.add("详情");
        titles.add("留言");
        // getItem returns the fragment instances created in onCreate, the same objects
        // initCourseData later gives a URL and course identifiers.
        audioViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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

            /**
             * 页卡标题
             */
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }


        });
        fragmenAudioTablayout.setupWithViewPager(audioViewpager);
        // The tab listener moves the pager itself and shows the comment bar only while tab 1 is
        // selected.
        fragmenAudioTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                if (tab.getPosition() == 1) {
                    comment_rl.setVisibility(View.VISIBLE);
                    audioViewpager.setCurrentItem(1);
                } else {
                    comment_rl.setVisibility(View.GONE);
                    audioViewpager.setCurrentItem(0);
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

    @SuppressLint("SetTextI18n")
    private void initCourseData(CourseDetailBean.CourseDetail courseDetail, int vidioChapterPoSition) {
        this.courseDetail = courseDetail;
        this.course_title_tv.setText("" + courseDetail.getTitle());
        this.qishu_tv.setText("共1期");
        BottomBuyUtil.showControlBar(courseDetail.isShowGuy(), courseDetail.isShowVip(), rlBuyControl, llMember, llPriceOld);
        BottomBuyUtil.setBarPrice(courseDetail.isShowVip(), courseDetail.getPrice(), "", rlBuyControl);
        BottomBuyUtil.setBarClickListener(this, courseDetail.getShopUuid(), columnUuid, courseType, receiveCouponUuidS, rlBuyControl);
        if (courseDetail.isShowVipLayout()) {
            BottomBuyUtil.setVipClickListener(this, courseDetail.getVipName(), courseDetail.getCardId(), courseDetail.getIsShowType(), rlBuyControl);
        }

        if (!courseDetail.isShowGuy()) {
            currentIsBuy = true;
            if (!PlayConfig.playState || !PlayConfig.courseUuid.equals(courseUuid)) {
                EventBus.getDefault().post(new PlayConfig(trainingUuid, columnUuid, courseUuid, courseType, vidioChapterPoSition, true));
                EventBus.getDefault().post(new AudioPlayerFloat.VidioChapterPoSition(vidioChapterPoSition, courseDetail.getTitle(), courseDetail.getImgPath()));
            }

        }
        if (SystemUtils.isNotBlank(courseDetail.getImgPath())) {
            Glide.with(this).load(courseDetail.getImgPath()).centerCrop().into(item_image_rounded);
        }

        this.courseDetailsFragment.setUrl(courseDetail.getDescUrl());
        this.leaveWordFragment.setDate(courseUuid, courseType);

        if (mTitleTv != null && SystemUtils.isNotBlank(courseDetail.getTitle())) {
            mTitleTv.setText(courseDetail.getTitle());
        }
        if (SystemUtils.isNotBlank(courseDetail.getImgPath())) {
            Glide.with(this).load(courseDetail.getImgPath()).centerCrop().into(mThumbImg);
        }
        if (Integer.valueOf(courseDetail.getCollectCount()) >= 999) {
            this.collect_number_tv.setText("999+");
        } else {
            if (Integer.parseInt(courseDetail.getCollectCount()) <= 0) {
                this.collect_number_tv.setText("" + "0");

            } else {
                this.collect_number_tv.setText("" + courseDetail.getCollectCount());
            }
        }

        if ("1".equals(courseDetail.getIsCollect())) {
            this.collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
        } else {
            this.collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
        }


        if (mProgressbar != null && SystemUtils.isNotBlank(courseDetail.getDuration())) {

            mProgressbar.setProgressAndTime(PlayConfig.getAudioPlayerProgress(), Integer.valueOf(courseDetail.getDuration()) * 1000);

        }


    }

    private void initCourseDetail(int vidioChapterPoSition) {
        CourseApiClient.getInstance().getCourseDetailByTraining(this.courseUuid, trainingUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) obj;
                if (courseDetail != null) {
                    initCourseData(courseDetail, vidioChapterPoSition);
                }
            }

            @Override
            public void onApiError(int errCode, String errMsg) {

            }

            @Override
            public void onError(JSONObject errorInfo) {

            }
        });
    }


    /**
     * 详情
     */
    private void getAudioPlayerDetail(String columnUuid, String courseUuid, Integer courseType) {
        // Called from onCreate, both payment paths and audioDetailCallBack on a track change; each
        // success runs initCourseData, which may in turn load the chapter list. A null result or
        // any error only shows a toast and keeps the previous audioDataBean.
        CourseApiClient.getInstance().getAudioPlayerDetail(columnUuid, courseUuid, courseType, this.companyUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                AudioPlayerDetailBean.AudioPlayerDetail audioPlayerDetail = (AudioPlayerDetailBean.AudioPlayerDetail) obj;
                if (audioPlayerDetail == null) {
                    ToastUtils.show("查询数据失败");
                    return;
                }

                initCourseData(audioPlayerDetail);

            }

            @Override
            public void onApiError(int errCode, String errMsg) {
                ToastUtils.show("查询数据失败");

            }

            @Override
            public void onError(JSONObject errorInfo) {
                ToastUtils.show("查询数据失败，请检查网络");
            }
        });
    }

    private void initCourseData(AudioPlayerDetailBean.AudioPlayerDetail audioDataBean) {

        // Kept for the click handlers and collectCourse.
        this.audioDataBean = audioDataBean;
        // Type codes from the intent take priority; the detail only fills them when they are
        // blank.
        if (SystemUtils.isBlank(courseType)) {
            courseType = audioDataBean.getCourseType().toString();
        }
        if (SystemUtils.isBlank(columnType) && audioDataBean.getColumnType() != null) {
            columnType = audioDataBean.getColumnType().toString();
        }

        // The large header title and the compact toolbar title both show the course name.
        mTitleTv.setText("" + audioDataBean.getCourseName());
        audio_title_tv.setText("" + audioDataBean.getCourseName());
        // In a column the summary row shows the column name, click count and chapter count, such
        // as 共12期 for 12, and the buy bar targets the column; a standalone course points the buy
        // bar at itself.
        if (SystemUtils.isNotBlank(columnUuid)) {
            course_title_tv.setText("" + audioDataBean.getColumnName());
            study_number_tv.setText("" + audioDataBean.getClickCount());
            qishu_tv.setText("共" + audioDataBean.getChapterCount() + "期");
            Glide.with(this).load(audioDataBean.getColumnImgPath()).centerCrop().into(item_image_rounded);

            BottomBuyUtil.showControlBar(audioDataBean.isShowGuy(), audioDataBean.isShowVip(), rlBuyControl, llMember, llPriceOld);
            BottomBuyUtil.setBarPrice(audioDataBean.isShowVip(), audioDataBean.getPrice(), "", rlBuyControl);
            BottomBuyUtil.setBarClickListener(this, audioDataBean.getShopUuid(), columnUuid, columnType, receiveCouponUuidS, rlBuyControl);
            if (audioDataBean.isShowVipLayout()) {
                BottomBuyUtil.setVipClickListener(this, audioDataBean.getVipName(), audioDataBean.getCardId(), audioDataBean.getIsShowType(), rlBuyControl);
            }
        } else {
            BottomBuyUtil.showControlBar(audioDataBean.isShowGuy(), audioDataBean.isShowVip(), rlBuyControl, llMember, llPriceOld);
            BottomBuyUtil.setBarPrice(audioDataBean.isShowVip(), audioDataBean.getPrice(), "", rlBuyControl);
            BottomBuyUtil.setBarClickListener(this, audioDataBean.getShopUuid(), courseUuid, courseType, receiveCouponUuidS, rlBuyControl);
            if (audioDataBean.isShowVipLayout()) {
                BottomBuyUtil.setVipClickListener(this, audioDataBean.getVipName(), audioDataBean.getCardId(), audioDataBean.getIsShowType(), rlBuyControl);
            }
        }
        // The summary button reads 购买 until the column is bought, then 详情.
        if (audioDataBean.getColumnIsBuy() == 0) {
            concerned_tv.setText("购买");
        } else {
            concerned_tv.setText("详情");
        }
        // Worked case: a column course with columnIsBuy 0 and isBuy 1 leaves currentIsBuy false
        // and sets tryView, so seeking, playing and player updates work while the skip and speed
        // buttons show the buy toast. With columnIsBuy 1, currentIsBuy becomes true.
        if (SystemUtils.isBlank(columnUuid)) {
            if (audioDataBean.getIsBuy() == 1) {
                currentIsBuy = true;
            }
        } else {
            if (audioDataBean.getColumnIsBuy() == 1) {
                currentIsBuy = true;
            }
            if (audioDataBean.getIsBuy() == 1) {
                tryView = true;
            }
        }

        // The course image goes into the large thumbnail only when its path is non-blank.
        if (SystemUtils.isNotBlank(audioDataBean.getCourseImgPath())) {
            Glide.with(this).load(audioDataBean.getCourseImgPath()).centerCrop().into(mThumbImg);
        }

        // The detail tab gets this course's description URL and the comment tab its uuid and type.
        this.courseDetailsFragment.setUrl(audioDataBean.getDescUrl());
        this.leaveWordFragment.setDate(courseUuid, courseType);

        // The list is fetched on the first detail and again after a WeiXinPay success; later track
        // changes reuse the list already loaded.
        if (needLoadChapter) {//第一次进来加载章节数据
            if (SystemUtils.isNotBlank(columnType) && Integer.valueOf(columnType) == EeumType.ProductType.音频专栏.getType()) {
                getVidioChapterData(columnUuid, Integer.parseInt(columnType));
            } else if (SystemUtils.isNotBlank(columnType) && Integer.valueOf(columnType) == EeumType.ProductType.每日听见.getType()) {
                getListenCourseList(columnUuid, Integer.parseInt(columnType));
            }
            needLoadChapter = false;
        }

        // Counts of 999 and above read 999+, so 1200 shows 999+ and 998 shows 998.
        if (Integer.valueOf(audioDataBean.getCollectCount()) >= 999) {
            this.collect_number_tv.setText("999+");
        } else {
            this.collect_number_tv.setText("" + audioDataBean.getCollectCount());
        }
        // An isCollect of 1 shows the filled collect icon; any other value shows the outline one.
        if (audioDataBean.getIsCollect() == 1) {
            this.collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
        } else {
            this.collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));
        }
    }

    public void getVidioChapterData(String columnUuid, Integer columnType) {
        // Requests page pageNo of the column's chapters for the current company.
        CourseApiClient.getInstance().getCourseListNew(columnUuid, columnType.toString(), this.companyUuid, pageNo, 1, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {

                VidioChapterBean vidioChapterBean = (VidioChapterBean) obj;
                List<VidioChapterBean.VidioChapter> vidioChapters = vidioChapterBean.getDataList();
                TextView number = contentView.findViewById(R.id.list_number_tv);
                // The header count is the server's total, not the number of rows loaded so far.
                number.setText("(" + vidioChapterBean.getTotal() + ")");
                // Page 1 replaces the list and sets the empty view when nothing comes back; later
                // pages append, and an empty later page tells the footer there is no more data.
                if (pageNo == 1) {
                    vidioChapterList.clear();
                    if (vidioChapters.size() == 0) {
                        audioChapterAdapter.setEmptyView(notDataView);
                    } else {
                        vidioChapterList.addAll(vidioChapters);
                    }
                    mRefreshLayout.finishRefresh();
                } else {
                    if (vidioChapters.size() != 0) {
                        vidioChapterList.addAll(vidioChapters);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();

                    }
                }
                progress_view.setVisibility(View.GONE);
                // The adapter is re-set from vidioChapterList after every successful response.
                audioChapterAdapter.replaceData(vidioChapterList);
            }

            @Override
            public void onApiError(int errCode, String errMsg) {
                onChapterLoadFailed();
            }

            @Override
            public void onError(JSONObject errorInfo) {
                onChapterLoadFailed();
            }
        });
    }

    /**
     * Rolls back a failed load-more so the next attempt asks for the same page: pageNo 3 fails,
     * drops to 2, and the next load-more requests 3 again. A failure at page 1 only ends the
     * refresh as failed.
     */
    private void onChapterLoadFailed() {
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }


    public void getListenCourseList(String trainingColumnUuid, Integer columnType) {
        // Same paging flow as getVidioChapterData, against the daily-listen endpoint and keyed by
        // the column uuid.
        CourseApiClient.getInstance().getListenCourseListNew(trainingColumnUuid, columnType.toString(), this.pageNo, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {

                VidioChapterBean vidioChapterBean = (VidioChapterBean) obj;
                List<VidioChapterBean.VidioChapter> vidioChapters = vidioChapterBean.getDataList();
                TextView number = contentView.findViewById(R.id.list_number_tv);
                number.setText("(" + vidioChapterBean.getTotal() + ")");
                if (AudioPlayDetailsActivity.this.pageNo == 1) {
                    vidioChapterList.clear();
                    if (vidioChapters.size() == 0) {
                        audioChapterAdapter.setEmptyView(notDataView);
                    } else {
                        vidioChapterList.addAll(vidioChapters);
                    }
                    mRefreshLayout.finishRefresh();
                } else {
                    if (vidioChapters.size() != 0) {
                        vidioChapterList.addAll(vidioChapters);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();

                    }
                }
                // This runs over vidioChapterList after the page just received has been merged.
                if (audioDataBean != null && audioDataBean.getIsBuy() == 1) {
                    //已购买时将每个条目标记为已购买
                    for (VidioChapterBean.VidioChapter vidioChapter : vidioChapterList) {
                        vidioChapter.setIsBuy("1");
                    }
                    if (vidioChapterList != null && vidioChapterList.size() > 0) {
                        for (int i = 0; i < vidioChapterList.size(); i++) {
                            // Finds the current course's index in the merged list; if the uuid
                            // appeared twice, the last match would win.
                            if (courseUuid.equals(vidioChapterList.get(i).getCourseUuid())) {
                                vidioChapterPoSition = i;
                            }
                        }
                    }
                }
                progress_view.setVisibility(View.GONE);
                audioChapterAdapter.replaceData(vidioChapterList);
            }

            @Override
            public void onApiError(int errCode, String errMsg) {
                onChapterLoadFailed();
            }

            @Override
            public void onError(JSONObject errorInfo) {
                onChapterLoadFailed();
            }
        });

    }

    /**
     * 留言
     */
    // 评论
    @SuppressLint("CheckResult")
    public void showPopupWindowOk() {
        View contentViews = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        // Created non-focusable; setFocusable(true) further down runs before it is shown, so the
        // EditText can take keyboard input.
        final PopupWindow window = new PopupWindow(contentViews, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        EditText comment_et = contentViews.findViewById(R.id.comment_et);
        comment_et.setFocusable(true); // 设置编辑框可响应按键和轨迹球事件
        comment_et.setFocusableInTouchMode(true); // 设置编辑框可响应触摸事件
        comment_et.requestFocus(); // 请求获得焦点
        comment_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves editor actions to their default handling.
                return false;
            }
        });
        TextView tv_commit = contentViews.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(v -> {
            String content = comment_et.getText().toString();
            // Blank input sends nothing; the server receives the trimmed text, while the local
            // list gets the text as typed.
            if (SystemUtils.isNotBlank(content)) {
                CourseApiClient.getInstance().addComment(courseUuid, courseType, comment_et.getText().toString().trim(), "", columnUuid, obj -> {
                    //添加成功
                    window.dismiss();
                    comment_et.setText("");
                    CommentResultBean commentResultBean = (CommentResultBean) obj;
                    // On success the new comment is added to the comment tab locally with the uuid
                    // the server returned, instead of reloading that tab.
                    if (commentResultBean != null) {
                        leaveWordFragment.addLocalComment(commentResultBean.getReturnValue().getUuid(), content);
                    }
                });
            }
        });
        ImageView iv_del = contentViews.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(v -> {
            window.dismiss();
        });
        // popupWindow背景色和退出时背景色设置
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        // ADJUST_RESIZE lets the bottom-anchored popup rise with the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.showAtLocation(item_rl, Gravity.BOTTOM, 0, 0);
    }


    //跳转登录页
    public void logoHintPopupWindow(String msg) {
        // Every caller in this class is a logged-out guard; it opens the login page directly.
        startActivity(VerifyLoginActivity.class);
    }

    public void collectCourse() {
        CourseApiClient.getInstance().collectCourse(courseUuid, courseType, columnUuid, this.columnType, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                // On success the local bean flips isCollect and moves the count by one, clamped at
                // 0, without refetching the detail. Example: a count of 998 that is not yet
                // collected becomes 999 and reads 999+.
                if (audioDataBean == null) {
                    return;
                }
                if (audioDataBean.getIsCollect() == 0) {
                    audioDataBean.setIsCollect(1);
                    audioDataBean.setCollectCount(audioDataBean.getCollectCount() + 1);
                    collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_yishoucan));
                } else {
                    audioDataBean.setIsCollect(0);
                    if (audioDataBean.getCollectCount() > 0) {
                        audioDataBean.setCollectCount(audioDataBean.getCollectCount() - 1);

                    } else {
                        audioDataBean.setCollectCount(0);

                    }
                    collect_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_shoucan));

                }
                if (Integer.valueOf(audioDataBean.getCollectCount()) >= 999) {
                    collect_number_tv.setText("999+");
                } else {
                    collect_number_tv.setText("" + audioDataBean.getCollectCount());
                }
            }

            @Override
            public void onApiError(int errCode, String errMsg) {

            }

            @Override
            public void onError(JSONObject errorInfo) {

            }
        });
    }


    /**
     * Only payment events posted while this page is registered are delivered; an earlier sticky
     * event of this type is not replayed when register runs in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // A payState of 0 reloads the detail and sets needLoadChapter, so the chapter list is
        // fetched again with the new purchase state.
        if (weiXinPay.getPayState() == 0) {
            needLoadChapter = true;
            getAudioPlayerDetail(columnUuid, courseUuid, Integer.parseInt(courseType));
        }
    }

    /*播放器销毁后，清除notification*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void AudioPlayDetail(AudioPlayDetail audioPlayDetail) {
        // Type 1 waits one second on a new Timer thread, then hops to the main thread to remove
        // the floating player and the notification; type 3 removes only the notification; other
        // types are ignored. As a sticky subscriber it also handles the last such event when this
        // page registers.
        if (audioPlayDetail.getType() == 1) {
            new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                /*清除悬浮窗*/
                                AudioFloatPop.clearPopupWindow();
                                NotificationUtil.exit();
                            }
                        });
                    }
                }, 1000);
        } else if (audioPlayDetail.getType() == 3) {
            /*只清除notification*/
            NotificationUtil.exit();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ProgressAndTime(AudioPlayerFloat.ProgressAndTime progressAndTime) {
        // Every progress event moves the bar; the icon is set only once per isPlay arming, from
        // the floating player's state: 2 shows pause, 5 or 6 show play, any other leaves the icon.
        mProgressbar.setProgressAndTime(progressAndTime.getCurrentTime());

        if (isPlay) {//播放暂停图标控制
            isPlay = false;
            if (AudioFloatPop.getCurPlay().getCurrentState() == 2) {
                audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_pause));
            } else if (AudioFloatPop.getCurPlay().getCurrentState() == 6 || AudioFloatPop.getCurPlay().getCurrentState() == 5) {
                audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_audio_play));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapter) {
        // Re-arms the one-shot icon update in ProgressAndTime for the new chapter.
        isPlay = true;
        setTitleAndImg(vidioChapter.getTitle(), vidioChapter.getImgUrl());

        if (mTitleTv != null && SystemUtils.isNotBlank(vidioChapter.getTitle())) {
            mTitleTv.setText(vidioChapter.getTitle());
        }
        if (mThumbBgImg != null && SystemUtils.isNotBlank(vidioChapter.getImgUrl())) {
            setThumb(vidioChapter.getImgUrl(), vidioChapter.getTitle());
        }

        // Adopts the posted chapter index and rebuilds isSelete around it before the icon is
        // refreshed.
        vidioChapterPoSition = vidioChapter.getVidioChapterPoSition();
        setData(vidioChapterPoSition);
        VidioChapterBean.VidioChapter item;

        if (vidioChapterList.size() != 0) {
            item = vidioChapterList.get(vidioChapterPoSition);
        }
        if (AudioFloatPop.getCurPlay().getCurrentState() == 2) {
            audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_pause));
        } else if (AudioFloatPop.getCurPlay().getCurrentState() == 6 || AudioFloatPop.getCurPlay().getCurrentState() == 5) {
            audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_audio_play));
        }
    }

    public void setData(int id) {
        // Rebuilds isSelete to the list's length with only index id true: id 2 over four chapters
        // gives false, false, true, false, and an id outside the list gives all false.
        isSelete.clear();
        for (int i = 0; i < vidioChapterList.size(); i++) {
            if (id == i) {
                isSelete.add(true);
            } else {
                isSelete.add(false);
            }
        }

    }

    public void setThumb(String imgUrl, String title) {
        if (mTitleTv != null && SystemUtils.isNotBlank(title)) {
            mTitleTv.setText(title);
        }
        setData(vidioChapterPoSition);
        if (vidioChapterList.size() != 0) {
            if (vidioChapterList.get(vidioChapterPoSition) != null && SystemUtils.isNotBlank(vidioChapterList.get(vidioChapterPoSition).getDuration())) {
                // The chapter duration string is multiplied by 1000 for the bar's total, so "95"
                // becomes 95000.
                mProgressbar.setProgressAndTime(PlayConfig.getAudioPlayerProgress(), Integer.valueOf(vidioChapterList.get(vidioChapterPoSition).getDuration()) * 1000);
            }
        }
        if (AudioFloatPop.getCurPlay() != null) {
            if (AudioFloatPop.getCurPlay().getCurrentState() == 2) {
                audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_pause));
            } else if (AudioFloatPop.getCurPlay().getCurrentState() == 6 || AudioFloatPop.getCurPlay().getCurrentState() == 5) {
                audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_audio_play));
            }
        }
        if (SystemUtils.isNotBlank(imgUrl)) {
            Glide.with(this).load(imgUrl).centerCrop().into(mThumbImg);
        }
        // The background is the same image blurred with radius 100 and sampling 60, cached on disk
        // in every form.
        GlideArms.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().apply(RequestOptions.bitmapTransform(new BlurTransformation(100, 60)))
                .into(mThumbBgImg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void NotificationEvent(NotificationEvent event) {
        // Hands the notification's start and total times to the inherited setAudioData.
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Override
    public void audioDetailCallBack(AudioPlayerDataBean.AudioPlayerData data) {
        // Reports with no course uuid are dropped; the rest act only when the product is owned or
        // tryView is set.
        if (data == null || SystemUtils.isBlank(data.getCourseUuid())) {
            return;
        }
        if (currentIsBuy || tryView) {
            // Type 13 leaves the icon as it is; 2 and 14 show the play icon; every other type
            // shows pause.
            if (audio_player_start_btn != null && data.getOperateType() != 13) {
                if (data.getOperateType() == 2 || data.getOperateType() == 14) {
                    audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_audio_play));
                } else {
                    audio_player_start_btn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_pause));
                }
            }
            if (mTitleTv != null && SystemUtils.isNotBlank(data.getCourseTitle())) {
                mTitleTv.setText(data.getCourseTitle());
            }
            if (mThumbImg != null && SystemUtils.isNotBlank(data.getCourseImgPath())) {
                Glide.with(this).load(data.getCourseImgPath()).centerCrop().into(mThumbImg);
            }

            // Any accepted report resumes the progress updates that a track change muted.
            pauseProgress = false;
            // For types 4, 3 and 1 the player names a course, so this page adopts its uuid and
            // type and reloads the detail; needLoadChapter is already false by then, so the
            // chapter list is not refetched.
            if (data.getOperateType() == 4 || data.getOperateType() == 3 || data.getOperateType() == 1) {//下一期 第一次进来
                courseUuid = data.getCourseUuid();
                courseType = data.getCourseType().toString();
                getAudioPlayerDetail(columnUuid, courseUuid, Integer.parseInt(courseType));
            }
        }
    }

    @Override
    public void audioDetailProgressCallBack(AudioTimerBean data) {
        // Updates for a different course are ignored; an update with a blank uuid is still
        // accepted.
        if (SystemUtils.isNotBlank(data.getCourseUuid()) && !data.getCourseUuid().equals(courseUuid)) {
            return;
        }
        if (currentIsBuy || tryView) {
            // Applied only when access allows and no track change is pending; position and
            // duration are narrowed to int for the bar.
            if (!pauseProgress) {
                mProgressbar.setProgressAndTime(data.getCurrentPosition().intValue(), data.getDuration().intValue());
            }
        }

    }
}
