package com.seldeno.rtc.play.sdk.model;

import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;

/**
 *  自动重试参数
 */
public class AutoRetryConfig extends NEAutoRetryConfig {

}
