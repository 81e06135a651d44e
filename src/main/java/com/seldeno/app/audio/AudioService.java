/*
 * Plays course audio in an Android service that owns one MediaPlayer, a foreground notification
 * and a Binder that runs numbered commands. Commands arrive as an AudioPlayerConfig in a start or
 * bind intent, from the notification buttons as broadcasts, from focus changes, from player
 * callbacks and from timers, and all of them end in AudioPlayBinder.operate. START, BEFORE, NEXT
 * and OPEN_APP_INIT fetch track data through AppApiClient, store it in playerConfig and
 * playerData, reset the player and prepare the URL asynchronously. PreparedEvent then seeks and
 * starts, and CompleteEvent moves on with NEXT. The handleClickPause and handleClickClose flags
 * decide whether automatic resumes may run, and state changes are published on the default
 * EventBus.
 */
package com.seldeno.app.audio;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.seldeno.app.R;
import com.seldeno.app.audio.AudioPlayerDataBean.AudioPlayerData;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * onCreate must run before any binder command does anything, because operate(int, config) returns
 * at once while mediaPlayer is null.
 */
public class AudioService extends Service {

    /**
     * Progress timer from updateTime. The code that cancels it also sets it to null, because
     * play() and seekTo() only start a new timer when this field is null.
     */
    private Timer timer;
    /**
     * Created once in onCreate, reset and reused for each track, and released only in onDestroy.
     * If creating it throws, it stays null and every command through operate(int, config) is
     * ignored.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Config of the last fetch that returned code 1000. Player callbacks can only follow
     * setDataSource, and that call comes only after this field is assigned, so those callbacks
     * read it without a null check.
     */
    private AudioPlayerConfig playerConfig;
    private AudioPlayBinder mBinder = new AudioPlayBinder();
    /**
     * Track data from the last successful response. It feeds the notification text, openActivity,
     * jump and the course uuid sent by close.
     */
    private AudioPlayerData playerData;
    /**
     * Learning-time recorder. play() starts its task, and pause, close, a new track and onDestroy
     * stop it.
     */
    private AudioSubmitStudyRecord studyRecord = AudioSubmitStudyRecord.getInstance();
    /**
     * Retries playback every 2 s after LOADING_TEST_PLAY. It is cancelled by CONNECT_NET_PLAY,
     * CHANGE_NET_PLAY, any successful fetch response, an error completion and onDestroy.
     */
    private Timer networkProbeTimer;

    /**
     * Each action is carried by one notification button's PendingIntent and matched by one
     * receiver registered in onCreate, so the string must stay the same in both places.
     */
    private static final String BEFORE_NOTIFY_BTN_ACTION = "com.oldray.audio.notification.before.btn";
    private static final String NEXT_NOTIFY_BTN_ACTION = "com.oldray.audio.notification.next.btn";
    private static final String PAUSEORPLAY_NOTIFY_BTN_ACTION = "com.oldray.audio.notification.pauseOrPlay.btn";
    private static final String CLOSE_NOTIFY_BTN_ACTION = "com.oldray.audio.notification.close.btn";

    /**
     * Set by close and cleared at the end of operate(int, config) for every flow not in its
     * exclusion list. While true it blocks focus resumes, buffering events, the network probe,
     * openActivity and jump.
     */
    public boolean handleClickClose = false;
    /**
     * Starts true so nothing resumes on its own before the user starts a track. User commands set
     * it, while AUTO_PAUSE leaves it unchanged, so a focus or network pause can be resumed
     * automatically and a pause by the user cannot.
     */
    public boolean handleClickPause = true;
    /**
     * Set in ErrEvent. Because onError returns false, MediaPlayer then calls onCompletion, which
     * reads this flag to treat the event as a failure rather than the end of the track.
     */
    public boolean mediaErrorFlag = false;

    /**
     * 播放失败后重新进行播放
     */
    public boolean errorNeedReset = false;

