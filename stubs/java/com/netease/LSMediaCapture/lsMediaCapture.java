// Stand-in for the NetEase live push SDK (camera capture, encoding and RTMP push in native code; not runnable here): the capture and push engine.
// There is no camera and nothing is sent: the preview stays blank, filters and beauty apply to
// nothing, and a push set up on an rtmp address is accepted and reported started (code 24) while its
// frames go nowhere. Messages reach the handler on the main thread.
package com.netease.LSMediaCapture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

public class lsMediaCapture {

    public static final int MSG_START_LIVESTREAMING_FINISHED = 24;

    public enum StreamType { AV }

    public enum FormatType { RTMP }

    public enum VideoQuality { SUPER }

    public static class LsMediaCapturePara {
        public Context context;
        public lsMessageHandler messageHandler;
        public lsLogUtil.LogLevel logLevel;

        public void setUploadLog(boolean uploadLog) {
        }
    }

    public static class LiveStreamingPara {
        public StreamType streamType;
        public FormatType formatType;

        public void setQosOn(boolean qosOn) {
        }
    }

    private final lsMessageHandler handler;
    private String pushUrl;
    private boolean streaming;

    public lsMediaCapture(LsMediaCapturePara para) {
        this.handler = para.messageHandler;
    }

    public void startVideoPreview(NeteaseView view, boolean frontCamera, boolean useFilter, VideoQuality quality,
                                  boolean scale) {
    }

    public void stopVideoPreview() {
    }

    public void destroyVideoPreview() {
    }

    public void switchCamera() {
    }

    public void setFilterType(VideoEffect.FilterType type) {
    }

    public void setFilterStrength(float strength) {
    }

    public void setBeautyLevel(int level) {
    }

    public boolean initLiveStream(LiveStreamingPara para, String url) {
        pushUrl = url;
        return url != null && url.startsWith("rtmp");
    }

    public void startLiveStreaming() {
        if (pushUrl == null || streaming) {
            return;
        }
        streaming = true;
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.handleMessage(MSG_START_LIVESTREAMING_FINISHED, null));
        }
    }

    public void stopLiveStreaming() {
        streaming = false;
    }

    public void uninitLsMediaCapture(boolean uninitVideo) {
        streaming = false;
        pushUrl = null;
    }
}
