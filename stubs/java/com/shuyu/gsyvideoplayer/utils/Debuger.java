// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer): the player's log helper.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    /**
     * Always logs; the library logs only when enabled.
     */
    public static void printfLog(String log) {
        Log.i(TAG, String.valueOf(log));
    }

    public static void printfError(String log) {
        Log.e(TAG, String.valueOf(log));
    }

    public static void printfError(String tag, String log) {
        Log.e(tag, String.valueOf(log));
    }
}
