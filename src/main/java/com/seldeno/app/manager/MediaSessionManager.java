/*
 * Connects a bound playback service to an Android media session, so that media buttons and system
 * transport controls can drive playback and show what is playing. The constructor builds and
 * activates the session at once. Its callback forwards play, pause, next and previous to the
 * AudioBinder, while updatePlaybackState and updateLocMsg push state and track details back out
 * from that same binder. The session, the state builder and the binder are shared by all these
 * methods. Once release has cleared the binder, updatePlaybackState and updateLocMsg would
 * dereference null, so they must not be called after it.
 */
package com.seldeno.app.manager;

import android.content.Context;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.orhanobut.logger.Logger;
import com.seldeno.app.localmodel.AudioPlayModel;
import com.seldeno.app.services.MediaPlaybackService;

public class MediaSessionManager {
    private static final String TAG = "MediaSessionManager";
    private MediaSessionCompat mMediaSession;
    /**
     * Kept after initSession so that each later update only changes the state and position, while
     * the action set chosen at creation is reused.
     */
    private PlaybackStateCompat.Builder stateBuilder;
    private Context mContext;
    private MediaPlaybackService.AudioBinder mAudioBinder;

    public MediaSessionManager(Context context, MediaPlaybackService.AudioBinder mAudioBinder) {
        mContext = context;
        this.mAudioBinder = mAudioBinder;
        initSession();
    }

    /**
     * Each handler runs the base behaviour first and then forwards to the binder. Only these four
     * commands are overridden; any other command falls to the default Callback methods.
     */
    private MediaSessionCompat.Callback sessionCb = new MediaSessionCompat.Callback() {
        //播放
        @Override
        public void onPlay() {
            super.onPlay();
            mAudioBinder.start();
        }

        //暂停
        @Override
        public void onPause() {
            super.onPause();
            mAudioBinder.pause();
        }

        //下一首
        @Override
        public void onSkipToNext() {
            super.onSkipToNext();
            mAudioBinder.playNext();
        }

        //上一首
        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();
            mAudioBinder.playPre();
        }
    };

    /**
     * 初始化session
     */
    private void initSession() {
        // Any failure while building the session is only logged, which can leave mMediaSession
        // null. The later methods check for null for that reason.
        try {
            // 创建一个MediaSessionCompat
            mMediaSession = new MediaSessionCompat(mContext, TAG);
            // 设置标记以处理媒体按钮与传输控制
            mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            // 设置初始状态（这将使MediaButton和RemoteControl接收到正确的状态）
            stateBuilder = new PlaybackStateCompat.Builder()
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_PLAY);

            // The action set is published before setActive, so controllers see it as soon as the
            // session is live. No state value is set here; the first real state arrives with
            // updatePlaybackState.
            mMediaSession.setPlaybackState(stateBuilder.build());
            // 设置回调类以处理由MediaButton和RemoteControl发送的意图
            mMediaSession.setCallback(sessionCb);
            mMediaSession.setActive(true);
        } catch (Exception e) {
            Logger.t(TAG).e(e.toString());
        }
    }

    /**
     * 更新播放控制状态
     *
     * @param isPlaying 是否正在播放
     */
    public void updatePlaybackState(boolean isPlaying) {
        if (mMediaSession == null)
            return;
        int state = isPlaying ? PlaybackStateCompat.STATE_PLAYING :
                PlaybackStateCompat.STATE_PAUSED;
        // The position is a snapshot read from the binder at call time, with speed 1, so
        // controllers advance from this point on their own. A seek is reflected only after the
        // next call.
        stateBuilder.setState(state, mAudioBinder.getPosition(), 1);

        mMediaSession.setPlaybackState(stateBuilder.build());
    }

    /**
     * 更新歌曲详情
     */
    public void updateLocMsg() {
        // The model is used without a null check. The session check further down guards only
        // setMetadata, so the metadata is built even when no session exists.
        AudioPlayModel playModel = mAudioBinder.getPlayModel();

        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, playModel.getProductName())//标题
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, playModel.getThumb())//专辑封面
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, playModel.getDuration());//专辑时长
        // On API 21 and above the track count is added, taken as the size of the binder's current
        // play list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, mAudioBinder.getPlayList().size());//专辑歌曲数
        }
        if (mMediaSession != null)
            mMediaSession.setMetadata(builder.build());
    }

    public void release() {
        if (mMediaSession != null) {
            // The callback is cleared before deactivating, so no transport command can reach the
            // binder that is set to null below.
            mMediaSession.setCallback(null);
            mMediaSession.setActive(false);
            mMediaSession.release();
        }
        mAudioBinder = null;
    }
}
