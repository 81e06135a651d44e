/*
 * Base screen for the app's activities. It sets up layout binding, the status bar and back
 * navigation, and hosts two bottom audio player popups that talk to AudioService. Playback
 * commands go out through operate. That method starts AudioService when it is not running, binds
 * to it once, and then forwards each AudioPlayerConfig to the cached binder. Results come back as
 * sticky EventBus events on the main thread: audioPlayerCallBack updates the newer popup's icons,
 * text and visibility or opens a detail screen, and audioTimer writes the progress times.
 * createAudio has to run first on a screen, because it picks currentActivity, registers it with
 * EventBus and builds the popup; the network callback set up by checkNet feeds connectivity
 * changes into the same operate path.
 */
package com.seldeno.app.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.AudioPlayerDataBean;
import com.seldeno.app.audio.AudioService;
import com.seldeno.app.audio.AudioTimerBean;
import com.seldeno.app.audio.EveryDayListenOperateCallBackBean;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.app.utils.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Subclasses inherit the popup fields, the cached service binder and the EventBus handlers; the
 * handlers only receive events once an instance is registered, which createAudio does for
 * currentActivity.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Activity used by the older popup from showAudioFolat2 and by setTitleAndImg for Glide; it is
     * overwritten on each showAudioFolat2 call that passes the play-state check.
     */
    private Activity activity;
    /**
     * Older popup and its content view; both are set together in the AudioFloatPop handler and
     * cleared together by dimsPop and onDestroy.
     */
    private PopupWindow audioPopupWindow;
    private View viewPopupWindow;
    /**
     * Views looked up inside the older popup; dismissing the popup does not clear these
     * references.
     */
    private RoundedImageView mThumbBgImg;
    private TextView titleTv;
    private TextView columnTitleTv;
    /**
     * Binder from AudioService, stored by a successful bind in operate and reused for later
     * commands; while it is null, operate drops the network event types 20, 21 and 23.
     */
    private AudioService.AudioPlayBinder audioPlayBinder;
    /**
     * Activity the newer popup is anchored to, whose class also decides how callbacks are routed;
     * createAudio replaces it only when it is null, destroyed or finishing, while
     * setCurrentActivity replaces it unconditionally.
     */
    private Activity currentActivity;
    /**
     * Newer popup and its root view, cached by showAudioFloatPopNew so later calls reuse the same
     * window; cleared on result type 9 and in onDestroy.
     */
    PopupWindow audioPopupWindowNew;
    View audioViewNew;
    /**
     * Bottom offset in pixels given to showAudioFloatPopNew when the window was first built; the
     * navigation bar height is added to it each time the window is shown.
     */
    private int bottomNew;//播放器底部距离
    /**
     * Callback currently registered by checkNet, kept so it can be unregistered before the next
     * registration and in onDestroy.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * ButterKnife binding has to follow super.setContentView because it looks up views in the
     * freshly inflated layout, and the back-button wiring depends on the same order. The window is
     * also kept awake while this activity is shown.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setWhiteStatusBar();
        autoBindBackBtn();
        //保持屏幕不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Same setup as the layout-id variant, for a ready-made view.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        setWhiteStatusBar();
        autoBindBackBtn();
        //保持屏幕不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Variant for dark screens: dark status bar mode with a black bar color and no automatic
     * back-button wiring, so such screens have to hook up back_rl or back themselves.
     */
    public void setBlackContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
        //保持屏幕不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Pairs light status bar mode with a white bar color; called from both setContentView
     * overrides.
     */
    public void setWhiteStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    /**
     * A layout may contain back_rl, back, both or neither; each view found gets a listener that
     * goes through onBackPressed, so the closing transition below applies to it.
     */
    private void autoBindBackBtn() {
        View backRl = findViewById(R.id.back_rl);
        if (backRl != null) {
            backRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

    }

    /**
     * The transition override runs after super so it applies to the closing screen; any exception
     * thrown by the back handling is printed and swallowed, which also skips the transition.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            setBackPendingTransition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forward animation: the new screen enters from the right while the old one leaves to the
     * left.
     */
    public void setGoPendingTransition() {
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Backward animation: no enter animation, and the closing screen leaves to the right.
     */
    public void setBackPendingTransition() {
        overridePendingTransition(0, R.anim.out_to_right);
    }

    public void startActivity(Class clazz) {
        startActivity(clazz, false);
    }

    /**
     * Starts clazz with no extras and the forward animation; with isFinish true the current screen
     * is finished after the launch, which removes it from the back stack.
     */
    public void startActivity(Class clazz, boolean isFinish) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        setGoPendingTransition();
        if (isFinish) {
            finish();
        }
    }

    /**
     * Releases both popups so their windows do not outlive the activity, and unregisters the
     * network callback from the application-level ConnectivityManager; NetworkCallbackImpl is an
     * inner class, so while registered it holds this instance. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        Log.e("TAG", "onDestroy");
        if (audioPopupWindow != null) {
            audioPopupWindow.dismiss();
            audioPopupWindow = null;
            viewPopupWindow = null;
        }

        //销毁悬浮窗
        if (audioPopupWindowNew != null) {
            audioPopupWindowNew.dismiss();
            audioPopupWindowNew = null;
            audioViewNew = null;
        }

        //注销网络监听
        if (networkCallback != null) {
            ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }

        super.onDestroy();
    }

    /**
     * Closes and forgets only the older popup; the newer popup is handled by dimsPopNew.
     */
    public void dimsPop() {
        if (audioPopupWindow != null) {
            audioPopupWindow.dismiss();
            audioPopupWindow = null;
            viewPopupWindow = null;
        }
    }

    /**
     * Kept for callers of the older API; it only logs and shows nothing.
     */
    public void showAudioFolat(Activity activity, int bottom) {
        Log.e("test", "调用了原来的播放器!!!!!!!!!!!" );
    }

    /**
     * Does nothing unless PlayConfig.playState is true. The popup is built 200 ms later on a Timer
     * thread and then moved to the main thread, so the target screen is already up; the task reads
     * the activity field only when it runs, so a second call within that delay makes both tasks
     * use the newer activity.
     */
    public void showAudioFolat2(Activity activity, int bottom, String imgUrl, String title) {
        if (!PlayConfig.playState) {
            return;
        }
        this.activity = activity;
        // 保证进入页面后才显示
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        // Dismisses the previous older popup before AudioFloatPop creates another
                        // one, so two windows do not stack.
                        if (audioPopupWindow != null) {
                            audioPopupWindow.dismiss();
                        }
                        AudioFloatPop.showAudioFloatPop(BaseActivity.this.activity, bottom, new AudioFloatPop.CompletionHandler() {
                            @Override
                            public void onComplete(PopupWindow popupWindow, View audioPopupView) {
                                // Views are cached here so setAudioData and setTitleAndImg can
                                // update this popup later.
                                audioPopupWindow = popupWindow;
                                viewPopupWindow = audioPopupView;
                                mThumbBgImg = viewPopupWindow.findViewById(R.id.audio_thumb_bg_img);
                                if (SystemUtils.isNotBlank(imgUrl)) {
                                    Glide.with(BaseActivity.this.activity)
                                            .load(imgUrl)
                                            .centerCrop()
                                            .into(mThumbBgImg);
                                }
                                titleTv = viewPopupWindow.findViewById(R.id.title);
                                if (SystemUtils.isNotBlank(title)) {
                                    titleTv.setText("" + title);
                                }
                                // The column name is requested only when both the course id and
                                // the column id are set; request errors are ignored, leaving the
                                // column title as the layout has it.
                                if (SystemUtils.isNotBlank(PlayConfig.courseUuid) && SystemUtils.isNotBlank(PlayConfig.columnUuid)) {
                                    // 获取栏目和课程标题
                                    CourseApiClient.getInstance().getCourseDetailByColumn(PlayConfig.courseUuid, PlayConfig.columnUuid, new CourseApiClient.CompletionHandler() {
                                        @Override
                                        public void onComplete(Object result) {
                                            CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) result;
                                            // 弹窗已关闭（dimsPop或onDestroy）时不再设置标题
                                            if (courseDetail != null && viewPopupWindow != null) {
                                                columnTitleTv = viewPopupWindow.findViewById(R.id.column_title_tv);
                                                columnTitleTv.setText(courseDetail.getColumnName());
                                            }
                                        }

                                        @Override
                                        public void onError(JSONObject result) {

                                        }

                                        @Override
                                        public void onApiError(int errorCode, String message) {

                                        }
                                    });
                                }
                                // Current progress and total length come from PlayConfig and are
                                // formatted with stringForTimeMillis; setAudioData accepts them
                                // because both popup fields were assigned just above.
                                long currentTime = PlayConfig.getAudioPlayerProgress();
                                long allTime = PlayConfig.getAllTime();
                                setAudioData(TimeUtils.stringForTimeMillis(currentTime), TimeUtils.stringForTimeMillis(allTime));

                                final ImageView audio_player = viewPopupWindow.findViewById(R.id.audio_player_start_btn);
                                // 播放/暂停
                                audio_player.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AudioFloatPop.videoPlayBt(BaseActivity.this.activity, audio_player);
                                    }
                                });

                                View closedBtn = viewPopupWindow.findViewById(R.id.close_iv);
                                closedBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Close clears AudioFloatPop's own state and hides the
                                        // window, but the fields here keep their references until
                                        // dimsPop or onDestroy.
                                        AudioFloatPop.clearPopup();
                                        audioPopupWindow.dismiss();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }, 200);
    }


    /**
     * Writes the two time labels of the older popup; it returns without effect when that popup was
     * never built or has been cleared.
     */
    public void setAudioData(String start, String count) {
        if (audioPopupWindow == null || viewPopupWindow == null) {
            return;
        }
        TextView startTimerTv = viewPopupWindow.findViewById(R.id.start_timer_tv);
        TextView acountTimerTv = viewPopupWindow.findViewById(R.id.acount_timer_tv);
        startTimerTv.setText("" + start);
        acountTimerTv.setText("" + count);
    }

    /**
     * Updates the older popup's image and title only when those views were already looked up and
     * the new value is not blank, so a blank title keeps the previous text.
     */
    public void setTitleAndImg(String title, String imgUrl) {
        if (mThumbBgImg != null && SystemUtils.isNotBlank(imgUrl)) {
            Glide.with(activity)
                    .load(imgUrl)
                    .centerCrop()
                    .into(mThumbBgImg);
        }
        if (titleTv != null && SystemUtils.isNotBlank(title)) {
            titleTv.setText("" + title);
        }
    }

    // 播放共享逻辑

    public void createAudio(Activity activity) {
        // Defaults to registering the target activity with EventBus.
        createAudio(activity, true);
    }

    public void createAudio(Activity activity, boolean flag) {
        Log.e("test", "调用音频创建逻辑needRegister旧的接口===" + flag);
        // A live currentActivity is kept, so calling this from a second screen while the first is
        // still alive leaves the popup and callback routing on the first screen;
        // setCurrentActivity overrides that.
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            currentActivity = activity;
        }
        Log.e("test", "------------创建里面的currentActivity" + currentActivity);
        if (flag) {
            EventBus.getDefault().register(currentActivity);
        }

        //显示底部播放器弹窗
        showAudioFloatPopNew(currentActivity, DimenUtils.dp2pxInt(60.0F), (popupWindow, audioPopupView) -> {
            //设置操作对象
            AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
            // Type 13 comes back through audioPlayerCallBack, which sets the play button icon from
            // the returned play flag.
            audioPlayerConfig.setOperateType(13);
            operate(audioPlayerConfig);
        });
    }



    /**
     * Same as the two-argument form, but once the popup exists it sends the caller's config
     * instead of type 13.
     */
    public void createAudio(Activity activity, boolean flag, AudioPlayerConfig audioPlayerConfig) {
        Log.e("test", "调用音频创建逻辑needRegister=====初始===" + flag);
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            currentActivity = activity;
        }
        Log.e("test", "------------创建里面的currentActivity" + currentActivity);
        if (flag) {
            EventBus.getDefault().register(currentActivity);
        }
        //显示底部播放器弹窗
        showAudioFloatPopNew(currentActivity, DimenUtils.dp2pxInt(60.0F), (popupWindow, audioPopupView) -> {
            //发送播放或暂停声音
            operate(audioPlayerConfig);
        });
    }


    /**
     * Unlike createAudio, this replaces the target activity even when the current one is still
     * alive, and no EventBus registration takes place.
     */
    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * 暂停服务
     */
    public void videoPauseAudio() {
        //判断本地服务是否存在
        if (!checkServiceWork(currentActivity, "com.seldeno.app.audio.AudioService")) {
            return;
        }
        // Type 2 is sent only when AudioService is already running, so a pause request never
        // starts the service.
        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
        audioPlayerConfig.setOperateType(2);
        operate(audioPlayerConfig);
    }


    /**
     * Single path for every command to AudioService. When the service is not running, it is
     * started with the config as the "config" extra and no binder is stored. When it runs but no
     * binder is cached, a bind is made and the config is sent once the connection arrives.
     * Otherwise the config goes straight to the cached binder.
     */
    public void operate(AudioPlayerConfig audioPlayerConfig) {
        // Types 21, 20 and 23 are the ones the network callback sends; they are dropped until a
        // binder exists, so connectivity changes never start or bind the service.
        if (audioPlayerConfig != null && (audioPlayerConfig.getOperateType() == 21 || audioPlayerConfig.getOperateType() == 20 || audioPlayerConfig.getOperateType() == 23)) {
            if (this.audioPlayBinder == null) {
                Log.e("test", "audioPlayBinder未启动，跳过网络测试");
                return;
            }
        }
        // Without a target activity nothing is sent, even to a service that is running.
        if (currentActivity == null) {
            return;
        }
        Log.e("test", "调用operate");
        //判断本地服务是否存在
        if (!checkServiceWork(currentActivity, "com.seldeno.app.audio.AudioService")) {
            Intent intent = new Intent(getBaseContext(), AudioService.class);
            intent.putExtra("config", audioPlayerConfig);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, startForegroundService is used, which obliges the service to
                // enter the foreground shortly after it starts.
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else {
            if (this.audioPlayBinder == null) {
                // A new connection is created for each bind; each connection stores the binder it
                // receives and forwards its own captured config once.
                ServiceConnection serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        //获取服务实例
                        audioPlayBinder = (AudioService.AudioPlayBinder) service;
                        // Calls made while a bind is still pending see a null binder and start
                        // their own bind, each sending its config when connected.
                        audioPlayBinder.operate(audioPlayerConfig);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        Log.e("test", "断开before连接");

                    }
                };
                Intent intent = new Intent(currentActivity, AudioService.class);
                // BIND_AUTO_CREATE would create the service if needed, though this branch is only
                // reached when it already runs.
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                this.audioPlayBinder.operate(audioPlayerConfig);
            }
        }
    }


    // 服务是否存在
    public boolean checkServiceWork(Context context, String serviceName) {
        // Matches serviceName against the fully qualified class name of each running service that
        // ActivityManager reports; an empty list or no match gives false. Callers pass the
        // AudioService class name as a string literal, so renaming that class means updating those
        // strings too.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServiceInfos.size() <= 0) {
            return false;
        }
        boolean isWork = false;
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (runningServiceInfos.get(i).service.getClassName().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }


    /**
     * 显示新的播放器
     *
     * @param activity activity
     * @param bottom   bottom
     */
    public void showAudioFloatPopNew(Activity activity, int bottom, final AudioFloatPop.CompletionHandler completionHandler) {
        // The first call builds the window and every later call hands back the cached one, so the
        // bottom offset and click handler from the first call stay in force. Nothing here shows
        // the window; that happens in audioPlayerCallBack or showAudioPopupWindowNew.
        if (audioPopupWindowNew != null) {
            completionHandler.onComplete(audioPopupWindowNew, audioViewNew);

        } else {
            // Inflated without a parent because the view becomes the popup's content; the window
            // spans the full width and wraps the content's height, with a transparent background
            // drawable behind it.
            View view = View.inflate(activity, R.layout.item_float_button_pop, null);
            PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.AnimationDialogButtomInOut);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //页面空白点击进入当前音频信息的列表详情页
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the popup body sends type 15, which audioPlayerCallBack turns into
                    // opening the detail screen for the item that is playing.
                    AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                    audioPlayerConfig.setOperateType(15);
                    operate(audioPlayerConfig);
                }
            });
            // The handler runs before the fields below are set, so on the first call it has to use
            // its own arguments instead of audioPopupWindowNew or audioViewNew.
            completionHandler.onComplete(popupWindow, view);
            this.audioPopupWindowNew = popupWindow;
            this.audioViewNew = view;
            this.bottomNew = bottom;
        }
    }

    /**
     * 音频播放通知事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void audioPlayerCallBack(AudioPlayerDataBean.AudioPlayerData audioPlayerData) {
        // The subscription is sticky, so a result posted before registration is delivered on
        // registration; delivery happens on the main thread, where the view updates below are
        // allowed.
        Log.e("调用了回调方法", "=======" + audioPlayerData.toString());
        // Type 21 results are ignored entirely, before the daily-listen notice is posted.
        if (audioPlayerData.getOperateType().intValue() == 21) {
            return;
        }
        //通知每日一听播放状态
        EveryDayListenOperateCallBackBean everyDayListenOperateCallBackBean = new EveryDayListenOperateCallBackBean();
        // Every other result is re-posted as an EveryDayListenOperateCallBackBean carrying the
        // course id and type, whatever screen is showing.
        everyDayListenOperateCallBackBean.setCurrentUuid(audioPlayerData.getCourseUuid());
        everyDayListenOperateCallBackBean.setOperateType(audioPlayerData.getOperateType());
        EventBus.getDefault().post(everyDayListenOperateCallBackBean);

        //执行回调
        if (currentActivity != null) {
            //如果是音频播放详情页则进行特殊处理
            if (AudioPlayDetailsActivity.class.getName().equals(currentActivity.getClass().getName())) {
                // This is an exact class-name comparison, so subclasses of the two detail screens
                // do not match and fall through to the popup logic. Both detail screens receive
                // every result except type 21 through audioDetailCallBack, even when no popup
                // exists.
                Log.e("test", "音频播放器详情页处理");
                audioDetailCallBack(audioPlayerData);
                return;
            } else if (ListenBookDetailActivity.class.getName().equals(currentActivity.getClass().getName())) {
                Log.e("test", "听书播放器详情页处理");
                audioDetailCallBack(audioPlayerData);
                return;
            }
        }

        // The rest of the handling needs the newer popup; without it, the result has no further
        // effect here.
        if ((audioViewNew != null && audioPopupWindowNew != null)) {
            //判断是否需要暂停音频并更改图标
            if ((audioPlayerData.getOperateType().intValue() == 2) || (audioPlayerData.getOperateType().intValue() == 22)) {
                // Types 2 and 22 both show the play icon; type 2 stops here, while type 22 falls
                // through to the success-flag handling below.
                ImageView audioBtnViewPlay = audioViewNew.findViewById(R.id.audio_player_start_btn);
                audioBtnViewPlay.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.ic_icon_pop_play));
                if (audioPlayerData.getOperateType().intValue() == 2) {
                    return;
                }
            //更改为暂停图标
            } else if ((audioPlayerData.getOperateType().intValue() == 5) || (audioPlayerData.getOperateType().intValue() == 12)) {
                // Types 5 and 12 show the pause icon and stop.
                ImageView audioBtnViewPlay = audioViewNew.findViewById(R.id.audio_player_start_btn);
                audioBtnViewPlay.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.ic_icon_pop_pause));
                return;
            //判断是否需要关闭悬浮窗
            } else if (audioPlayerData.getOperateType().intValue() == 9) {
                // Type 9 drops the window, so the next showAudioFloatPopNew builds a new one.
                audioPopupWindowNew.dismiss();
                audioPopupWindowNew = null;
                audioViewNew = null;
                return;
            //显示加载动图
            } else if ((audioPlayerData.getOperateType().intValue() == 11) || (audioPlayerData.getOperateType().intValue() == 14)) {
                // Types 11 and 14 show the animated loading drawable, with the pause icon as
                // placeholder and error image, and stop.
                ImageView audioBtnViewPlay = audioViewNew.findViewById(R.id.audio_player_start_btn);
                Glide.with(currentActivity)//加载动图
                        .load(R.drawable.audio_loading)
                        .placeholder(R.drawable.ic_icon_pop_pause)
                        .error(R.drawable.ic_icon_pop_pause)
                        .into(audioBtnViewPlay);
                return;
            //对应悬浮窗页面恢复播放
            } else if (audioPlayerData.getOperateType().intValue() == 13) {
                // A play flag of 1 gives the pause icon and any other value the play icon;
                // processing then continues to the success-flag block.
                if(audioPlayerData.getPlayFlag() == 1){
                    ImageView audioBtnViewPlay = audioViewNew.findViewById(R.id.audio_player_start_btn);
                    audioBtnViewPlay.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.ic_icon_pop_pause));
                }else{
                    ImageView audioBtnViewPlay = audioViewNew.findViewById(R.id.audio_player_start_btn);
                    audioBtnViewPlay.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.ic_icon_pop_play));
                }
            //跳转播放音频详情页
            } else if (audioPlayerData.getOperateType().intValue() == 15) {
                if (audioPlayerData == null) {//当前发送信息错误不予处理
                    return;
                }
                // A blank column id means a single course: one whose type matches the listen-book
                // product type opens ListenBookDetailActivity, anything else opens
                // AudioPlayDetailsActivity. Both get an empty ColumnUuidKey and receive
                // trainingUuid only when it is set.
                if(SystemUtils.isBlank(audioPlayerData.getColumnUuid())){//散课跳转
                    //听书页面特殊处理
                    if (audioPlayerData.getCourseType().equals(EeumType.ProductType.听书.getType())){
                        Intent intentListenBook = new Intent(currentActivity, ListenBookDetailActivity.class);
                        intentListenBook.putExtra("ChapterTitle", audioPlayerData.getCourseTitle());
                        intentListenBook.putExtra("ChapterImagUrl", audioPlayerData.getCourseImgPath());
                        intentListenBook.putExtra("ColumnUuidKey", "");
                        intentListenBook.putExtra("CourseUuidKey", audioPlayerData.getCourseUuid());
                        intentListenBook.putExtra("CourseTypeKey", audioPlayerData.getCourseType() + "");
                        if (SystemUtils.isNotBlank(audioPlayerData.getTrainingUuid())) {
                            intentListenBook.putExtra("trainingUuid", audioPlayerData.getTrainingUuid());
                        }
                        intentListenBook.putExtra("pauseOrPlay", audioPlayerData.getPlayFlag());
                        intentListenBook.putExtra("playingCourseUuid", audioPlayerData.getCourseUuid());
                        intentListenBook.putExtra("speed", audioPlayerData.getSpeed());
                        startActivity(intentListenBook);
                    }else{
                        Intent audioIn = new Intent(currentActivity, AudioPlayDetailsActivity.class);
                        audioIn.putExtra("ChapterTitle", audioPlayerData.getCourseTitle());
                        audioIn.putExtra("ChapterImagUrl", audioPlayerData.getCourseImgPath());
                        audioIn.putExtra("ColumnUuidKey", "");
                        audioIn.putExtra("companyUuid", audioPlayerData.getCompanyUuid());
                        audioIn.putExtra("CourseUuidKey", audioPlayerData.getCourseUuid());
                        audioIn.putExtra("CourseTypeKey", audioPlayerData.getCourseType() + "");
                        if (SystemUtils.isNotBlank(audioPlayerData.getTrainingUuid())) {
                            audioIn.putExtra("trainingUuid", audioPlayerData.getTrainingUuid());
                        }
                        audioIn.putExtra("pauseOrPlay", audioPlayerData.getPlayFlag());
                        audioIn.putExtra("speed", audioPlayerData.getSpeed());
                        startActivity(audioIn);
                    }
                }else {//系列课跳转
                    // A column id means a series: the column id and type are passed, the chapter
                    // position is 0, and the saved progress is read from Constants.
                    Intent audioIn = new Intent(currentActivity, AudioPlayDetailsActivity.class);
                    audioIn.putExtra("ChapterTitle", audioPlayerData.getCourseTitle());
                    audioIn.putExtra("ChapterImagUrl", audioPlayerData.getCourseImgPath());
                    audioIn.putExtra("ColumnUuidKey", audioPlayerData.getColumnUuid());
                    audioIn.putExtra("companyUuid", audioPlayerData.getCompanyUuid());
                    audioIn.putExtra("CourseUuidKey", audioPlayerData.getCourseUuid());
                    audioIn.putExtra("CourseTypeKey", audioPlayerData.getCourseType() + "");
                    audioIn.putExtra("ColumnTypeKey",audioPlayerData.getColumnType()+"");
                    audioIn.putExtra("VidioChapterPoSitionKey", 0);
                    audioIn.putExtra("AudioPlayPressKey", Constants.getAudioPlayerProgress());
                    audioIn.putExtra("pauseOrPlay", audioPlayerData.getPlayFlag());
                    audioIn.putExtra("speed", audioPlayerData.getSpeed());
                    startActivity(audioIn);
                }
                // Type 15 stops after the launch, so the success-flag block never runs for it.
                return;
            //页面刷新播放器图标
            } else if ((audioPlayerData.getOperateType().intValue() == 1) || (audioPlayerData.getOperateType().intValue() == 4) || (audioPlayerData.getOperateType().intValue() == 3)) {
                // Types 1, 3 and 4 show the loading animation and continue.
                ImageView audioBtnViewPlay = audioViewNew.findViewById(R.id.audio_player_start_btn);
                Glide.with(currentActivity)//加载动图
                        .load(R.drawable.audio_loading)
                        .placeholder(R.drawable.ic_icon_pop_pause)
                        .error(R.drawable.ic_icon_pop_pause)
                        .into(audioBtnViewPlay);
            }


            //处理音频开始时播放器问题
            if (audioPlayerData.getSuccessFlag()) {
                //处理页面
                ImageView audioPlayerViewThumb = audioViewNew.findViewById(R.id.audio_thumb_bg_img);
                // With the success flag set, the popup is refilled from the result: the image and
                // title only when not blank, the column title as given. The buttons are then
                // rewired to send types 6 and 9 through operate, replacing any earlier listeners.
                if (SystemUtils.isNotBlank(audioPlayerData.getCourseImgPath())) {
                    Glide.with(currentActivity)
                            .load(audioPlayerData.getCourseImgPath())
                            .centerCrop()
                            .into(audioPlayerViewThumb);
                }
                TextView audioPlayerViewTile = audioViewNew.findViewById(R.id.title);
                if (SystemUtils.isNotBlank(audioPlayerData.getCourseTitle())) {
                    audioPlayerViewTile.setText(audioPlayerData.getCourseTitle());
                }
                // 显示栏目信息
                TextView audioPlayerViewColumnTitle = audioViewNew.findViewById(R.id.column_title_tv);
                audioPlayerViewColumnTitle.setText(audioPlayerData.getColumnTitle());
                // 播放/暂停
                ImageView audio_player = audioViewNew.findViewById(R.id.audio_player_start_btn);
                audio_player.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate(new AudioPlayerConfig(6));
                    }
                });
                View closedBtn = audioViewNew.findViewById(R.id.close_iv);
                closedBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate(new AudioPlayerConfig(9));
                    }
                });

                TextView startTimerTv = audioViewNew.findViewById(R.id.start_timer_tv);
                // The elapsed label is reset here; audioTimer fills it in as progress events
                // arrive.
                startTimerTv.setText("00:00");

                //调用父view展示音频播放器
                Log.e("test", "------------回调里面的currentActivity" + currentActivity);
                // The popup is anchored to the first child of the content frame, and its offset is
                // bottomNew plus the navigation bar height; for example, 180 px and 126 px put it
                // 306 px above the bottom edge.
                View mainView = ((ViewGroup) currentActivity.findViewById(android.R.id.content)).getChildAt(0);
                int navigaionHeight = SystemUtils.getNavigationBarHeight(currentActivity);//获取导航条高度
                int bottom = bottomNew + navigaionHeight;
                // Posting to the anchor view defers the show until the view has been laid out; the
                // check runs at that later moment, so a window that was dismissed or already shown
                // in between is left alone.
                mainView.post(() -> {
                    //调用时判断popwindow是否已排列
                    if (!(audioPopupWindowNew == null || audioPopupWindowNew.isShowing())) {
                        audioPopupWindowNew.showAtLocation(mainView, Gravity.BOTTOM, 0, bottom);
                    }
                });

            }
            //单个音频开始播放时跳转详情页
            if (audioPlayerData.getOperateType().intValue() == 1) {
                // For type 1 with a single course of the audio product type, the detail screen
                // opens with pauseOrPlay 1 when the success flag is set and 0 otherwise; series
                // and other course types open nothing here.
                if(SystemUtils.isBlank(audioPlayerData.getColumnUuid())){//散课跳转
                    if((audioPlayerData.getCourseType().intValue()) == EeumType.ProductType.音频.getType()){
                        Intent audioIn = new Intent(currentActivity, AudioPlayDetailsActivity.class);
                        audioIn.putExtra("ChapterTitle", audioPlayerData.getCourseTitle());
                        audioIn.putExtra("ChapterImagUrl", audioPlayerData.getCourseImgPath());
                        audioIn.putExtra("ColumnUuidKey", "");
                        audioIn.putExtra("companyUuid", audioPlayerData.getCompanyUuid());
                        audioIn.putExtra("CourseUuidKey", audioPlayerData.getCourseUuid());
                        audioIn.putExtra("CourseTypeKey", audioPlayerData.getCourseType() + "");
                        if (SystemUtils.isNotBlank(audioPlayerData.getTrainingUuid())) {
                            audioIn.putExtra("trainingUuid", audioPlayerData.getTrainingUuid());
                        }
                        if (audioPlayerData.getSuccessFlag()) {
                            audioIn.putExtra("pauseOrPlay", 1);
                        } else {
                            audioIn.putExtra("pauseOrPlay", 0);
                        }
                        audioIn.putExtra("speed", audioPlayerData.getSpeed());
                        startActivity(audioIn);
                    }
                }
            }
        }
    }

    /**
     * 音频播放进度监听事件
     *
     * @param audioTimerBean audioTimerBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void audioTimer(AudioTimerBean audioTimerBean) {
        if (audioViewNew != null) {
            TextView startTimerTv = audioViewNew.findViewById(R.id.start_timer_tv);
            // Position and duration are divided by 1000 before formatting; for example, 65432
            // becomes 65 and is shown as 01:05.
            startTimerTv.setText(calculateTime(audioTimerBean.getCurrentPosition().intValue() / 1000));
            TextView acountTimerTv = audioViewNew.findViewById(R.id.acount_timer_tv);
            acountTimerTv.setText(calculateTime(audioTimerBean.getDuration().intValue() / 1000));
        }
        // Subclasses receive every progress event through this hook, even when no popup exists.
        audioDetailProgressCallBack(audioTimerBean);
    }

    /**
     * Formats a count of seconds as minutes and seconds, each padded to two digits: 7 gives 00:07,
     * 45 gives 00:45, 125 gives 02:05 and 600 gives 10:00. Minutes are not capped at 59 or split
     * into hours, so 6000 gives 100:00, and negative input gives 00:00.
     */
    public String calculateTime(int time) {
        if (time < 0) {
            return "00:00";
        }
        String str = "00:00";
        if (time >= 60) {
            int m = time / 60;
            int s = time % 60;
            if (m < 10) {
                if (s < 10) {
                    str = "0" + m + ":" + "0" + s;
                } else {
                    str = "0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    str = m + ":" + "0" + s;
                } else {
                    str = m + ":" + s;
                }
            }
        } else if (time >= 0 && time < 10) {
            str = "00:" + "0" + time;
        } else {
            str = "00:" + time;
        }
        return str;
    }


    /**
     * 检查网络连接
     */
    public void checkNet() {
        // Each call creates a new callback object and registers it with a default-built request on
        // the application context's ConnectivityManager.
        ConnectivityManager.NetworkCallback networkCallback = new NetworkCallbackImpl();
        NetworkRequest request = new NetworkRequest.Builder().build();
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // 先注销上一次的监听，onDestroy时注销本次的
            if (this.networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(this.networkCallback);
            }
            this.networkCallback = networkCallback;
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    /**
     * Returns true only from Android M on, and only when the active network has the validated
     * capability; on older versions, or when no capabilities are returned, the result is false.
     */
    public static boolean isNetSystemUsable(Context context) {
        boolean isNetUsable = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities =
                    manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (networkCapabilities != null) {
                isNetUsable = networkCapabilities
                        .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        Log.e("test", "检测网络：" + isNetUsable);
        return isNetUsable;
    }

    /**
     * As an inner class, each instance holds the activity that created it and calls that
     * activity's operate; operate drops the types sent here until a binder is cached.
     */
    public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

        //网络可用的回调
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Log.e("test", "onAvailable: 网络已连接");
            //发送消息
            AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
            // Type 21 is sent for every network that becomes available.
            audioPlayerConfig.setOperateType(21);
            operate(audioPlayerConfig);
        }

        //网络即将断开
        @Override
        public void onLosing(@NonNull Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Log.e("test", "onLosing: 网络不佳");
            //提示用户
            ToastUtils.show("网络状态不佳");
        }

        //网络失去连接
        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            Log.e("test", "onLost: 网络已断开");
            //通知播放器网络已断开
            AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
            // Type 20 is sent when a tracked network is lost.
            audioPlayerConfig.setOperateType(20);
            operate(audioPlayerConfig);
        }

        //网络已失效
        @Override
        public void onUnavailable() {
            super.onUnavailable();
            Log.e("test", "onUnavailable: 网络已失效");
        }


        //网络状态改变
        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only validated networks are considered: Wi-Fi and cellular both send type 23,
            // cellular also warns that mobile data is in use, and other transports are only
            // logged. This callback can fire several times for the same network as its
            // capabilities change.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // 检验网络是否可用
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.e("test", "onCapabilitiesChanged: 网络类型为wifi");
                    //通知播放器网络状态变化
                    AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                    audioPlayerConfig.setOperateType(23);
                    operate(audioPlayerConfig);
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.e("test", "onCapabilitiesChanged: 蜂窝网络");
                    ToastUtils.show("正在使用移动流量");
                    //通知播放器网络状态变化
                    AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                    audioPlayerConfig.setOperateType(23);
                    operate(audioPlayerConfig);
                } else {
                    Log.e("test", "onCapabilitiesChanged: 其他网络");
                }
            }

        }
    }


    /**
     * 启动播放
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startPlayer(AudioPlayerConfig playerConfig) {
        // Sticky, so the last posted config is delivered as soon as a BaseActivity registers. The
        // popup is built or reused first, and the config is sent as type 1 only when
        // currentActivity's class name equals the one stored in the config; otherwise the call
        // only ensures the popup exists. The type is set on the posted object itself.
        Log.e("悬浮播放器", "====main===" + playerConfig.toString());
        if (currentActivity == null) {
            return;
        }
        this.showAudioFloatPopNew(currentActivity, DimenUtils.dp2pxInt(60.0F), (popupWindowNew, view) -> {
            if (!currentActivity.getClass().getName().equals(playerConfig.getClassName())) {
                return;//判断当前播放器是否在发送指定页面
            }
            playerConfig.setOperateType(1);
            operate(playerConfig);
        });
    }


    /**
     * 暂停音频播放器展示
     */
    public void dimsPopNew() {
        // Hides the window but keeps the cached reference, so showAudioPopupWindowNew can show the
        // same window again.
        if (audioPopupWindowNew != null) {
            audioPopupWindowNew.dismiss();
        }
    }

    /**
     * 显示音频播放器
     */
    public void showAudioPopupWindowNew() {
        //调用时判断popwindow是否已排列
        if (!(audioPopupWindowNew == null || audioPopupWindowNew.isShowing())) {
            // Shows the cached window only when it exists, is hidden and has a non-blank title;
            // the title is written by a successful playback callback, and a blank one keeps the
            // player hidden. The position uses the same bottomNew plus navigation bar height as
            // the callback.
            TextView titleTextTv = audioViewNew.findViewById(R.id.title);
            if (titleTextTv == null) {
                return;
            }
            if(SystemUtils.isBlank(titleTextTv.getText().toString())){
                return;
            }

            View mainView = ((ViewGroup) currentActivity.findViewById(android.R.id.content)).getChildAt(0);
            int navigaionHeight = SystemUtils.getNavigationBarHeight(currentActivity);//获取导航条高度
            int bottom = bottomNew + navigaionHeight;
            audioPopupWindowNew.showAtLocation(mainView, Gravity.BOTTOM, 0, bottom);
        }
    }

    //音频详情页回调，由子类处理
    public void audioDetailCallBack(AudioPlayerDataBean.AudioPlayerData audioPlayerData) {
    }

    //播放器进度监听处理
    public void audioDetailProgressCallBack(AudioTimerBean audioTimerBean){

    }

    /**
     * 获取手机屏幕宽度
     *
     * @return Integer
     */
    public Integer getMobileWindowWidth() {
        // The width is read once and cached in Constants.windowWidth, where -1 marks it as not yet
        // read; later calls from any activity return the cached value, so a width taken in one
        // orientation is reused after rotation.
        if (Constants.windowWidth == -1) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            Constants.windowWidth = width;
            return width;
        } else {
            return Constants.windowWidth;
        }
    }
}
