/*
 * Holds video playback settings as public mutable fields, which the constructor fills with
 * defaults; getDefault returns a new instance each call, so a caller can change its copy without
 * affecting others.
 */
package com.seldeno.rtc.play.sdk.model;

/**
 * 视频配置
 *
 */
public class VideoOptions {

    //缓存策略,默认为快速模式
    public VideoBufferStrategy bufferStrategy;

    //默认150 * 1024 * 1024，150M
    public int bufferSize;

    //硬件加速
    public boolean hardwareDecode;

    //是否需要设置后台播放
    public boolean isPlayLongTimeBackground;

    //起播超时时间
    public int playbackTimeout;

    //视频循环次数
    public int loopCount;

    //是否开启精确seek
    public boolean isAccurateSeek;

    // 自动播放
    public boolean isAutoStart;

    // sei同步: yes / no
    public boolean isSyncOpen;

    /**
     * Left null by the constructor; set it to supply decryption or cache settings.
     */
    public DataSourceConfig dataSourceConfig;


    public VideoOptions() {
        bufferStrategy = VideoBufferStrategy.FAST;
        // 150 * 1024 * 1024 = 157,286,400 bytes.
        bufferSize = 150 * 1024 * 1024;
        hardwareDecode = false;
        isPlayLongTimeBackground = false;
        playbackTimeout = 10;
        loopCount = 0;
        isAccurateSeek = true;
        isAutoStart = false;
        isSyncOpen = false;
    }

    public static VideoOptions getDefault() {
        return new VideoOptions();
    }
}
