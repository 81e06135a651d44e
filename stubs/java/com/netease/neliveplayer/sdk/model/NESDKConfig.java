// Stand-in for the NetEase live player SDK (native decoder; not runnable here): set-up options.
package com.netease.neliveplayer.sdk.model;

public class NESDKConfig {
}
