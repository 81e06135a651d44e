/*
 * Hosts the app's five bottom tabs in one container and switches among them by index, showing and
 * hiding fragments rather than replacing them. A navigation request in initData decides which home
 * fragment fills slot 0. iniDate then adds all five tabs, schedules the update check, registers
 * the screen on/off receiver and applies any tabIndex extra. Every tab change, whether from a
 * click, a new intent or an EventBus event, goes through showCurrentFragment, which resets the tab
 * bar, highlights one tab and records curIndex. EventBus subscribers keep the latest notice and
 * audio course; MyBroadCast reads that course when a notification button is pressed, and each
 * resume uploads one stored learning-time record.
 */
package com.seldeno.app.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.tencent.mmkv.MMKV;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.Config;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.config.PlayVidioConfig;
import com.seldeno.app.databinding.ActivityMainBinding;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.AppBroadcastReceiver;
import com.seldeno.app.networkrequest.JsonCallback;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.APPUpgradeBean;
import com.seldeno.app.networkrequest.model.AppNavigationModel;
import com.seldeno.app.networkrequest.model.AudioPlayDetail;
import com.seldeno.app.networkrequest.model.HomeLinkEvent;
import com.seldeno.app.networkrequest.model.MainCurrentFragment;
import com.seldeno.app.networkrequest.model.NoticeListBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.PlayVidioManger;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.SubmitBean;
import com.seldeno.app.room.AppDataBase;
import com.seldeno.app.room.entity.LearnTimeEntity;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.fragment.BaseFragment;
import com.seldeno.app.ui.fragment.DiscoverFragment;
import com.seldeno.app.ui.fragment.Home2Fragment;
import com.seldeno.app.ui.fragment.HomeFragment;
import com.seldeno.app.ui.fragment.MainOfflineFragment;
import com.seldeno.app.ui.fragment.MineFragment;
import com.seldeno.app.ui.fragment.VipWebViewFragment;
import com.seldeno.app.ui.vidio.LandLayoutVideoFloat;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.utils.DeviceUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.FragmentUtils;
import com.seldeno.app.utils.NotificationUtil;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UpdateManager;
import com.seldeno.lib.event.EventData;
import com.zhy.http.okhttp.OkHttpUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Hilt entry point. The superclass chain runs through Hilt_MainActivity to BaseActivity, and
 * members called here without a declaration in this class, such as createAudio, checkNet and
 * showAudioFolat, come from that chain.
 */
