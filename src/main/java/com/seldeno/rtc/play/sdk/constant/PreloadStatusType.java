package com.seldeno.rtc.play.sdk.constant;

/**
 * 数据预加载状态
 *
 */
public class PreloadStatusType {

    // 等待处理
    public static final int WAIT = 0;
    // 正在处理
    public static final int RUNNING = 1;
    // 预下载完成
    public static final int COMPLETE = 2;
}
