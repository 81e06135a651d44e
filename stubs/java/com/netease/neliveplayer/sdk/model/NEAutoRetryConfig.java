// Stand-in for the NetEase live player SDK (native decoder; not runnable here): retry options.
package com.netease.neliveplayer.sdk.model;

public class NEAutoRetryConfig {
}
