package com.seldeno.rtc.play.sdk.model;

/**
 * 显示模式
 *
 */
public enum VideoScaleMode {

    // 不使用
    NONE,

    // 区域尽可能大，直到一边贴黑边以适应显示区域，无裁剪
    FIT,

    // 填充整个窗口，裁剪视频
    FILL,

    // 无黑边，无裁剪，全屏
    FULL
}
