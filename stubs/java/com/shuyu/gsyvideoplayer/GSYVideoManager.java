// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the one shared "media player" and the
// player view that owns it. Nothing is decoded: it keeps the url, playing/paused state, speed and a position that
// runs on the clock while playing; the duration is what Android's MediaMetadataRetriever reports for the url
// (0 when unknown). As the real decoders, it takes only a speed above 0 (another plays at the speed it had, 1 at first).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    private GSYBaseVideoPlayer mListener;
    private String mUrl;
    private boolean mPlaying;
    private long mBasePosition;
    private long mStartedAt;
    private long mDuration;
    private float mSpeed = 1;
    private String mPlayTag = "";
    private int mPlayPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    /**
     * Reads the duration on the calling thread, and returns only when that read ends, which for an
     * http url means waiting on the network. The library's manager instead prepares on its own
     * handler thread and reports readiness later.
     */
    public void prepare(String url, Map<String, String> header, float speed) {
        mUrl = url;
        mPlaying = false;
        mBasePosition = 0;
        mSpeed = speed > 0 ? speed : 1;
        mDuration = readDuration(url, header);
    }

    private static long readDuration(String url, Map<String, String> header) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, header != null ? header : new HashMap<String, String>());
            } else {
                retriever.setDataSource(url.startsWith("file://") ? url.substring(7) : url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void start() {
        if (mUrl == null || mPlaying) return;
        mStartedAt = SystemClock.uptimeMillis();
        mPlaying = true;
    }

    public void pause() {
        if (!mPlaying) return;
        mBasePosition = getCurrentPosition();
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public long getCurrentPosition() {
        long position = mBasePosition;
        if (mPlaying) position += (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return mDuration > 0 ? Math.min(position, mDuration) : position;
    }

    public long getDuration() {
        return mDuration;
    }

    public void seekTo(long position) {
        mBasePosition = Math.max(0, mDuration > 0 ? Math.min(position, mDuration) : position);
        mStartedAt = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        if (speed <= 0) return;
        mBasePosition = getCurrentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    public void releaseMediaPlayer() {
        mUrl = null;
        mPlaying = false;
        mBasePosition = 0;
        mDuration = 0;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Leaves a player's full screen if the activity shows one; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        View full = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) != null;
    }

    /** Stops whatever plays and resets its player. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer listener = manager.mListener;
        manager.releaseMediaPlayer();
        manager.mListener = null;
        manager.mPlayTag = "";
        manager.mPlayPosition = -22;
        if (listener != null) listener.onCompletion();
    }

    public static void onPause() {
        if (instance().mListener != null) instance().mListener.onVideoPause();
    }

    public static void onResume() {
        if (instance().mListener != null) instance().mListener.onVideoResume();
    }
}