@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity {


    private static final int foregroundId = 1234;
    /**
     * Root frame bound by ButterKnife. When the navigation model selects the alternate home,
     * initData replaces its background with the downloaded image on the UI thread.
     */
    @BindView(R.id.acitivity)
    FrameLayout acitivity;
    /**
     * Five tab slots, where the index is the tab number used everywhere else: 0 home, 1 offline, 2
     * VipWebViewFragment, 3 discover, 4 mine. The array exists from construction, but its entries
     * stay null until iniDate fills them after the navigation response.
     */
    private Fragment[] mFragments = new Fragment[5];
    /**
     * Index last passed to showCurrentFragment, 0 by default. iniDate passes it to
     * FragmentUtils.add and checkModelState, so a tab chosen by an event before the navigation
     * response arrives is the one shown and highlighted once the fragments are added.
     */
    private int curIndex;
    /**
     * Same instance as mFragments[3]. It is null until iniDate runs, which is why every discover
     * branch checks it before setting the Constants types or calling into it.
     */
    private DiscoverFragment discoverFragment;
    private ActivityMainBinding mainBinding;
    private NavController navController;
    /**
     * Created and registered by registSreenStatusReceiver from iniDate. onDestroy unregisters it
     * only when it is non-null, because iniDate may not have run before the activity is destroyed.
     */
    private AppBroadcastReceiver appBroadcastReceiver;                  //里面会注册屏幕减灭广播
    private int notificationId = 1000;
    private RemoteViews remoteViews;
    String id = "screen_image_channel";
    @BindView(R.id.main_model_home_img)
    ImageView main_model_home_img;
    @BindView(R.id.main_model_home_tv)
    TextView main_model_home_tv;
    @BindView(R.id.main_model_offline_img)
    ImageView main_model_offline_img;
    @BindView(R.id.main_model_offline_tv)
    TextView main_model_offline_tv;
    @BindView(R.id.main_model_school_img)
    ImageView main_model_school_img;
    @BindView(R.id.main_model_school_tv)
    TextView main_model_school_tv;
    @BindView(R.id.main_model_discover_img)
    ImageView main_model_discover_img;
    @BindView(R.id.main_model_discover_tv)
    TextView main_model_discover_tv;
    @BindView(R.id.main_model_mine_img)
    ImageView main_model_mine_img;
    @BindView(R.id.main_model_mine_tv)
    TextView main_model_mine_tv;
    /**
     * First entry of the most recent NoticeListBean event. Together with the NoticeType1
     * preference, it decides whether going to the home tab opens NoticeActivity with this notice's
     * image path.
     */
    private NoticeListBean.NoticeListInfo noticeListInfo;

    /**
     * Empty override, so BaseActivity's version is not run for this screen. Status bar colour and
     * icon tone are set through ImmersionBar on each tab switch instead.
     */
    @Override
    public void setWhiteStatusBar() {
    }

    /**
     * Sets up the window and layout first, then restores or waits for audio, then starts the
     * asynchronous navigation request. The push block at the end can return early without undoing
     * anything above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppCache is given this activity before anything reads it, since the cached audio player
        // config below comes from it.
        AppCache.getAppCache().init(this);

        fullScreen(this);
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        //解决底部导航图标不显示原始颜色
        mainBinding.bottomNavigation.setItemIconTintList(null);


        //本地有音频播放缓存时加载播放器，否则注册EventBus
        AudioPlayerConfig playerConfig = AppCache.getAppCache().getAudioPlayerConfig();
        // With no cached config, the activity registers with EventBus right here. With a cached
        // config, the config goes to createAudio with operate type 22 and the change flag set, and
        // this method does no EventBus registration itself.
        if (playerConfig == null) {
            Log.e("test", "无本地缓存，不加载...");
            EventBus.getDefault().register(MainActivity.this);
            setCurrentActivity(this);
        } else {
            Log.e("test", "有本地缓存，加载...");
            playerConfig.setOperateType(22);
            playerConfig.setNeeedChange(true);
            createAudio(MainActivity.this, true, playerConfig);
        }
        // Creates the channel group and channel on every launch; below Android 8.0 the call does
        // nothing.
        createNotificationChannel();
        checkNet();

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();

        // Fragments are not added until this request's callback runs. Until then, tab switches
        // only update the tab bar and curIndex.
        initData();

        //绑定设备id
        boolean isStop = JPushInterface.isPushStopped(MyApplication.getContext());
        // The registration id is uploaded only while JPush is not stopped. It is first stored
        // under Config.JPUSH_TOKEN in the multi-process MMKV instance, so other processes opening
        // that ID can read it, and then it is sent to the server.
        if (!isStop) {
            String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
            Logger.t("设备本地推送id").d(registrationID);
            // An empty id returns from onCreate. This is the last block, so only the storing and
            // the upload are skipped.
            if (registrationID.isEmpty()) {
                return;
            }
            MMKV mkv = MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE);
            mkv.encode(Config.JPUSH_TOKEN, registrationID);//token
            // All three callbacks are empty, so a failed upload is neither retried nor reported.
            // The next onCreate sends the id again.
            AppApiClient.getInstance().uploadJPushToken(registrationID, new AppApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {

                }

                @Override
                public void onError(JSONObject response) {

                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {

                }
            });
        }

    }


    /**
     * Lets content extend under the status bar. From API 21 the layout is full screen with a
     * transparent bar whose background the window draws itself. On API 19 and 20 the
     * translucent-status flag is used instead, and below API 19 nothing changes. It runs in
     * onCreate and again on every showCurrentFragment call.
     */
    private void fullScreen(Activity activity) {
        // Android 4.4 以上版本activity使用沉浸式

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                //布局延伸到状态栏下
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, so the tabIndex extra is read from it
        // rather than from the original launch. For example, tabIndex 2 gives a white bar with
        // fitsSystemWindows on and dark icons. Tab 4 gives a transparent bar with light icons, and
        // -1, the default when the extra is absent, leaves the current tab.
        setIntent(intent);
        Logger.t("MainActivity").d("onNewIntent");
        int tabIndex = getIntent().getIntExtra("tabIndex", -1);
        if (tabIndex != -1) {
            showCurrentFragment(tabIndex);

            //      设置沉浸式状态栏
            ImmersionBar.with(this)
                    .statusBarColor(tabIndex == 4 ? R.color.transparent : R.color.white)
                    .fitsSystemWindows(tabIndex == 2)
                    .statusBarDarkFont(tabIndex != 4 ? true : false)
                    .init();
        }

    }

    /**
     * Reacts to NavController destination changes. Home posts PlayVidioManger(0) and may open the
     * notice. Discover stops audio and clears the audio popup. Mine posts PlayVidioManger(0) and
     * shows the audio float with 60dp converted to pixels. navController must be assigned before
     * this runs, or the listener registration throws a NullPointerException.
     */
    private void initListener() {
        //监听导航页面的切换
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
                switch (navDestination.getId()) {
                    case R.id.navigation_home:
                        EventBus.getDefault().post(new PlayVidioManger(0));

                        // The flag is cleared before NoticeActivity starts, so each flag set by
                        // NoticeListBean opens the notice once. If no notice is stored yet, the
                        // flag stays on for a later home visit.
                        if (SharedPreferencesUtil.getBoolean("NoticeType1", false)) {
                            if (noticeListInfo != null) {
                                SharedPreferencesUtil.setBoolean("NoticeType1", false);
                                Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                                intent.putExtra("ImagKey", noticeListInfo.getImgPath());
                                startActivity(intent);
                            }
                        }

                        break;
                    case R.id.navigation_discover:
                        EventBus.getDefault().post(new StopPlayAudio());
                        //停止播放音频数据
                        AudioFloatPop.clearPopup();
                        break;
                    case R.id.navigation_mine:
                        EventBus.getDefault().post(new PlayVidioManger(0));
                        showAudioFolat(MainActivity.this, DimenUtils.dp2pxInt(60));

                        break;
                }
            }
        });

    }


    /**
     * Bottom bar clicks map layouts to tab indexes: home 0, offline 1, school 2, discover 3, mine
     * 4. PlayVidioManger(0) is posted before every switch except home and discover; discover posts
     * StopPlayAudio instead. Mine is the only tab given light status bar icons.
     */
    @OnClick({R.id.main_layout_home, R.id.main_layout_school, R.id.main_layout_offline, R.id.main_layout_discover, R.id.main_layout_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_layout_home:
                //首页
                showCurrentFragment(0);
                // Same one-time notice check as the home destination in initListener.
                if (SharedPreferencesUtil.getBoolean("NoticeType1", false)) {
                    if (noticeListInfo != null) {
                        SharedPreferencesUtil.setBoolean("NoticeType1", false);
                        Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                        intent.putExtra("ImagKey", noticeListInfo.getImgPath());
                        startActivity(intent);
                    }
                }
                ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(true)
                        .init();

                break;
            case R.id.main_layout_school:
                //留学
                EventBus.getDefault().post(new PlayVidioManger(0));
                showCurrentFragment(2);
                //设置沉浸式状态栏
                ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(true)
                        .init();


                break;
            case R.id.main_layout_offline:
                //停止播放视频
                EventBus.getDefault().post(new PlayVidioManger(0));
                showCurrentFragment(1);
                //设置沉浸式状态栏

                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case R.id.main_layout_discover:
                //发现
                showCurrentFragment(3);
                // The three Constants types are reset to their system values only once the
                // discover fragment exists. Before iniDate the tab bar still switches, but the
                // types keep whatever they held.
                if (discoverFragment != null) {
                    Constants.setDynamicState(EeumType.DynamicStateType.系统动态.getType());
                    Constants.setCardType(EeumType.CardType.系统卡片.getType());
                    Constants.setShortVidioType(EeumType.ShortVidioType.系统短视频.getType());
                }
                EventBus.getDefault().post(new StopPlayAudio());
                //停止播放音频数据
                AudioFloatPop.clearPopup();
                //设置沉浸式状态栏
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case R.id.main_layout_mine:
                //把视频播放关掉
                EventBus.getDefault().post(new PlayVidioManger(0));
                //我的
                showCurrentFragment(4);
                //设置沉浸式状态栏
                ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(false)
                        .init();

                break;
        }
    }

    /**
     * Public entry so fragments can dismiss the audio popup through the inherited dimsPop.
     */
    public void dimsAudioPopupWindow() {
        dimsPop();
    }

    /**
     * Public entry that shows the audio float, passing 60dp converted to pixels for the current
     * density.
     */
    public void showAudioPopupWindow() {
        showAudioFolat(this, DimenUtils.dp2pxInt(60));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.t("MainActivity").d("onRestart");
    }

    @Override
    protected void onResume() {
        Logger.t("MainActivity").d("onResume");
        //在IO线程上传本地保存的学习记录
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                List<LearnTimeEntity> learnTimeEntities = AppDataBase.Companion.getDatabase(MainActivity.this).learnDao().queryLocalLearnData();
                if (learnTimeEntities != null && !learnTimeEntities.isEmpty()) {
                    Logger.t("本地学习时长").d(new Gson().toJson(learnTimeEntities));
                    submitLearnTime(learnTimeEntities);
                } else {
                    Log.d("本地学习时长", "没有数据");
                }
            }
        });
        super.onResume();
        // PlayConfig.playState is static, so the title and cover of a track still playing are
        // reapplied when this screen returns.
        if (PlayConfig.playState) {
            setTitleAndImg(PlayConfig.title, PlayConfig.audioImagUrl);
        }
    }


    //上传学习记录
    private void submitLearnTime(List<LearnTimeEntity> learnTimeEntities) {
        // Only element 0 is sent; the rest wait for later calls. The callback captures this entity
        // so exactly that row is deleted once the server reports completion. courseType goes out
        // as a string.
        LearnTimeEntity learnTimeEntity = learnTimeEntities.get(0);
        AppApiClient.getInstance().getLearnRecord(learnTimeEntity.token, learnTimeEntity.courseUuid, learnTimeEntity.uuid, learnTimeEntity.columnUuid, learnTimeEntity.learnTime, learnTimeEntity.currentProgress, learnTimeEntity.courseType + "", learnTimeEntity.recordId, learnTimeEntity.parentProductUuid, learnTimeEntity.parentProductType, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                SubmitBean.SubmitData submitData = (SubmitBean.SubmitData) result;
                SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
                    @Override
                    public void onIoThread() {
                        // Room refuses database access on the main thread by default, and this
                        // code does not fix which thread runs the callback, so the delete is moved
                        // onto the IO thread.
                        AppDataBase.Companion.getDatabase(MainActivity.this).learnDao().deleteLearnData(learnTimeEntity);
                    }
                });
            }

            @Override
            public void onError(JSONObject response) {

            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        Logger.t("MainActivity").d("onPause");

    }


    @Override
    protected void onDestroy() {
        Logger.t("MainActivity").d("onDestroy");
        // Both receivers are unregistered before super.onDestroy. receiver is also nulled, so the
        // null check in showNotification would register a fresh one instead of reusing an
        // unregistered instance.
        if (appBroadcastReceiver != null) {
            unregisterReceiver(appBroadcastReceiver);//注销屏幕解灭广播
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Fetches the navigation model and picks the home fragment from it. showNavigation 0 uses
     * HomeFragment and caches nothing. Any other value caches the model in AppCache, downloads the
     * background image on a new thread and uses Home2Fragment. In both cases iniDate is called at
     * once, without waiting for the image.
     */
    private void initData() {
        AppApiClient.getInstance().getAppIndexNavigation(result -> {
            AppNavigationModel model = (AppNavigationModel) result;
            AppNavigationModel.AppNavigationBean data = model.getData();
            if (data.getShowNavigation() == 0) {
                iniDate(HomeFragment.getInstance());
            } else {
                AppCache.getAppCache().saveAppIndexNavigation(model);
                AppNavigationModel.AppNavigationBean.AppBackgroundSettingBean appBackgroundSetting = data.getAppBackgroundSetting();
                //在子线程加载背景图片
                new Thread(() -> {
                    // Runs off the main thread because URL.getContent does network I/O. The stream
                    // is turned into a Drawable and closed, and only setBackground is posted to
                    // the UI thread. An IOException is printed and the background stays as it was.
                    URL picUrl = null;
                    try {
                        picUrl = new URL(appBackgroundSetting.getImgUrl());
                        InputStream pis = (InputStream) picUrl.getContent();
                        Drawable drawable = Drawable.createFromStream(pis, "src");
                        pis.close();
                        runOnUiThread(() -> {
                            acitivity.setBackground(drawable);
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }).start();

                iniDate(Home2Fragment.getInstance());
            }
        });
    }

    /**
     * Fills the five tab slots and adds them to fragment_container with curIndex visible,
     * highlighting that tab without clearing the others. It then schedules the update check and
     * registers the screen receiver. It also applies any tabIndex extra from the launching intent
     * and, for a logged-in user, reports login details with type 2.
     */
    private void iniDate(BaseFragment homeFragment) {
        discoverFragment = DiscoverFragment.getInstance();
        mFragments[0] = homeFragment;
        mFragments[1] = new MainOfflineFragment();
        mFragments[2] = new VipWebViewFragment();
        mFragments[3] = discoverFragment;
        mFragments[4] = MineFragment.getInstance();
        // Fragments are added once here; later switches only show and hide them through
        // FragmentUtils.showHide.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_container, curIndex);
        checkModelState(curIndex);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                    }
                });
            }
        }, 1000L);

        // The update check runs 2000 ms after the fragments are added. It is moved onto the main
        // thread because a Timer task runs on the timer's own background thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        //检查更新
                        checkForUpdate();
                    }
                });
            }
        }, 2000L);

        //注册屏幕解灭广播
        registSreenStatusReceiver();


        Logger.t("MainActivity").d("onCreate");


        //接收bundle意图,如果不传值返回-1
        int tabIndex = getIntent().getIntExtra("tabIndex", -1);
        // The tab from the extra is shown after FragmentUtils.add, so it overrides the curIndex
        // choice. Unlike onNewIntent, fitsSystemWindows stays off even for tab 2.
        if (tabIndex != -1) {
            showCurrentFragment(tabIndex);
            //      设置沉浸式状态栏
            ImmersionBar.with(this)
                    .statusBarColor(tabIndex == 4 ? R.color.transparent : R.color.white)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(tabIndex != 4 ? true : false)
                    .init();
        }

        // Login type 2 is reported here at startup; the EventData code 768 path reports type 1.
        if (AppCache.getAppCache().isLogin()) {
            submitLoginDetail(2);
        }
    }

    //动态注册屏幕解灭广播
    private void registSreenStatusReceiver() {
        // Screen on and off broadcasts reach only receivers registered at runtime, not ones
        // declared in the manifest. So this receiver is registered from code and kept in a field
        // for onDestroy.
        appBroadcastReceiver = new AppBroadcastReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        this.registerReceiver(appBroadcastReceiver, screenStatusIF);
    }

    /**
     * Public so it can be set from outside this class. onActivityResult starts it once request
     * code 10086 returns RESULT_OK, and skips it while it is null.
     */
    public Intent intentInstall;


    /**
     * Refreshes the cached version code, then POSTs sourceFrom=android to Api.APP_Upgrade. Gson
     * parses the reply, and only a code of 1000 passes its data to UpdateManager.checkUpdate on
     * the main thread, with false and this activity. Any other code and any network error are only
     * logged.
     */
    private void checkForUpdate() {
        AppCache.getAppCache().initVersionCode(this);
        OkHttpUtils.post().url(Api.APP_Upgrade)
                .addParams("sourceFrom", "android")
                .build().execute(new JsonCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("==CheckUpdate==", "onError: " + e.getMessage());
            }


            @Override
            public void onResponse(JSONObject response, int id) {

                Log.d("==CheckUpdate==", "response: " + response.toString());
                APPUpgradeBean bean = new Gson().fromJson(response.toString(), APPUpgradeBean.class);
                if (bean.getCode() == 1000) {
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            APPUpgradeBean.APPUpgrade data = bean.getData();
                            new UpdateManager(MainActivity.this, data).checkUpdate(false, MainActivity.this);
                        }
                    });
                }
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("CheckUpdate", "onActivityResult --> " + requestCode + "," + resultCode);
        if (resultCode == RESULT_OK && requestCode == 10086) {
            Log.i("CheckUpdate", "执行安装 --> " + requestCode + "," + resultCode);
            if (intentInstall != null) {
                startActivity(intentInstall);
            }
        }
    }

    /**
     * Every tab change passes through here. All five icons and labels return to the unselected
     * state, the chosen one takes the ffc69c6d colour, the full-screen window layout is reapplied,
     * and FragmentUtils.showHide displays that slot. For example, index 3 lights the discover tab
     * and shows discoverFragment. An index outside 0 to 4 matches no checkModelState case and
     * leaves every tab grey.
     */
    public void showCurrentFragment(int index) {
        clearModelState();
        checkModelState(index);
        fullScreen(this);
        try {
            if (mFragments != null) {
                // curIndex is recorded before showHide, so it changes even if showHide then
                // throws; such exceptions are printed and swallowed.
                curIndex = index;
                FragmentUtils.showHide(index, mFragments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the discover tab, then passes 2 to discoverFragment.sel. Before iniDate the
     * fragment is null, and only the tab bar and curIndex change.
     */
    public void showDiscoveryCard() {
        this.showCurrentFragment(3);
        if (discoverFragment != null) {
            discoverFragment.sel(2);
        }

    }

    /**
     * Same as showDiscoveryCard, but passes 0 to sel.
     */
    public void showDiscoveryMiniVideo() {
        this.showCurrentFragment(3);
        if (discoverFragment != null) {
            discoverFragment.sel(0);
        }
    }


    /**
     * Resets every tab to its unselected drawable and the grey ff999999 colour. checkModelState
     * then lights a single tab, so showCurrentFragment calls the two as a pair.
     */
    private void clearModelState() {
        main_model_home_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_home_normal));
        main_model_home_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ff999999));
        main_model_offline_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_offline_unselect));
        main_model_offline_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ff999999));
        main_model_school_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_vip_unselect));
        main_model_school_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ff999999));
        main_model_discover_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_discovery_unseclect));
        main_model_discover_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ff999999));
        main_model_mine_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_my_unseclect));
        main_model_mine_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ff999999));
    }


    /**
     * Lights only the tab at index and leaves the others as they are; cases 0 to 4 follow the
     * mFragments slot order.
     */
    private void checkModelState(int index) {
        switch (index) {
            case 0:
                main_model_home_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_home_seclect));
                main_model_home_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ffc69c6d));
                break;
            case 1:
                main_model_offline_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_offline_select));
                main_model_offline_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ffc69c6d));
                break;
            case 2:
                main_model_school_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_vip_select));
                main_model_school_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ffc69c6d));
                break;
            case 3:
                main_model_discover_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_discover_seclect));
                main_model_discover_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ffc69c6d));
                break;
            case 4:
                main_model_mine_img.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_tab_my_seclect));
                main_model_mine_tv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ffc69c6d));
                break;
        }
    }

    /**
     * Reports the login context with the stored token. Screen size is width x height in pixels
     * from the default display, for example "1080x2340". A blank IP becomes an empty string, and
     * network type is "wifi" when getNetworkType returns 1 and "4g" for every other value. All
     * three callbacks ignore the server's reply.
     */
    private void submitLoginDetail(int loginType) {
        String token = AppCache.getAppCache().getToken();
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）
        int height = dm.heightPixels; // 屏幕高度（像素）
        String screenSize = width + "x" + height;
        String loginIP = DeviceUtils.getIPAddress(this);
        if (SystemUtils.isBlank(loginIP)) {
            loginIP = "";
        }
        String netType = DeviceUtils.getNetworkType(this) == 1 ? "wifi" : "4g";
        UserApiClient.getInstance().submitLoginDetail(token, loginIP, screenSize, netType, loginType, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
            }

            @Override
            public void onError(JSONObject response) {

            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }
        });
    }


    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 makes the first
     * press fall outside the 2000 ms window.
     */
    private long firstTime = 0;

    /**
     * Sticky, so the latest PlayVidioConfig posted before registration is delivered as soon as
     * this activity registers. A stopped state clears the audio popup; a playing state only
     * schedules a main-thread task after 500 ms.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void PlayConfigVidioEvent(PlayVidioConfig event) {
        if (event.isPlayState()) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                        }
                    });
                }
            }, 500);
        } else {
            AudioFloatPop.clearPopup();
        }

    }


    /**
     * Overlay window state for the floating video player, all assigned together in
     * createFloatVidoView.
     */
    WindowManager mWindowManagerVideo; //进行操作UI
    WindowManager.LayoutParams wmParamsVideo; //布局参数对象
    LinearLayout mFloatLayoutVideo; //浮窗界面（FloatLayout）
    LandLayoutVideoFloat audio_playerVideo;


    /**
     * Builds a floating video window. It uses TYPE_APPLICATION_OVERLAY from Android 8.0 and
     * TYPE_PHONE before that, and both need the draw-over-other-apps permission.
     * FLAG_NOT_FOCUSABLE keeps key events going to the activity. The window spans the full width
     * at bottom centre, and the layout is added to the window manager before the player inside it
     * is looked up and started.
     */
    private void createFloatVidoView(PlayVidioConfig event) {
        wmParamsVideo = new WindowManager.LayoutParams();
        mWindowManagerVideo = getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParamsVideo.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParamsVideo.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置悬浮窗的显示方式
        wmParamsVideo.format = PixelFormat.RGBA_8888; //背景透
        wmParamsVideo.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParamsVideo.gravity = Gravity.BOTTOM | Gravity.CENTER;
        wmParamsVideo.x = 0;
        wmParamsVideo.y = DimenUtils.dp2pxInt(70); //底部菜单栏的距离
        wmParamsVideo.width = FrameLayout.LayoutParams.MATCH_PARENT;
        wmParamsVideo.height = FrameLayout.LayoutParams.WRAP_CONTENT;

        mFloatLayoutVideo = (LinearLayout) getLayoutInflater().inflate(R.layout.item_float_vidio_button, null);
        mWindowManagerVideo.addView(mFloatLayoutVideo, wmParamsVideo);


        audio_playerVideo = mFloatLayoutVideo.findViewById(R.id.audio_player);
        audio_playerVideo.loadCoverImage(event.getVidioImagUrl(), R.drawable.video_default);
        initVideoPlayer(audio_playerVideo, event);
    }

    /**
     * Configures the GSY player from the event and starts it. Playback seeks to the position saved
     * under VideoPlayerPressKey (0 when absent), plays the URL without caching and sends the ee
     * header. The callbacks only log. onPrepared and the fullscreen callbacks read objects[0] and
     * objects[1], so they rely on the library passing at least two arguments.
     */
    private void initVideoPlayer(LandLayoutVideoFloat audio_player, PlayVidioConfig event) {
        int playPress = SharedPreferencesUtil.getInt("VideoPlayerPressKey", 0);
        Map<String, String> headRequest = new HashMap<>();
        headRequest.put("ee", "33");


        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();


        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false) //根据屏幕旋转角度，是否自动旋转
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(event.getVidioPlayUrl())
                //设置播放开始时间位置
                .setSeekOnStart(playPress) //播放时长进度
                .setMapHeadData(headRequest)//设置播放的头部信息
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setVideoTitle(event.getTitle()) //设置播放标题
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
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
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前小窗口player
                    }
                })

                //设置点击锁屏的监听器
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {

                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(audio_player);


        // After build, the event also goes to the player's setVidioPalyUrl before startPlayLogic
        // begins playback.
        audio_player.setVidioPalyUrl(event);


        audio_player.startPlayLogic();

    }

    /**
     * ShowNotication事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Sticky, so a notification event posted before registration is handled once this activity
        // registers. The receiver registration and the notification come first, then the times go
        // to setAudioData. An exception at any step is printed, and the later steps are skipped.
        try {
            showNotification(event);
            //这里接收了服务传播的总时长和开始时长，方便于更新数据到通知上
            setAudioData(event.getStartTime(), event.getAllTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Keeps the displayed title and cover in step with the chapter position reported from
        // AudioPlayerFloat.
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }


    private static final int NOTIFICATION_ID = 2561;
    private static final int REQUEST_CODE = 2817;

    /**
     * Notification button receiver. It is created and registered on the first showNotification
     * call, then unregistered and nulled in onDestroy.
     */
    private MyBroadCast receiver;

    /**
     * Button broadcasts carry ACTION_BUTTON and an int extra under INTENT_BUTTONID_TAG: 1 for
     * play/pause, 2 for the detail screen. MyBroadCast ignores any other id, including the default
     * 0.
     */
    public static final String ACTION_BUTTON = "com.notification.intent.action.ButtonClick";
    public static final String INTENT_BUTTONID_TAG = "ButtonId";
    public static final int BUTTON_PALY_ID = 1;
    public static final int BUTTON_PALY_DETAIL_ID = 2;
    Notification notification;

    NotificationManager notificationManager;
    /**
     * Last PlayConfig that named a course type, read by MyBroadCast when the detail button is
     * pressed; null until such an event arrives.
     */
    PlayConfig eventAudio;

    /**
     * Keeps the last audio posted, whose course the notification's detail button opens. A stop
     * (isShow 2) names no course and leaves it as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PlayConfigEvent(PlayConfig event) {
        if (event.getCourseType() != null) eventAudio = event;
    }

    private void showNotification(NotificationEvent event) {
        try {
            // The null check means the receiver is registered once per activity lifetime, and
            // later notification events reuse it before NotificationUtil shows the notification.
            if (receiver == null) {
                receiver = new MyBroadCast();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_BUTTON);
                registerReceiver(receiver, filter);
            }
            NotificationUtil.getInstance(MainActivity.this).showNotification(event, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

    }
/**
 * 收到公告通知
 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NoticeListBean(NoticeListBean event) {
        // Only the first notice is kept. An empty list changes nothing and leaves the previous
        // notice in place. The NoticeType1 flag is set only when that notice's type equals 注册大礼包,
        // and it is cleared when the home tab opens NoticeActivity.
        List<NoticeListBean.NoticeListInfo> dataList = event.getDataList();
        if (dataList.size() > 0) {
            this.noticeListInfo = dataList.get(0);
            if (noticeListInfo.getNoticeType() == EeumType.NoticeType.注册大礼包.getType()) {
                SharedPreferencesUtil.setBoolean("NoticeType1", true);
            }
        }
    }


    /**
     * Inner, not static, so it can start activities through MainActivity.this and read eventAudio.
     */
    public class MyBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_BUTTON)) {
                //通过传递过来的ID判断点击的按钮
                int buttonId = intent.getIntExtra(INTENT_BUTTONID_TAG, 0);
                switch (buttonId) {
                    // Play/pause posts AudioPlayDetail(3), dismisses the audio popup window and
                    // calls NotificationUtil.exit.
                    case BUTTON_PALY_ID:
                        Log.i("点击事件", "点击播放/暂停按钮");
                        EventBus.getDefault().post(new AudioPlayDetail(3));
                        //停止播放音频数据
                        AudioFloatPop.clearPopupWindow();
                        NotificationUtil.exit();
                        break;
                    case BUTTON_PALY_DETAIL_ID:
                        Log.i("点击事件", "==进入详情===" + (eventAudio == null));
                        // Nothing happens until a PlayConfig with a course type has arrived.
                        // Course type "8" opens ListenBookDetailActivity with an empty coupon
                        // uuid. Any other type opens AudioPlayDetailsActivity with the chapter
                        // title, cover, column, course, type, chapter position and the current
                        // progress from Constants.
                        if (eventAudio != null) {
                            if (eventAudio.getCourseType().equals("8")) {
                                Intent intentListener = new Intent(MainActivity.this, ListenBookDetailActivity.class);
                                intentListener.putExtra("CourseUuidKey", eventAudio.getCourseUuid());
                                intentListener.putExtra("ReceiveCouponUuid", "");
                                startActivity(intentListener);
                            } else {
                                Intent intentAudio = new Intent(MainActivity.this, AudioPlayDetailsActivity.class);
                                intentAudio.putExtra("ChapterTitle", eventAudio.getTitle());
                                intentAudio.putExtra("ChapterImagUrl", eventAudio.getAudioImagUrl());
                                intentAudio.putExtra("ColumnUuidKey", eventAudio.getColumnUuid());
                                intentAudio.putExtra("CourseUuidKey", eventAudio.getCourseUuid());
                                intentAudio.putExtra("CourseTypeKey", eventAudio.getCourseType());
                                //设置当前播放的是第几集
                                intentAudio.putExtra("VidioChapterPoSitionKey", eventAudio.getVidioChapterPoSition());
                                intentAudio.putExtra("AudioPlayPressKey", Constants.getAudioPlayerProgress());
                                startActivity(intentAudio);
                            }
                        }
                        break;
                }
            }
        }
    }

    //连按两次返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches. A press within 2000 ms of the last toast exits;
        // otherwise the toast shows and the time is stored. For example, presses at 10000 and
        // 11500 ms differ by 1500 and exit, while 10000 and 12500 differ by 2500, so the second
        // only shows the toast again and restarts the window. Other keys go to the superclass.
        long currentTime = System.currentTimeMillis();
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (currentTime - firstTime < 2000) {
                    // Above API 7 the home screen is brought forward first, then System.exit(0)
                    // ends the process; the restartPackage branch applies only on older versions.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                        //home键退出
                        Intent home = new Intent(Intent.ACTION_MAIN);
                        home.addCategory(Intent.CATEGORY_HOME);
                        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(home);
                        System.exit(0);
                    } else {//杀死该应用进程
                        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        am.restartPackage(getPackageName());
                    }
                } else {
                    ToastUtils.show("再按一次退出程序");
                    firstTime = System.currentTimeMillis();
                }
                return true;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    //根据事件码切换底部标签页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void jumpToTeacher(EventData event) {
        // Sticky, so the last EventData posted before registration is replayed on register. Codes
        // 1006 and 1007 switch to tabs 2 and 3 with video stopped, and 5006 switches to the tab
        // carried in data. 768 reports login type 1, and any other code or a null event does
        // nothing.
        if (event != null && event.code == 1006) {
            EventBus.getDefault().post(new PlayVidioManger(0));
            showCurrentFragment(2);
            //      设置沉浸式状态栏
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        } else if (event != null && event.code == 1007) {
            EventBus.getDefault().post(new PlayVidioManger(0));
            showCurrentFragment(3);
            if (discoverFragment != null) {
                Constants.setDynamicState(EeumType.DynamicStateType.系统动态.getType());
                Constants.setCardType(EeumType.CardType.系统卡片.getType());
                Constants.setShortVidioType(EeumType.ShortVidioType.系统短视频.getType());
            }
            EventBus.getDefault().post(new StopPlayAudio());
            AudioFloatPop.clearPopup();
            //设置沉浸式状态栏
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .init();
            // Posting 1008 from inside this subscriber delivers it back to this same method, where
            // no branch matches, so it does not loop.
            EventBus.getDefault().post(new EventData<>(1008));
        } else if (event != null && event.code == 5006) {
            // data must be an Integer; null or any other type throws when cast here. As in
            // onNewIntent, tab 2 fits system windows and tab 4 gets a transparent bar with light
            // icons.
            int tab = (int) event.data;
            showCurrentFragment(tab);
            //      设置沉浸式状态栏
            ImmersionBar.with(this)
                    .statusBarColor(tab == 4 ? R.color.transparent : R.color.white)
                    .fitsSystemWindows(tab == 2)
                    .statusBarDarkFont(tab != 4 ? true : false)
                    .init();
        } else if (event != null && event.code == 768) {
            submitLoginDetail(1);
        }


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void HomeLinkEvent(HomeLinkEvent event) {
        if (event.getType() == 1) {
            // Type 1 first posts stopped PlayConfig and PlayVidioConfig events, so audio and video
            // halt before the switch to the discover tab (3). Type 2 switches to the mine tab (4).
            // Other types do nothing.
            EventBus.getDefault().post(new PlayConfig("", "", "", false, 2));
            EventBus.getDefault().post(new PlayVidioConfig("", "", "", false));
            showCurrentFragment(3);
            if (discoverFragment != null) {
                Constants.setDynamicState(EeumType.DynamicStateType.系统动态.getType());
                Constants.setCardType(EeumType.CardType.系统卡片.getType());
                Constants.setShortVidioType(EeumType.ShortVidioType.系统短视频.getType());
                // refashDarta gets the event's index only when the discover fragment exists;
                // before iniDate the tab switch happens without it.
                discoverFragment.refashDarta(event.getIndex());
            }
        } else if (event.getType() == 2) {
            showCurrentFragment(4);
            EventBus.getDefault().post(new PlayVidioManger(0));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MainCurrentFragment(MainCurrentFragment event) {
        // The position goes straight to showCurrentFragment, so the tab bar updates but the status
        // bar and playback are left alone.
        showCurrentFragment(event.getPosition());
    }


    private void createNotificationChannel() {
        Log.e("test", "createNotificationChannel===============");
        // On Android 8.0 and later, creates group "1" and channel "88888" with high importance and
        // no sound. Re-creating an existing channel ID only updates its name and description, so
        // running this on each onCreate leaves existing channels in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            //分组
            String groupId = "1";
            String groupName = "示例课堂";
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(groupId, groupName);
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);

            //渠道
            String channelId = "88888";
            String channelName = "示例课堂";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("为获得更好的使用体验，请您开启此通知权限");
            channel.setGroup(groupId);
            channel.setSound(null, null);  //不设置通知声音
            notificationManager.createNotificationChannel(channel);
        }
    }

}
