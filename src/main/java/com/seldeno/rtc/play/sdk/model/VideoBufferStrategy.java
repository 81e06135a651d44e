/*
 * Buffer strategies, each tied to an int code; typeOfValue maps a code back to its constant.
 */
package com.seldeno.rtc.play.sdk.model;

public enum VideoBufferStrategy {
    FAST(0),
    LOW_LATENCY(1),
    FLUENCY(2),
    ANTI_JITTER(3), // 防抖
    DELAY_PULL_UP(4);

    private final int value;
    VideoBufferStrategy(int v) {
        this.value = v;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Linear search over values(); a code with no match, such as 7 or -1, falls back to
     * LOW_LATENCY rather than null.
     */
    public static VideoBufferStrategy typeOfValue(int value) {
        for (VideoBufferStrategy strategy : VideoBufferStrategy.values()) {
            if (strategy.getValue() == value) {
                return strategy;
            }
        }
        return LOW_LATENCY;
    }
}