    @Override
    public void onCreate(){
        Log.e("test", "onCreateServicelw");
        super.onCreate();

        //请求焦点
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus changes from here on go to mAudioFocusChange. That field initializer runs during
        // construction, before onCreate, even though it is declared lower in the class.
        audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        try {
            //请求Wifi锁，让系统在待机时不会断开WiFi的连接，使音频播放流畅
            WifiManager wifiManager = (WifiManager) AudioService.this.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiManager.WifiLock wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, MediaOperateUtil.WIFI_LOCK);
            wifiLock.acquire();
            // The four listeners are inner classes and read and write the service's fields
            // directly.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setWakeMode(AudioService.this.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);//后台完全播放模式
            mediaPlayer.setOnCompletionListener(new CompleteEvent());
            mediaPlayer.setOnPreparedListener(new PreparedEvent());
            mediaPlayer.setOnBufferingUpdateListener(new BufferEvent());
            mediaPlayer.setOnErrorListener(new ErrEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //注册点击通知栏的前一首按钮事件
        IntentFilter before = new IntentFilter();
        before.addAction(BEFORE_NOTIFY_BTN_ACTION);
        // Every receiver registered in this method is unregistered in onDestroy, so additions here
        // must be paired there.
        registerReceiver(beforeListener, before);

        //注册点击通知栏的下一首按钮事件
        IntentFilter next = new IntentFilter();
        next.addAction(NEXT_NOTIFY_BTN_ACTION);
        registerReceiver(nextListener, next);

        //注册点击通知栏的暂停|开始按钮事件
        IntentFilter pauseOrPlay = new IntentFilter();
        pauseOrPlay.addAction(PAUSEORPLAY_NOTIFY_BTN_ACTION);
        registerReceiver(pauseOrPlayListener, pauseOrPlay);

        //注册点击通知栏的关闭事件
        IntentFilter close = new IntentFilter();
        close.addAction(CLOSE_NOTIFY_BTN_ACTION);
        registerReceiver(closeListener, close);

        // Enters the foreground straight away. With no playerData yet, the notification shows
        // placeholder titles and the pause icon.
        notification(1);
        handleClickClose = false;
    }

    /**
     * 通知栏处理
     * <p>
     * 状态：1开始播放，0暂停
     */
    public void notification(final int state) {
        // Runs on a new thread for each call. Every call builds fresh views and calls
        // startForeground with the same id 1, which replaces the earlier notification.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //状态栏通知
                if(playerData==null) {
                    Log.e("test","发送通知时没有数据");
                }
                //声明自定义通知栏视图
                RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.activity_audio_notify);
                //简化的自定义通知栏视图
                RemoteViews mRemoteSimpleViews = new RemoteViews(getPackageName(), R.layout.activity_audio_simple_notify);

                // The check above only logs. This branch picks the placeholder text or the current
                // course and column titles.
                if (playerData == null) {
                    mRemoteViews.setTextViewText(R.id.tvTitle, "未播放");
                    mRemoteViews.setTextViewText(R.id.tvColumnTitle, "示例学堂");
                    mRemoteSimpleViews.setTextViewText(R.id.tvTitle, "未播放");
                } else {
                    //标题
                    mRemoteViews.setTextViewText(R.id.tvTitle, playerData.getCourseTitle());
                    //栏目标题
                    mRemoteViews.setTextViewText(R.id.tvColumnTitle, playerData.getColumnTitle());
                    mRemoteSimpleViews.setTextViewText(R.id.tvTitle, playerData.getCourseTitle());
                }
                //按钮状态1播放，0暂停
                if (state == 1) {
                    mRemoteViews.setImageViewResource(R.id.tvPauseOrPlay, R.mipmap.player_pause);
                    mRemoteSimpleViews.setImageViewResource(R.id.tvPauseOrPlay, R.mipmap.player_pause);
                } else {
                    mRemoteViews.setImageViewResource(R.id.tvPauseOrPlay, R.mipmap.player_play);
                    mRemoteSimpleViews.setImageViewResource(R.id.tvPauseOrPlay, R.mipmap.player_play);
                }

                //====================前一首按钮=========================
                Intent beforeIntent = new Intent();
                beforeIntent.setAction(BEFORE_NOTIFY_BTN_ACTION);
                // All four PendingIntents use request code 0, but their actions differ, so Android
                // keeps them as separate intents and none overwrites another.
                PendingIntent beforePending = PendingIntent.getBroadcast(AudioService.this.getApplicationContext(), 0,
                        beforeIntent, 0);
                mRemoteViews.setOnClickPendingIntent(R.id.tvBefore, beforePending);
                mRemoteSimpleViews.setOnClickPendingIntent(R.id.tvBefore, beforePending);

                //====================下一首按钮=========================
                Intent nextIntent = new Intent();
                nextIntent.setAction(NEXT_NOTIFY_BTN_ACTION);
                PendingIntent nextPending = PendingIntent.getBroadcast(AudioService.this.getApplicationContext(), 0,
                        nextIntent, 0);
                mRemoteViews.setOnClickPendingIntent(R.id.tvNext, nextPending);
                mRemoteSimpleViews.setOnClickPendingIntent(R.id.tvNext, nextPending);

                //=====================暂停或开始按钮=====================
                Intent pauseOrPlayIntent = new Intent();
                pauseOrPlayIntent.setAction(PAUSEORPLAY_NOTIFY_BTN_ACTION);
                PendingIntent pauseOrPlayPending = PendingIntent.getBroadcast(AudioService.this.getApplicationContext(), 0, pauseOrPlayIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                mRemoteViews.setOnClickPendingIntent(R.id.tvPauseOrPlay, pauseOrPlayPending);
                mRemoteSimpleViews.setOnClickPendingIntent(R.id.tvPauseOrPlay, pauseOrPlayPending);

                //=====================关闭按钮=====================
                Intent closeIntent = new Intent();
                closeIntent.setAction(CLOSE_NOTIFY_BTN_ACTION);
                PendingIntent closePending = PendingIntent.getBroadcast(AudioService.this.getApplicationContext(), 0, closeIntent,
                        0);
                mRemoteViews.setOnClickPendingIntent(R.id.tvClose, closePending);
                mRemoteSimpleViews.setOnClickPendingIntent(R.id.tvClose, closePending);

                // The builder posts to MediaOperateUtil.CHANNEL_ID, the same channel that
                // isNotificationEnabled checks.
                final String channelId = MediaOperateUtil.CHANNEL_ID;
                NotificationCompat.Builder nb =  new NotificationCompat.Builder(AudioService.this.getApplicationContext(),channelId);
                //普通的视图
                nb.setContent(mRemoteSimpleViews).setSmallIcon(R.mipmap.ic_app_logo);
                //高级视图
                nb.setCustomBigContentView(mRemoteViews).setSmallIcon(R.mipmap.ic_app_logo);
                nb.setPriority(Notification.PRIORITY_MAX);

                // A failure to enter the foreground is only logged, so playback goes on without
                // the notification.
                try {
                    startForeground(1, nb.build());//开始前台服务
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("test", "forground fail");
                }
            }
        }).start();//创建通知栏
    }

    /**
     * Reports whether this app may post notifications. On O and later, a channel with importance
     * NONE gives false. If the channel is absent, or the hidden service call below fails by
     * reflection, the result is true. Before O, the result comes from the AppOps check on
     * OP_POST_NOTIFICATION, and any reflection failure there falls through to false.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(MediaOperateUtil.CHANNEL_ID);
            if (channel != null) {
                int importance = channel.getImportance();
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
                try {
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    String pkg = context.getApplicationContext().getPackageName();
                    int uid = appInfo.uid;
                    NotificationManager mNotificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // Reaches the private notification service object through reflection and asks
                    // it for the package and uid. Any exception in this block returns true.
                    Method sService = mNotificationManager.getClass().getDeclaredMethod("getService");
                    sService.setAccessible(true);
                    Object sINM = sService.invoke(mNotificationManager);
                    Method areNotificationsEnabledForPackage = sINM.getClass().
                            getDeclaredMethod("areNotificationsEnabledForPackage", new Class[]{String.class, Integer.TYPE});
                    areNotificationsEnabledForPackage.setAccessible(true);
                    return (Boolean) areNotificationsEnabledForPackage.invoke(sINM, pkg, uid);
                } catch (Exception e) {
                    return true;
                }
            }
            return true;
        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // True only when the op mode equals MODE_ALLOWED. Any other mode returns false.
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Reached only when the pre-O reflection threw one of the caught exceptions.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, so the intent
        // and its config extra are both checked before use.
        if (intent != null) {
            AudioPlayerConfig config = (AudioPlayerConfig) intent.getSerializableExtra("config");
            if (config != null) {
                Log.e("test", "onStartCommand=====config" + config.getOperateType());
                mBinder.operate(config);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.e("test", "销毁了");
        // Releases what onCreate() registered and what playback started.
        unregisterReceiver(beforeListener);
        unregisterReceiver(nextListener);
        unregisterReceiver(pauseOrPlayListener);
        unregisterReceiver(closeListener);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (networkProbeTimer != null) {
            networkProbeTimer.cancel();
        }
        // The recorder's task is stopped here too, because destruction can happen without a pause
        // or close first.
        if (studyRecord != null) studyRecord.stopLearnTask();
        if (mediaPlayer != null) {
            // After release the field is null, so later calls into operate(int, config) return at
            // once.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder. A config in the bind intent is run just as in
        // onStartCommand.
        Log.e("test", "onBind");
        AudioPlayerConfig config = (AudioPlayerConfig) intent.getSerializableExtra("config");
        if (config != null) {
            mBinder.operate(config);
        }
        return mBinder;
    }

    /**
     * 定时更新事件
     */
    public void updateTime() {
        //创建计时器
        if (timer != null) {
            // Cancels the old timer so that two timers never post progress side by side.
            timer.cancel();
        }
        timer = new Timer();
        // Ticks at once and then every 500 ms on the timer's own thread. A paused player keeps the
        // timer alive but posts nothing. For example, a 3-minute track yields about 360 progress
        // events.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        EventBus.getDefault().post(new
                                AudioTimerBean(playerConfig.getCourseUuid(),mediaPlayer.getCurrentPosition(),mediaPlayer.getDuration()));
                        //保存缓存数据，下次进入APP可以播放上次的时间上
                        AppCache.getAppCache().saveAudioCurrentDuration(mediaPlayer.getCurrentPosition());

                        //存储当前播放进度
                        if (studyRecord != null) studyRecord.setCurrentProgress(mediaPlayer.getCurrentPosition());
                    }
                }
            }
        }, 0, 500);
    }


    //--------------------------这里是MediaPlayer监听事件--------------------------//

    /**
     * 监听播放异常
     */
    public class ErrEvent implements MediaPlayer.OnErrorListener {
        /**
         * Only shows a toast and sets the flag. Returning false makes MediaPlayer go on to call
         * onCompletion, where the error is handled.
         */
        @Override
        public boolean onError(MediaPlayer mp, int i, int i1) {
            Log.e("test", "播放错误啦========...i="+i);
            Log.e("test", "播放错误啦========...i1="+i1);
            ToastUtils.show("播放出错啦,请检查网络是否连接~");
            mediaErrorFlag = true;
            return false;
        }
    }

    /**
     * 监听缓冲进度
     */
    public class BufferEvent implements MediaPlayer.OnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            //判断指令
            if (mp != null) {
                //非暂停中才执行
                if (!handleClickPause && !handleClickClose && playerConfig != null && playerConfig.getOperateType() != MediaOperateUtil.OPEN_APP_INIT) {
                    // A fixed 20 percent line. For example, percent 15 posts LOADING, and 20 or
                    // more posts UNLOADING, so the UI spinner follows the buffer.
                    if (percent < 20) {
                        Log.e("test", "加载中...");
                        mBinder.operate(MediaOperateUtil.LOADING, playerConfig);
                    } else {
                        mBinder.operate(MediaOperateUtil.UNLOADING, playerConfig);
                    }
                }
            }
        }
    }

    /**
     * 监听播放完成，则自动播放下一首歌
     */
    public class CompleteEvent implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.e("test", "VVVVVVVVVVV播放完成了VVVVVVVVVVVV");
            // Error path: this completion follows ErrEvent rather than the natural end of the
            // track. It stops both timers, shows the play icon and posts a PAUSE event that
            // carries no course uuid.
            if(mediaErrorFlag){
                mediaErrorFlag = false;
                Log.e("test", "播放错误调用完成事件，直接返回");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (networkProbeTimer != null) {
                    networkProbeTimer.cancel();
                }
                if(playerData!=null){
                    notification(0);
                }
                AudioPlayerDataBean.AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
                data.setOperateType(MediaOperateUtil.PAUSE);
                EventBus.getDefault().post(data);

                // A restart is tried only when play() left the retry flag set and the user has
                // neither paused nor closed.
                if (errorNeedReset) {
                    Log.e("test", "YYYYYYYYYYY重新开始播放啦...YYYYYYYYYYY");
                    ToastUtils.show("网络已恢复");
                    errorNeedReset = false;
                    if(playerConfig != null && !handleClickClose && !handleClickPause){
                        // This is the same object as playerConfig, so the seek and type are
                        // written into the stored config. START fetches the track again, and
                        // PreparedEvent then seeks. For example, a cached 65000 ms resumes at 65
                        // s.
                        AudioPlayerConfig config = playerConfig;
                        int progress = AppCache.getAppCache().getAudioCurrentDuration();
                        config.setSeekTo(new Long(progress));
                        config.setOperateType(MediaOperateUtil.START);
                        mBinder.operate(config);
                    }
                }
                return;
            }

            //是否有初始化
            if (playerConfig.getOperateType() == MediaOperateUtil.OPEN_APP_INIT) {
                Log.e("test", "初始化阻止调用NEXT方法==========");
                return;
            }
            // Natural end of the track: loads the next one through the same fetch path as the
            // notification's next button.
            mBinder.operate(MediaOperateUtil.NEXT, playerConfig);
        }
    }

    /**
     * 初始化音频的监听事件
     */
    public class PreparedEvent implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            Log.e("e", "准备好了已经");
            //是否有初始化
            if (playerConfig.getOperateType() == MediaOperateUtil.OPEN_APP_INIT) {
                //初始化音频文件
                int progress = AppCache.getAppCache().getAudioCurrentDuration();
                if (progress > 0) {
                    mBinder.seekTo(new Long(progress));
                }
                //设置播放倍速
                playerConfig.setSpeed(1f);
                //设置播放完成之后的下一步操作
                playerConfig.setOperateType(MediaOperateUtil.NEXT);// 下一首
            } else {
                // A pending seek is used once and then cleared, so the next prepare of a track
                // does not jump again.
                if (playerConfig.getSeekTo() > 0) {
                    mBinder.seekTo(playerConfig.getSeekTo());
                    playerConfig.setSeekTo(null);
                }
                //设置播放倍速
                mBinder.speed(playerConfig.getSpeed());
                //开始播放
                mBinder.operate(MediaOperateUtil.START_PLAY, playerConfig);//音频加载完成，开始播放
            }

        }
    }


    /**
     * Handed to bound clients and used inside the service. Both operate overloads funnel every
     * command into one switch.
     */
    public class AudioPlayBinder extends Binder {

        /**
         * 操作对象
         * @param config
         */
        public void operate(AudioPlayerConfig config) {
            Log.e("test","AudioPlayBinder的operate的config======"+config.getOperateType());
            // SEEK_TO is an absolute position in ms. FRONT and BACK give seconds that are turned
            // into ms relative to the current position: at 30000 ms with 15, FRONT gives 45000 and
            // BACK gives 15000. seekTo ignores results of zero or less, so BACK from 10000 by 15
            // does nothing.
            if(config.getOperateType()==MediaOperateUtil.SEEK_TO){
                seekTo(config.getSeekTo());
            } else if(config.getOperateType()==MediaOperateUtil.FRONT){
                //参数是按秒的方式传递，需要x1000转换为毫秒
                seekTo(mediaPlayer.getCurrentPosition()+config.getSeekTo()*1000);
            } else if(config.getOperateType()==MediaOperateUtil.BACK){
                seekTo(mediaPlayer.getCurrentPosition()-config.getSeekTo()*1000);
            } else if(config.getOperateType()==MediaOperateUtil.SPEED){
                //保存当前的倍速
                playerConfig.setSpeed(config.getSpeed());
                speed(config.getSpeed());
            } else {
                operate(config.getOperateType(),config);
            }
        }

        /**
         * 操作方法主体
         *
         * @param flow 流程标志
         */
        public void operate(int flow, AudioPlayerConfig config) {
            //判断播放器是否注册播放
            if (mediaPlayer == null){
                return;
            }

            // User commands set handleClickPause. AUTO_PAUSE, NOT_HANDLE_PAUSE_CLOSE_PLAY and
            // AUTO_PAUSE_AND_LOADING leave it unchanged, which lets automatic pauses be undone
            // automatically.
            switch (flow) {
                case MediaOperateUtil.START://开始
                    handleClickPause = false;
                    start(config);
                    break;
                case MediaOperateUtil.PAUSE://暂停
                    handleClickPause = true;
                    pause();
                    break;
                case MediaOperateUtil.BEFORE://上一首
                    handleClickPause = false;
                    before();
                    break;
                case MediaOperateUtil.NEXT://下一首
                    handleClickPause = false;
                    next();
                    break;
                case MediaOperateUtil.PLAY://播放
                    handleClickPause = false;
                    play();
                    break;
                case MediaOperateUtil.PAUSE_OR_PLAY://暂停播放和播放的转换
                    if (mediaPlayer.isPlaying()) {
                        handleClickPause = true;
                        pause();
                    } else {
                        handleClickPause = false;
                        play();
                    }
                    break;
                case MediaOperateUtil.NOT_HANDLE_PAUSE_CLOSE_PLAY://超时计时器执行
                    //判断指令
                    if(!handleClickPause && !handleClickClose){
                        play();
                    }
                    break;
                case MediaOperateUtil.AUTO_PAUSE://暂停，不改变手动暂停标志
                    pause();
                    break;
                case MediaOperateUtil.CLOSE_PLAYER://退出服务
                    close(true);
                    break;
                case MediaOperateUtil.START_PLAY://开始播放
                    startPlay();
                    break;
                case MediaOperateUtil.LOADING://loading显示
                   loading();
                    break;
                case MediaOperateUtil.UNLOADING://loading隐藏
                    unLoading();
                    break;
                case MediaOperateUtil.OPEN_ACTIVITY://打开activity
                    openActivity();
                    break;
                case MediaOperateUtil.AUTO_PAUSE_AND_LOADING://暂停并显示加载
                    pauseAndLoading();
                    break;
                case MediaOperateUtil.JUMP://跳转
                    jump();
                    break;
                case MediaOperateUtil.LOADING_TEST_PLAY://开始检测网络
                    loadingTestPlay();
                    break;
                case MediaOperateUtil.CONNECT_NET_PLAY://网络已连接
                    connectNetPlay();
                    break;
                case MediaOperateUtil.OPEN_APP_INIT://初始化播放器
                    //开始初始化，暂停操作按钮
                    handleClickPause = true;
                    openAppInit(config);
                    break;
                case MediaOperateUtil.CHANGE_NET_PLAY://网络切换后恢复播放
                    changeNetPlay();
                    break;
                default:
            }
            // Every other flow counts as the user coming back and clears the close flag. Note that
            // PAUSE is not excluded, so it clears the flag too, while close itself and the passive
            // UI and automatic flows keep it.
            if (flow != MediaOperateUtil.NOT_HANDLE_PAUSE_CLOSE_PLAY && flow != MediaOperateUtil.AUTO_PAUSE && flow != MediaOperateUtil.CLOSE_PLAYER && flow != MediaOperateUtil.UNKNOWN && flow != MediaOperateUtil.LOADING && flow != MediaOperateUtil.UNLOADING && flow != MediaOperateUtil.OPEN_ACTIVITY && flow != MediaOperateUtil.OPEN_APP_INIT) {
                handleClickClose = false;
            }
        }

        /**
         * 前一首播放
         */
        private void before() {
            //请求焦点
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            try {
                if (playerConfig != null) {
                    playerConfig.setOperateType(MediaOperateUtil.BEFORE);// 上一首
                    getAudioPlayerData(playerConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 下一首播放
         */
        private void next() {
            //请求焦点
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            try {
                if (playerConfig != null) {
                    playerConfig.setOperateType(MediaOperateUtil.NEXT);// 下一首
                    getAudioPlayerData(playerConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 暂停播放
         */
        private void pause() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                notification(0);
                AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
                data.setOperateType(MediaOperateUtil.PAUSE);
                data.setCourseUuid(playerConfig.getCourseUuid());
                data.setDuration(mediaPlayer.getDuration());
                EventBus.getDefault().post(data);

                //停止所有学习时长任务
                if (studyRecord != null) studyRecord.stopLearnTask();
            }
        }

        /**
         * 播放音频
         */
        private void play() {
            // Runs only when not already playing. The retry flag stays set only if the method
            // returns early on the duration check below.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {

                errorNeedReset = true;
                //音频时长无效时不播放
                int duration = mediaPlayer.getDuration();
                // getDuration returns a negative value when no duration is known, for example
                // before a source is prepared.
                if (duration < 0) {
                    Log.e("test", "play方法中的duration=" + duration);
                    return;
                }
                //请求焦点
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                //开始播放
                mediaPlayer.start();

                //通知下播放按钮
                if (mediaPlayer.isPlaying()) {
                    notification(1);

                    AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
                    data.setOperateType(MediaOperateUtil.PLAY);
                    data.setCourseUuid(playerConfig.getCourseUuid());
                    data.setDuration(mediaPlayer.getDuration());
                    EventBus.getDefault().post(data);
                } else {
                    //未能开始播放，显示加载中
                    notification(0);
                    operate(MediaOperateUtil.LOADING, playerConfig);
                }
                //启动计时器
                if (timer == null) {
                    updateTime();
                }
                Log.e("test", "play方法已经执行完了");
                errorNeedReset = false;

                //开始记录学习时长
                if (studyRecord != null) studyRecord.setLearnTimeTask();
            }
        }

        /**
         * 开始播放音频
         */
        private void start(AudioPlayerConfig config) {
            //请求焦点
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);

            try {
                //发送请求
                if (config != null) {
                    config.setOperateType(MediaOperateUtil.START);// 开始
                    getAudioPlayerData(config);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 退出音频服务事件
         */
        private void close(boolean state) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            handleClickPause = true;
            handleClickClose = true;
            AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
            if(playerData!=null){
                data.setCourseUuid(playerData.getCourseUuid());
            }
            data.setOperateType(MediaOperateUtil.CLOSE_PLAYER);
            EventBus.getDefault().post(data);
            // On N and later, stopForeground(true) also removes the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(true);
            }
            // Dropped with the cancel, so the next play() starts a new progress timer.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            //停止学习时长任务
            if (studyRecord != null) studyRecord.stopLearnTask();
        }

        /**
         * 开始播放音频
         */
        private void startPlay() {
            mediaPlayer.start();
            updateTime();
        }

        /**
         * 显示缓冲布局
         */
        private void loading() {
            AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
            data.setOperateType(MediaOperateUtil.LOADING);
            data.setCourseUuid(playerConfig.getCourseUuid());
            EventBus.getDefault().post(data);
        }

        /**
         * 影藏缓冲布局
         */
        private void unLoading() {
            AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
            data.setCourseUuid(playerConfig.getCourseUuid());
            data.setOperateType(MediaOperateUtil.UNLOADING);
            EventBus.getDefault().post(data);
        }

        /**
         *  打开界面
         */
        private void openActivity() {
            // Posts the stored playerData object itself, with playFlag 1 when playing and 0
            // otherwise.
            if (playerData != null && !handleClickClose) {
                playerData.setOperateType(MediaOperateUtil.OPEN_ACTIVITY);
                if (mediaPlayer.isPlaying()) {
                    playerData.setPlayFlag(1);
                } else {
                    playerData.setPlayFlag(0);
                }
                EventBus.getDefault().post(playerData);
            }
        }

        /**
         * Automatic pause: handleClickPause is unchanged, so a later automatic resume may play
         * again.
         */
        private void pauseAndLoading() {
            if (mediaPlayer != null) {
                mediaPlayer.pause();

                notification(0);

                AudioPlayerData data = new AudioPlayerDataBean().new AudioPlayerData();
                data.setOperateType(MediaOperateUtil.AUTO_PAUSE_AND_LOADING);
                EventBus.getDefault().post(data);
            }
        }

        /**
         * 播放点播
         */
        private void seekTo(Long time) {
            if (mediaPlayer != null) {
                //播放点到新的播放点
                if (time > 0) {
                    mediaPlayer.seekTo(time.intValue());
                    // During init no timer runs, so one progress event is posted to show the
                    // restored position, for example 65000 of 180000 ms. Otherwise a timer is
                    // started if none exists.
                    if (timer == null && playerConfig.getOperateType() != MediaOperateUtil.OPEN_APP_INIT) {
                        updateTime();
                    } else if (playerConfig.getOperateType() == MediaOperateUtil.OPEN_APP_INIT) {
                        EventBus.getDefault().post(new
                                AudioTimerBean(playerConfig.getCourseUuid(),mediaPlayer.getCurrentPosition(),mediaPlayer.getDuration()));
                    }
                }
            }
        }

        /**
         * 自由倍速播放
         *
         * @param val 倍速数
         */
        private void speed(float val) {
            // PlaybackParams needs API 23 or later. On older devices the speed is only kept in the
            // config.
            if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(val);
                mediaPlayer.setPlaybackParams(playbackParams);
            }
        }

        /**
         * 开始检测网络
         */
        private void loadingTestPlay(){
            Log.e("test","请求探测网络");
            if (networkProbeTimer != null) {
                networkProbeTimer.cancel();
            }
            // The first try comes after 50 ms, then one every 2000 ms: at 50, 2050, 4050 and so
            // on. Ticks do nothing while the player is playing or the user has paused or closed,
            // and the timer keeps ticking until something cancels it.
            networkProbeTimer = new Timer();
            networkProbeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.e("test","正在探测网络...");
                    if (mediaPlayer == null || mediaPlayer.isPlaying() || handleClickClose || handleClickPause) {
                        return;
                    }
                    operate(MediaOperateUtil.NOT_HANDLE_PAUSE_CLOSE_PLAY,playerConfig);// 执行超时播放事件
                }
            }, 50, 2000);
        }

        /**
         * 结束检测网络
         */
        private void connectNetPlay(){
            Log.e("test","探测网络已连接，取消定时器");
            // Timer.cancel may safely be called again. The field is not set to null, and
            // loadingTestPlay replaces it later.
            if (networkProbeTimer != null) {
                networkProbeTimer.cancel();
            }
        }

        /**
         * 手动点击上一首、下一首
         */
        private void jump() {
            // Like openActivity, but also sets the company uuid and the current speed on the
            // posted data.
            if (playerData != null && !handleClickClose) {
                playerData.setOperateType(MediaOperateUtil.JUMP);
                playerData.setCompanyUuid(playerConfig.getCompanyUuid());
                if (mediaPlayer.isPlaying()) {
                    playerData.setPlayFlag(1);
                } else {
                    playerData.setPlayFlag(0);
                }
                playerData.setSpeed(playerConfig.getSpeed());
                EventBus.getDefault().post(playerData);
            }
        }

        /**
         * 初始化播放器
         */
        private void openAppInit(AudioPlayerConfig config) {
            //发送请求
            try {
                if (config != null) {
                    config.setOperateType(MediaOperateUtil.OPEN_APP_INIT);// 初始化
                    getAudioPlayerData(config);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 手动切换音频时，播放器还处于停顿状态，应当调用播放事件
         */
        private void changeNetPlay() {
            Log.e("test", "探测网络已changeNetPlay，取消定时器");
            if (networkProbeTimer != null) {
                networkProbeTimer.cancel();
            }

            //播放器还处于停顿状态，应当调用播放事件
            if (mediaPlayer == null || mediaPlayer.isPlaying() || handleClickClose || handleClickPause) {
                return;
            } else {
                Log.e("test", "探测网络已changeNetPlay，取消定时器，用户未操作但播放器已暂停，尝试进行播放");
            }

            errorNeedReset = true;
            try {
                //音频时长有效时才播放
                int duration = mediaPlayer.getDuration();
                Log.e("test", "探测网络已changeNetPlay，获取播放器时长：" + duration);
                // A duration of zero or less means no source is ready, so nothing is tried and the
                // retry flag stays set.
                if (duration > 0) {
                    operate(MediaOperateUtil.NOT_HANDLE_PAUSE_CLOSE_PLAY, playerConfig);// 执行超时播放事件
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("test", "探测网络已changeNetPlay，获取播放器时长出现异常");
            }
        }

        /**
         * 请求精听初始化数据
         *
         * @param config
         */
        public void getAudioPlayerData(final AudioPlayerConfig config) {
            Log.e("test","======getAudioPlayerData======");
            AppApiClient.getInstance().getAudioPlayerData(config, new AppApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object object) {
                    Log.e("test","调用完成getAudioPlayerData");
                    AudioPlayerDataBean data = (AudioPlayerDataBean) object;
                    // Only a response code of 1000 replaces the stored config. On any other code,
                    // the config from the last success stays in use.
                    if (data != null && data.getCode() == 1000) {
                        if (config != null) {
                            playerConfig = config;
                        }
                    }
                    //取消探测网络定时器
                    if (networkProbeTimer != null) {
                        networkProbeTimer.cancel();
                    }
                    if (data == null) {
                        ToastUtils.show("请求出错啦~");
                        return;
                    }

                    // A failed START with no column uuid is reported as an event with successFlag
                    // false. Any other failure only shows the server's message.
                    if (data.getCode() != 1000) {
                        if (config.getOperateType() == MediaOperateUtil.START && SystemUtils.isBlank(config.getColumnUuid())) {
                            AudioPlayerData mData = new AudioPlayerDataBean().new AudioPlayerData();
                            mData.setCourseUuid(config.getCourseUuid());
                            mData.setCourseType(config.getCourseType());
                            mData.setCourseTitle(config.getCourseTitle());
                            mData.setOperateType(config.getOperateType());
                            mData.setSuccessFlag(false);
                            EventBus.getDefault().post(mData);
                        } else {
                            ToastUtils.show(data.getMessage());
                        }
                        return;
                    }

                    // The stored data is replaced before the null check. A null payload therefore
                    // clears it, while the current player keeps what it had loaded.
                    playerData = data.getData();

                    if (playerData == null) {
                        return;
                    }
                    //取消计时器
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    //播放器重置
                    mediaPlayer.reset();

                    if(SystemUtils.isNotBlank(playerData.getAudioPlayUrl())){
                        try {
                            Log.e("test","playerData.getCourseUuid()======"+playerData.getCourseUuid());
                            //保存数据将返回课程Uuid保存
                            playerConfig.setCourseUuid(playerData.getCourseUuid());
                            //课程类型未知时使用返回的类型
                            if(playerConfig.getCourseType()==-1){
                                playerConfig.setCourseType(playerData.getCourseType());
                            }
                            config.setCourseUuid(playerData.getCourseUuid());
                            playerData.setColumnType(config.getColumnType());
                            playerData.setOperateType(config.getOperateType());
                            playerData.setSuccessFlag(true);
                            Log.e("test","已拿到播放地址");
                            // Subscribers get the new track, with successFlag true, before
                            // preparation begins.
                            EventBus.getDefault().post(playerData);
                            //设置媒体资源
                            mediaPlayer.setDataSource(playerData.getAudioPlayUrl());
                            // The init load shows the play icon because nothing will play yet.
                            // Other loads show the pause icon.
                            if (config.getOperateType() == MediaOperateUtil.OPEN_APP_INIT) {
                                notification(0);
                            } else {
                                notification(1);
                            }
                            //缓冲资源
                            mediaPlayer.prepareAsync();

                            //停止所有学习任务
                            if (studyRecord != null) {
                                // The recorder is re-initialised for each track, but its timing
                                // task starts again only when play() runs.
                                studyRecord.stopLearnTask();
                                //记录学习具体内容
                                studyRecord.init(mContext, playerData.getCourseUuid(), playerData.getCourseType(), playerData.getColumnUuid(), playerData.getColumnType()
                                        , playerData.getTrainingUuid(), config.getOperateType());
                            }

                            //记录最后一次传递数据
                            AppCache.getAppCache().saveAudioPlayerConfig(playerConfig);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onApiError(int code, String message) {
                    Log.e("test","请求接口错误");
                    ToastUtils.show("请求出错啦，刷新试试吧~");
                    //在没有数据的情况下无法操作
                    if (playerData != null) {
                        // When the request fails, the player is paused. PAUSE marks a pause by the
                        // user and clears the close flag, while AUTO_PAUSE leaves both flags so
                        // that focus or the probe can resume later.
                        if (handleClickClose || handleClickPause) {
                            operate(MediaOperateUtil.PAUSE, playerConfig);
                        } else {
                            operate(MediaOperateUtil.AUTO_PAUSE,playerConfig);
                        }
                    }
                }

                @Override
                public void onError(JSONObject jo) {
                    Log.e("test","请求接口Error");
                    ToastUtils.show("请求出错啦,请检查网络是否可用~");
                    //在没有数据的情况下无法操作
                    if (playerData != null) {
                        if (handleClickClose || handleClickPause) {
                            operate(MediaOperateUtil.PAUSE, playerConfig);
                        } else {
                            operate(MediaOperateUtil.AUTO_PAUSE,playerConfig);
                        }
                    }
                }
            });
        }
    }

    /**
     * Set during construction, so it is already valid when studyRecord.init receives it.
     */
    private Context mContext = this;

    private OnAudioFocusChangeListener mAudioFocusChange = new OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.e("test","焦点值："+focusChange);
            //停留不处理
            if (handleClickClose == true || handleClickPause == true) {
                return;
            }
            switch (focusChange) {
                //重新获得焦点，开始播放音频
                case AudioManager.AUDIOFOCUS_GAIN:
                    AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    // Requests focus again, then resumes through the command that does nothing
                    // after a pause or close by the user.
                    mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
                    //重新获取焦点之后开始播放
                    if (mBinder != null) {
                        mBinder.operate(MediaOperateUtil.NOT_HANDLE_PAUSE_CLOSE_PLAY, playerConfig);// 执行超时播放事件
                    }
                    break;
                //失去焦点，暂停音频
                case AudioManager.AUDIOFOCUS_LOSS:
                    mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    // Once focus is abandoned, no more callbacks reach this listener until play,
                    // start, before or next requests focus again.
                    mAudioManager.abandonAudioFocus(this);
                    if (mBinder != null) {
                        mBinder.operate(MediaOperateUtil.AUTO_PAUSE, playerConfig);// 暂停
                    }
                    break;
                //短暂失去焦点，暂停音频
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Transient losses keep the focus request, so the GAIN that follows can resume
                    // through the case above.
                    if (mBinder != null) {
                        mBinder.operate(MediaOperateUtil.AUTO_PAUSE, playerConfig);// 暂停
                    }
                    break;
                //短暂失去焦点，需要降低音量的场景
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (mBinder != null) {
                        mBinder.operate(MediaOperateUtil.AUTO_PAUSE, playerConfig); // 执行暂停播放事件;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 前一首按钮
     */
    private BroadcastReceiver beforeListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Before any fetch has succeeded, playerConfig is null and before() does nothing.
            mBinder.operate(MediaOperateUtil.BEFORE, playerConfig);
        }
    };

    /**
     * 下一首按钮
     */
    private BroadcastReceiver nextListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBinder.operate(MediaOperateUtil.NEXT, playerConfig);
        }
    };

    /**
     * 暂停或开始按钮
     */
    private BroadcastReceiver pauseOrPlayListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBinder.operate(MediaOperateUtil.PAUSE_OR_PLAY, playerConfig);
        }
    };

    /**
     * 关闭按钮
     */
    private BroadcastReceiver closeListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("test","点击了close");
            // Calls close directly, not through operate. This skips the player null check and the
            // close-flag handling at the end of operate(int, config).
            mBinder.close(false);
        }
    };

}
