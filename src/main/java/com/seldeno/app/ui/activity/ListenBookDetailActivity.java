/*
 * Shows the detail screen of a single audiobook course and lets the user play it, seek it, like
 * it, share it, comment on it and buy it. The course uuid from the launching intent drives
 * getCourseDetail, whose result goes through initData to fill the views, the purchase bar and the
 * first page of comments. Playback is never done here: commands go to the shared player through
 * operate or an EventBus post, and the player reports back through EventBus subscribers and the
 * two audioDetail callbacks. Two fields decide whether the player controls act on this course:
 * playingCourseUuid, which must equal courseUuid, and currentIsBuy, which must be true. A payment
 * result from RxBus or the WeChat pay event reloads the detail so the purchase state is refreshed.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.AudioPlayerDataBean;
import com.seldeno.app.audio.AudioTimerBean;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.LeaveWordAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.ui.view.IndicatorSeekBarWhite;
import com.seldeno.app.ui.view.PopupWindowView;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.utils.BottomBuyUtil;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ListenBookDetailActivity extends BaseActivity {
    /**
     * The fields marked BindView are filled by ButterKnife from the view ids in the layout, so
     * they are usable only after that binding has run.
     */
    @BindView(R.id.cover_iv)
    ImageView cover_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.introduce_tv)
    TextView introduce_tv;
    @BindView(R.id.x5webview)
    X5WebView x5webview;
    @BindView(R.id.recyclerview)
    RecyclerView reply_recyclerview;
    @BindView(R.id.progress_view)
    LinearLayout progressView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.zan_rl)
    RelativeLayout zan_rl;
    @BindView(R.id.zan_tv)
    TextView zan_tv;
    @BindView(R.id.zan_iv)
    ImageView zan_iv;
    @BindView(R.id.comment_rl)
    RelativeLayout comment_rl;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.acitivity_rl)
    RelativeLayout acitivity_rl;
    /**
     * Holds the comment page to request. Every assignment in this class sets it to 1, and
     * load-more is turned off, so only the first page is ever fetched.
     */
    private int pageNo = 1;
    private String courseUuid;//课程uuid
    /**
     * Stays null until the first detail request completes. zan and the play button check for null
     * so taps made before loading do nothing.
     */
    private CourseDetailBean.CourseDetail courseDetail;
    /**
     * A coupon uuid taken from the launching intent. It is passed unchanged to the payment page
     * and to the buy bar's click handler.
     */
    private String receiveCouponUuidS;
    /**
     * The empty-state view, inflated in initData and attached to the adapter when the first
     * comment page comes back empty.
     */
    private View notDataView;
    @BindView(R.id.audio_progressbar)
    IndicatorSeekBarWhite audio_progressbar;
    @BindView(R.id.rl_buy_control)
    RelativeLayout rlBuyControl;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_price_old)
    LinearLayout llPriceOld;
    @BindView(R.id.paly_rl)
    RelativeLayout rlPlay;
    @BindView(R.id.userisFocus_tv)
    TextView tvPlay;

    /**
     * When true, audioDetailProgressCallBack stops moving the progress bar.
     */
    private boolean pauseProgress = false;

    /**
     * Set to true only in initData, when the detail says the course needs no purchase. Once true
     * it stays true for the life of this screen.
     */
    private boolean currentIsBuy = false;//当前章节是否购买
    /**
     * Uuid of the course the shared player currently holds. It starts from the intent and is
     * replaced on each player state callback. Seek and play requests act on the current audio only
     * when it equals courseUuid.
     */
    private String playingCourseUuid;
    /**
     * The one list behind the comment adapter. Each adapter created in initData wraps this same
     * list, which getCommentList clears or extends.
     */
    private List<CommentBean.Comment> dataList = new ArrayList<>();
    private LeaveWordAdapter leaveWordAdapter;
    /**
     * Receives each RxBus subscription's Disposable and is added as a lifecycle observer of this
     * activity.
     */
    private RxBusObserver rxBusObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_book_detail);
        // Registered before anything else, so the sticky subscribers below can receive the last
        // posted events right away. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setCurrentActivity(this);
        rxBusObserver = new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        Intent intent = getIntent();
        // courseUuid must be present in the intent, because it is dereferenced without a null
        // check later in this method and in the click handlers.
        courseUuid = intent.getStringExtra("CourseUuidKey");
        receiveCouponUuidS = intent.getStringExtra("ReceiveCouponUuid");
        // The request is asynchronous; initData runs in its callback, so courseDetail is still
        // null for the rest of onCreate.
        getCourseDetail(courseUuid);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        progressView.setVisibility(View.GONE);
        playingCourseUuid = intent.getStringExtra("playingCourseUuid");
        // Runs only when the player already holds this course. A "pauseOrPlay" extra of 0, or a
        // missing extra, shows the play state ("播放"); any other value shows the pause state
        // ("暂停").
        if (courseUuid.equals(playingCourseUuid)) {
            if (intent.getIntExtra("pauseOrPlay", 0) == 0) {
                rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all);
                tvPlay.setText("播放");
            } else {
                rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all_unselect);
                tvPlay.setText("暂停");
            }
        }

        // Only the release of a drag is handled, so dragging the bar sends one seek request, made
        // when the finger lifts.
        audio_progressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long seekTarget = seekBar.getProgress();
                Log.i("拖拽进", "拖拽进度===========================" + seekBar.getProgress());
                // The seek is sent only when the player holds this course and the course is
                // bought. In any other case the bar moves but the audio does not.
                if (courseUuid.equals(playingCourseUuid)) {
                    if (!currentIsBuy) {
                        return;
                    }
                    AudioPlayerConfig audioPlayerConfig=new AudioPlayerConfig();
                    // Seek requests carry operate type 16 and setNeeedChange(false). The target is
                    // the bar's raw progress value.
                    audioPlayerConfig.setOperateType(16);
                    audioPlayerConfig.setNeeedChange(false);
                    audioPlayerConfig.setSeekTo(seekTarget);
                    operate(audioPlayerConfig);
                }
            }
        });
        addRxBus();
        //听书正在播放时显示暂停态
        if (SystemUtils.isNotBlank(PlayConfig.courseType)) {
            // Reads only the shared PlayConfig type and play flag, not a course uuid. When the
            // player's type is audiobook and it is playing, the button starts in its pause state,
            // overriding the intent-based choice above.
            if (PlayConfig.courseType.equals(String.valueOf(EeumType.ProductType.听书.getType()))) {//听书
                if (PlayConfig.playState) {
                    rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all_unselect);
                    tvPlay.setText("暂停");
                }
            }
        }
    }

    /**
     * Listens on RxBus for EventData with code 1002, whose data must be a boxed int. A value of 0
     * reloads the course detail, so isShowGuy and currentIsBuy can change after payment; any other
     * value shows a payment-failure toast.
     */
    private void addRxBus() {
        RxBus.getInstance().tObservable(EventData.class)
                .subscribe(new Observer<EventData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to rxBusObserver, which ties this subscription to
                        // the activity lifecycle.
                        rxBusObserver.addDisposable(d);
                    }

                    @Override
                    public void onNext(EventData eventData) {
                        if (eventData.code == 1002) {
                            int payType = (int) eventData.data;
                            if (payType == 0) {
                                getCourseDetail(courseUuid);
                            } else {
                                ToastExtKt.toast(ListenBookDetailActivity.this, "支付失败");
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
     * Updates only the play button and bar from player state codes, without checking which course
     * is playing. Code 512 shows the pause state; 513 and 515 show the play state; 514 shows the
     * play state and resets the bar to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioPlayState(EventData eventData) {
        switch (eventData.code) {
            case 512:
                rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all_unselect);
                tvPlay.setText("暂停");
                break;
            case 513:
                rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all);
                tvPlay.setText("播放");
                break;
            case 514:
                rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all);
                tvPlay.setText("播放");
                audio_progressbar.setProgressAndTime(0);
                break;
            case 515:
                rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all);
                tvPlay.setText("播放");
                break;
        }
    }

    /**
     * Dispatches taps from the ids listed in the OnClick annotation. The login check comes before
     * any action that needs a user.
     */
    @OnClick({R.id.share_rl, R.id.paly_rl, R.id.comment_rl, R.id.zan_rl, R.id.radio_retreat_5_iv,
            R.id.radio_onward_5_iv})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.zan_rl://点赞
                zan();
                break;
            case R.id.share_rl://分享
                // Stays empty unless the user is logged in and the user info bean has loaded; the
                // share is sent either way.
                String userUuid = "";
                if (AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null) {
                    userUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
                }
                AppShareUtils.getShare(this, courseUuid, String.valueOf(EeumType.ProductType.听书.getType()), "", userUuid, "");
                break;
            case R.id.comment_rl://评论
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                //显示或隐藏软键盘
                SystemUtils.showPopupOrConcealSoftKeyboard(ListenBookDetailActivity.this);
                // The keyboard is toggled first so it is already up when the comment popup takes
                // focus.
                showPopupWindowOk();
                break;
            case R.id.paly_rl://听课
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // isShowGuy true means the course is not yet purchased, which matches currentIsBuy
                // staying false in initData. Nothing happens until the detail has loaded.
                if (courseDetail == null) {
                    // Taps before the detail arrives return silently.
                    return;
                }
                if (courseDetail.isShowGuy()) {
                    ToastUtils.showImageToas("购买后才能学习");
                    return;
                }
                // When the player already holds this course, operate type 6 is sent without
                // changing the source. Otherwise an AudioPlayerConfig naming this course, the
                // audiobook type and this screen's class value is posted on EventBus, for
                // whichever subscriber starts new playback.
                if (courseUuid.equals(playingCourseUuid)) {
                    AudioPlayerConfig audioPlayerConfig=new AudioPlayerConfig();
                    audioPlayerConfig.setOperateType(6);
                    audioPlayerConfig.setNeeedChange(false);
                    operate(audioPlayerConfig);
                } else {
                    AudioPlayerConfig audioPlayerConfig=new AudioPlayerConfig();
                    audioPlayerConfig.setCourseUuid(courseUuid);
                    audioPlayerConfig.setCourseType(EeumType.ProductType.听书.getType());
                    audioPlayerConfig.setClassName(AudioFloatActivityUtil.ListenBookDetailActivity_type.getValue());
                    EventBus.getDefault().post(audioPlayerConfig);
                }
                break;
            case R.id.shool_tv://商家店铺
                Intent intent1 = new Intent(this, ShopActivity.class);
                intent1.putExtra("ShopUuidKey", courseDetail.getShopUuid());
                startActivity(intent1);
                break;
            case R.id.service_tv://联系客服
                if (courseDetail != null && SystemUtils.isNotBlank(courseDetail.getShopQrCodeUrl())) {
                    PopupWindowView.showPopupWindowKeFu(this, courseDetail.getShopQrCodeUrl());
                }
                break;
            case R.id.pay_rl://立即购买
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                Intent intent = new Intent(ListenBookDetailActivity.this, PaymentPageActivity.class);
                intent.putExtra("CourseUuidKey", courseUuid);
                intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.听书.getType()));
                intent.putExtra("ReceiveCouponUuid", receiveCouponUuidS);
                startActivity(intent);
                break;
            case R.id.radio_onward_5_iv://快进
                // Both skip buttons check things in the same order. If another course is playing,
                // they return silently. If this course is not bought, a toast is shown. Only then
                // do they send a fixed 15 in seekTo.
                if (!courseUuid.equals(playingCourseUuid)) {
                    return;
                }
                if (!currentIsBuy) {
                    ToastUtils.showImageToas("购买后才能学习");
                    return;
                }
                long forwardSeconds = 15;
                AudioPlayerConfig audioPlayerConfig=new AudioPlayerConfig();
                // Forward uses operate type 17 and backward uses type 18. The player applies the
                // 15 as an offset rather than as a target position.
                audioPlayerConfig.setOperateType(17);
                audioPlayerConfig.setNeeedChange(false);
                audioPlayerConfig.setSeekTo(forwardSeconds);
                operate(audioPlayerConfig);
                break;
            case R.id.radio_retreat_5_iv://快退
                if (!courseUuid.equals(playingCourseUuid)) {
                    return;
                }
                if (!currentIsBuy) {
                    ToastUtils.showImageToas("购买后才能学习");
                    return;
                }
                long backSeconds = 15;
                AudioPlayerConfig audioPlayerConfig1=new AudioPlayerConfig();
                audioPlayerConfig1.setOperateType(18);
                audioPlayerConfig1.setNeeedChange(false);
                audioPlayerConfig1.setSeekTo(backSeconds);
                operate(audioPlayerConfig1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Any exception from unregistering is printed and swallowed, so super.onDestroy still
        // runs.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    private void initData(CourseDetailBean.CourseDetail courseDetail) {
        // Runs again each time getCourseDetail succeeds, for example after a payment. Each run
        // rebinds every view from the new detail.
        this.courseDetail = courseDetail;
        // The duration string is read as whole seconds and scaled by 1000: "300" gives 300000. A
        // non-numeric duration makes Integer.valueOf throw. The start position is the shared
        // player's progress when its type is audiobook, and 0 otherwise.
        if (SystemUtils.isNotBlank(courseDetail.getDuration())) {
            int endTime = 0;
            if (SystemUtils.isNotBlank(PlayConfig.courseType)) {
                if (PlayConfig.courseType.equals(String.valueOf(EeumType.ProductType.听书.getType()))) {//听书
                    endTime = PlayConfig.getAudioPlayerProgress();
                }
            }
            audio_progressbar.setProgressAndTime(endTime, Integer.valueOf(courseDetail.getDuration()) * 1000);
        }
        if (SystemUtils.isNotBlank(courseDetail.getImgPath())) {
            Glide.with(this)
                    .load(courseDetail.getImgPath())
                    .centerCrop()
                    .into(cover_iv);
        }
        // The liked state uses the active icon, the no-zan background and the theme colour text;
        // the unliked state uses the white icon and text. zan and its callbacks repeat this same
        // three-view styling.
        if (courseDetail.userisZan()) {
            zan_iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_card_zan_active));
            zan_rl.setBackground(getResources().getDrawable(R.drawable.shap_no_zan_listen_book));
            zan_tv.setTextColor(getResources().getColor(R.color.themColor));
        } else {
            zan_iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_praise_white));
            zan_rl.setBackground(getResources().getDrawable(R.drawable.shap_zan_listen_book));
            zan_tv.setTextColor(getResources().getColor(R.color.white));
        }
        zan_tv.setText(courseDetail.getZanCount() + "");
        title_tv.setText(courseDetail.getTitle() + "");
        introduce_tv.setText(courseDetail.getIntroduce() + "");
        if (SystemUtils.isNotBlank(courseDetail.getDescUrl())) {
            x5webview.loadUrl(courseDetail.getDescUrl());
        }
        // currentIsBuy is only ever raised here, never lowered. A later detail that still needs
        // purchase leaves the earlier value in place.
        if (!courseDetail.isShowGuy()) {
            currentIsBuy = true;
        }
        price_tv.setText(String.format(getString(R.string.format_rmb), courseDetail.getPrice()));
        // The bottom bar's visibility, price and click targets all come from the detail. The VIP
        // click handler is attached only when the detail asks for the VIP layout.
        BottomBuyUtil.showControlBar(courseDetail.isShowGuy(), courseDetail.isShowVip(), rlBuyControl, llMember, llPriceOld);
        BottomBuyUtil.setBarPrice(courseDetail.isShowVip(), courseDetail.getPrice(), "", rlBuyControl);
        BottomBuyUtil.setBarClickListener(this, courseDetail.getShopUuid(), courseUuid, String.valueOf(EeumType.ProductType.听书.getType()), receiveCouponUuidS, rlBuyControl);
        if (courseDetail.isShowVipLayout()) {
            BottomBuyUtil.setVipClickListener(this, courseDetail.getVipName(), courseDetail.getCardId(), courseDetail.getIsShowType(), rlBuyControl);
        }
        // A new adapter is created on each call but wraps the same dataList, so reloading the
        // detail keeps the comments already loaded.
        reply_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        leaveWordAdapter = new LeaveWordAdapter(R.layout.item_course_leave_word, dataList);
        reply_recyclerview.setAdapter(leaveWordAdapter);
        pageNo = 1;
        // The comment request goes out before notDataView is inflated on the next line. Because
        // the request is asynchronous, the empty view exists by the time the callback uses it.
        getCommentList(courseDetail.getUuid(), pageNo);
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) reply_recyclerview.getParent(), false);
    }

    /**
     * 获取课程详情
     */
    public void getCourseDetail(String courseUuid) {
        // The result is cast straight to CourseDetail. API errors and failures are ignored, so a
        // failed load leaves the screen unfilled and courseDetail null.
        CourseApiClient.getInstance().getCourseDetail(courseUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) object;
                Log.i("==getCourseDetail==","==duration=="+((CourseDetailBean.CourseDetail)object).getDuration());
                initData(courseDetail);
            }

            @Override
            public void onApiError(int errorCode, String error) {

            }

            @Override
            public void onError(JSONObject object) {

            }
        });

    }

    /**
     * 获取课程留言列表
     */
    public void getCommentList(String courseUuid, int pageNo) {
        // The type is always the audiobook product type, and the last filter argument is always
        // empty. Inside the callback, pageNo is this parameter, not the field.
        CourseApiClient.getInstance().getCommentList(courseUuid, String.valueOf(EeumType.ProductType.听书.getType()), String.valueOf(pageNo), "", new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                List<CommentBean.Comment> commentList = ((CommentBean) object).getDataList();
                // Page 1 replaces the list, and an empty first page shows notDataView. Later pages
                // append, and an empty later page ends load-more with no more data. For example, a
                // first page of 0 items shows the empty view, while a second page of 0 items stops
                // paging.
                if (pageNo == 1) {
                    dataList.clear();
                    if (commentList.size() == 0) {
                        leaveWordAdapter.setEmptyView(notDataView);
                    }
                    dataList.addAll(commentList);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (commentList.size() != 0) {
                        dataList.addAll(commentList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The merged list is given to the adapter in two ways, through setDataList and
                // replaceData, so the adapter redraws from dataList.
                leaveWordAdapter.setDataList(dataList, false);
                leaveWordAdapter.replaceData(dataList);
            }

            @Override
            public void onApiError(int errorCode, String error) {

            }

            @Override
            public void onError(JSONObject object) {

            }
        });
    }

    /**
     * 课程留言
     */
    public void showPopupWindowOk() {
        // Builds a full-width popup anchored to the bottom of the root layout, with the input
        // field focused so the keyboard can appear at once.
        View contentView = View.inflate(this, R.layout.item_marketcomment_popupwindow, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText edit_et = contentView.findViewById(R.id.comment_et);
        edit_et.setFocusable(true);
        edit_et.setFocusableInTouchMode(true);
        edit_et.requestFocus();
        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 4 sends a comment. The commit button below fires that same
                // id, so both paths share this code.
                if (actionId == 4) {
                    Log.i("==wh=", "========确定按钮=====" + edit_et.getText().toString());
                    // When ClickUtils.isFastClick returns false, nothing is sent. Blank text is
                    // also skipped, and text that is sent is trimmed first.
                    if (!ClickUtils.isFastClick()) {
                        return false;
                    }
                    if (SystemUtils.isNotBlank(edit_et.getText().toString())) {
                        CourseApiClient.getInstance().addComment(courseUuid, String.valueOf(EeumType.ProductType.听书.getType()), edit_et.getText().toString().trim(), "", "", new CourseApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object object) {
                                //刷新
                                pageNo = 1;
                                // After a successful post, page 1 is reloaded so the new comment
                                // appears, and only then is the popup closed. On an error the
                                // popup stays open with the text intact.
                                getCommentList(courseUuid, pageNo);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onApiError(int errorCode, String error) {

                            }

                            @Override
                            public void onError(JSONObject object) {

                            }
                        });
                    }
                }
                return false;
            }
        });
        contentView.findViewById(R.id.tv_commit).setOnClickListener(v -> edit_et.onEditorAction(4));
        //弹窗显示时背景变暗，消失时恢复
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The same LayoutParams object is dimmed here and restored to 1 in the dismiss listener,
        // so each way of closing the popup undims the window.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //点击外部popueWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable lets the field take keyboard input. The adjust-resize mode keeps the
        // popup above the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(acitivity_rl, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the opposite of the current like state and changes the like views only when the server
     * call succeeds. The styling block that comes first just re-applies the current state. On
     * errors nothing changes.
     */
    private void zan() {
        if (courseDetail == null) {
            return;
        }
        if (courseDetail.userisZan()) {
            zan_iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_card_zan_active));
            zan_rl.setBackground(getResources().getDrawable(R.drawable.shap_no_zan_listen_book));
            zan_tv.setTextColor(getResources().getColor(R.color.themColor));
        } else {
            zan_iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_praise_white));
            zan_rl.setBackground(getResources().getDrawable(R.drawable.shap_zan_listen_book));
            zan_tv.setTextColor(getResources().getColor(R.color.white));
        }
        // On success, isZan is set to "0" or "1" and a non-blank count moves by one: a liked
        // course with count "12" becomes "11" after cancelling. A blank count is left as it is.
        if (courseDetail.userisZan()) {
            UserApiClient.getInstance().courseCancelZan(courseUuid, String.valueOf(EeumType.ProductType.听书.getType()), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object object) {
                    zan_iv.setImageDrawable(ContextCompat.getDrawable(ListenBookDetailActivity.this, R.drawable.ic_icon_praise_white));
                    zan_rl.setBackground(getResources().getDrawable(R.drawable.shap_zan_listen_book));
                    zan_tv.setTextColor(getResources().getColor(R.color.white));
                    courseDetail.setIsZan("0");
                    if (SystemUtils.isNotBlank(courseDetail.getZanCount())) {
                        courseDetail.setZanCount((Integer.valueOf(courseDetail.getZanCount()) - 1) + "");
                    }
                    zan_tv.setText(courseDetail.getZanCount() + "");
                }

                @Override
                public void onApiError(int errorCode, String error) {

                }

                @Override
                public void onError(JSONObject object) {

                }
            });
        } else {
            UserApiClient.getInstance().courseZan(courseUuid, String.valueOf(EeumType.ProductType.听书.getType()), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object object) {
                    zan_iv.setImageDrawable(ContextCompat.getDrawable(ListenBookDetailActivity.this, R.drawable.ic_icon_card_zan_active));
                    zan_rl.setBackground(getResources().getDrawable(R.drawable.shap_no_zan_listen_book));
                    zan_tv.setTextColor(getResources().getColor(R.color.themColor));
                    courseDetail.setIsZan("1");
                    if (SystemUtils.isNotBlank(courseDetail.getZanCount())) {
                        courseDetail.setZanCount((Integer.valueOf(courseDetail.getZanCount()) + 1) + "");
                    }
                    zan_tv.setText(courseDetail.getZanCount() + "");
                }

                @Override
                public void onApiError(int errorCode, String error) {

                }

                @Override
                public void onError(JSONObject object) {

                }
            });
        }
    }

    /**
     * Being sticky, it also receives a pay result posted before this screen registered. A pay
     * state of 0 reloads the detail, which refreshes the purchase state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        if (weiXinPay.getPayState() == 0) {
            getCourseDetail(courseUuid);
        }
    }

    /**
     * Moves the bar to the reported current time only when the shared player's type is audiobook,
     * without checking which course is playing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ProgressAndTime(AudioPlayerFloat.ProgressAndTime progressAndTime) {
        if (SystemUtils.isNotBlank(PlayConfig.courseType)) {
            if (PlayConfig.courseType.equals(String.valueOf(EeumType.ProductType.听书.getType()))) {//听书
                audio_progressbar.setProgressAndTime(progressAndTime.getCurrentTime());
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent notificationEvent) {
        // Hands the notification's start and total times to setAudioData.
        setAudioData(notificationEvent.getStartTime(), notificationEvent.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        // Hands the chapter's title and image URL to setTitleAndImg.
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }

    /**
     * 音频播放状态监听
     *
     * @param audioPlayerData：回调的状态监听数据实体
     */
    @Override
    public void audioDetailCallBack(AudioPlayerDataBean.AudioPlayerData audioPlayerData) {
        // Operate types 11 and 12 are dropped before playingCourseUuid is touched, so they do not
        // change which course this screen thinks is playing.
        if (audioPlayerData.getOperateType() == 11) {
            return;
        }
        if (audioPlayerData.getOperateType() == 12) {
            return;
        }
        // Recorded even when the callback is for another course, so the play, seek and skip checks
        // use the player's latest source.
        playingCourseUuid = audioPlayerData.getCourseUuid();
        // A callback for another course stops here. A blank uuid is not filtered and still updates
        // the button.
        if (SystemUtils.isNotBlank(audioPlayerData.getCourseUuid())) {
            if (!audioPlayerData.getCourseUuid().equals(courseUuid)) {
                return;
            }
        }
        Log.e("test", "听书详情回调" + audioPlayerData.getOperateType());
        // Operate type 2 shows the play state; every other type that gets this far shows the pause
        // state.
        if (audioPlayerData.getOperateType() == 2) {//暂停
            rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all);
            tvPlay.setText("播放");
        } else {
            rlPlay.setBackgroundResource(R.drawable.shap_home_everyday_listen_paly_all_unselect);
            tvPlay.setText("暂停");
        }
    }

    /**
     * 音频播放进度监听
     *
     * @param audioTimerBean：进度监听数据实体
     */
    @Override
    public void audioDetailProgressCallBack(AudioTimerBean audioTimerBean) {
        // Progress is applied only when it is for this course (or has a blank uuid), the course is
        // bought, and pauseProgress is false. Both the position and the duration from the player
        // are used.
        if (SystemUtils.isNotBlank(audioTimerBean.getCourseUuid())) {
            if (!audioTimerBean.getCourseUuid().equals(courseUuid)) {
                return;
            }
        }
        if (!currentIsBuy) {
            return;
        }
        if (!pauseProgress) {
            audio_progressbar.setProgressAndTime(audioTimerBean.getCurrentPosition(), audioTimerBean.getDuration());
        }
    }

}
