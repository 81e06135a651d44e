/*
 * Bound Android service that holds the playback state for a list of AudioPlayModel items and gives
 * clients an AudioBinder to control it. onCreate creates the binder and media session, registers a
 * receiver for ACTION_MUSIC broadcasts and a becoming-noisy receiver that pauses playback, then
 * requests audio focus; focus changes call the binder's start or pause. onStartCommand replaces
 * the play list and may move the shared position. The binder reads that list, the position and the
 * service's MediaPlayer directly. onDestroy hides the notification, releases the player and media
 * session, unregisters both receivers and abandons focus.
 */
package com.seldeno.app.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.seldeno.app.localmodel.AudioPlayModel;
import com.seldeno.app.manager.MediaSessionManager;
import com.seldeno.app.notify.MusicNotifyManager;
import com.seldeno.app.services.audio.AudioBroadcastAction;

import java.util.List;

public class MediaPlaybackService extends Service {

    public static final String AUDIO_TAG = "audio_tag";
    /**
     * Mode values for playMode; init sets the mode to PLAY_MODE_SINGLE.
     */
    public static final int PLAY_MODE_ALL = 0, PLAY_MODE_SINGLE = 1;
    private MediaPlayer mediaPlayer;
    private MusicNotifyManager mNotifyManager;
    private MediaSessionManager mSessionManager;
    private AudioBinder mAudioBinder;
    private AudioBroadcastReceiver mMusicReceiver;
    private List<AudioPlayModel> mMusicDataList;
    private AudioManager mAudioManager;
    private int playMode;
    /**
     * Starts at -2, which differs from -1 and from every list index, so the first start command
     * always stores its position.
     */
    private int position = -2;

    private AudioAttributes audioAttributes;
    private AudioFocusRequest audioFocusRequest;


    /**
     * GAIN resumes through the binder; transient and permanent loss both pause. Any other change,
     * such as a duckable transient loss, falls through and changes nothing.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                lossAudioFoucs(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                lossAudioFoucs(true);
                break;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.t(AUDIO_TAG).d("onCreate");
        init();
        initNotifyBroadcast();
        registerHeadsetReceiver();
        // Runs after init, because the focus listener calls mAudioBinder and a focus change must
        // find the binder already created.
        initAudioFocus();
    }

    private void init() {
        mAudioBinder = new AudioBinder();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        playMode = PLAY_MODE_SINGLE;
        // The session manager receives the binder, so the binder has to exist before this line.
        mSessionManager = new MediaSessionManager(this, mAudioBinder);
    }

    private void initNotifyBroadcast() {
        mMusicReceiver = new AudioBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioBroadcastAction.ACTION_MUSIC);
        registerReceiver(mMusicReceiver, intentFilter);
    }

    private void initAudioFocus() {
        if (mAudioManager != null) {
            // On O and later focus goes through an AudioFocusRequest, kept in a field so
            // abandonAudioFocus can pass the same request back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                buildAudioFocusO();
            } else {
                //noinspection deprecation
                mAudioManager.requestAudioFocus(mAudioFocusChange,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    private void buildAudioFocusO() {
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // Delayed focus gain is accepted, so focus may arrive later as an AUDIOFOCUS_GAIN callback
        // that calls start.
        audioFocusRequest = new AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(mAudioFocusChange)
                .build();
        mAudioManager.requestAudioFocus(audioFocusRequest);
    }

    /**
     * true means focus was lost and playback pauses; false means focus was gained and playback
     * starts.
     */
    private void lossAudioFoucs(boolean focus) {
        if (focus) {
            mAudioBinder.pause();
        } else {
            // 获取音频焦点
            mAudioBinder.start();
        }
    }


    /**
     * Follows the same version split as initAudioFocus. When mAudioManager is null no request was
     * built, and this method does nothing.
     */
    public void abandonAudioFocus() {
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mAudioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                //noinspection deprecation
                mAudioManager.abandonAudioFocus(mAudioFocusChange);
            }
        }

    }


    // 拔出耳机时候暂停音乐
    BroadcastReceiver headsetReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pauses only when a binder exists and the player is actually playing.
            if (mAudioBinder != null && mAudioBinder.isPlaying()) {
                mAudioBinder.pause();
            }
        }
    };


    // 注册耳机监听广播
    private void registerHeadsetReceiver() {
        registerReceiver(headsetReciver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }


    @Override
    public IBinder onBind(Intent intent) {
        Logger.t(AUDIO_TAG).d("onBind");
        return mAudioBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.t(AUDIO_TAG).d("onUnbind");

        return super.onUnbind(intent);
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        Logger.t(AUDIO_TAG).d("unbindService");
        super.unbindService(connection);
    }

    /**
     * The position defaults to 0 when the extra is missing. Example: position is -2 and pos is 3,
     * so position becomes 3. A second command with pos 3 calls sendCurrentMusicInfo instead. A
     * command with pos -1 keeps the position. In all three cases the list is replaced.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.t(AUDIO_TAG).d("onStartCommand");
        //修改播放位置和数据
        int pos = intent.getIntExtra(AudioBroadcastAction.KEY_AUDIO_POSITION, 0);
        mMusicDataList = intent.getParcelableArrayListExtra(AudioBroadcastAction.KEY_AUDIO_PARAMS);

        if (pos == position || pos == -1) {
            if (pos != -1) {

                sendCurrentMusicInfo();
            }
        } else {
            position = pos;
        }

        // After the system kills the service, it is not recreated unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }


    private void sendCurrentMusicInfo() {
        if (mMusicDataList != null && mMusicDataList.size() > 0) {
        }
    }


    /**
     * Undoes what onCreate set up: the two receivers it registered, the focus request and the
     * session manager it created.
     */
    @Override
    public void onDestroy() {
        Logger.t(AUDIO_TAG).d("onDestroy");
        super.onDestroy();
        if (mAudioBinder != null) {
            mAudioBinder.hintNotifycation();

        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mMusicReceiver != null) {
            unregisterReceiver(mMusicReceiver);
        }

        if (headsetReciver != null) {
            unregisterReceiver(headsetReciver);
        }
        abandonAudioFocus();
        mSessionManager.release();
    }

    /*广播接收*/
    private class AudioBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Returned from onBind. It reads the service's fields directly, so after each start command it
     * sees the newest list and position.
     */
    public class AudioBinder extends Binder implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
        private AudioPlayModel playModel;

        public void start() {
        }

        private void play() {
        }

        public void pause() {
        }

        /**
         * Does nothing until a MediaPlayer exists; the value is passed straight to
         * MediaPlayer.seekTo.
         */
        public void seekTo(int posstion) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(posstion);
            }
        }

        public boolean isPlaying() {
            // Reports false when no player has been created.
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        public void playNext() {
        }

        public void playPre() {
        }

        public int getPosition() {
            return position;
        }

        public AudioPlayModel getPlayModel() {
            return playModel;
        }

        /**
         * Returns the service's own list reference, which the next start command replaces.
         */
        public List<AudioPlayModel> getPlayList() {
            return mMusicDataList;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
        }

        /**
         * Creates a new MusicNotifyManager on every call and overwrites the field, so
         * hintNotifycation hides only the most recent one.
         */
        private void showNotifycation(boolean isPause) {
            mNotifyManager = new MusicNotifyManager(getApplication(), playModel, isPause);
            mNotifyManager.show();
        }

        /**
         * Does nothing if no notification has been shown yet.
         */
        private void hintNotifycation() {
            if (mNotifyManager != null) {
                mNotifyManager.hide();
            }
        }

        private void autoPlayNext() {
        }
    }

}
