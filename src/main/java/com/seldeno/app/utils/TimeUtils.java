/*
 * Converts epoch milliseconds to Date objects and to text, either as date-time strings or as
 * play-position strings.
 */
package com.seldeno.app.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers; times are epoch milliseconds.
 */
public class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /**
     * As "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(long millis) {
        // A new formatter is built on each call, using the default locale and time zone.
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * A play position as "mm:ss", or "h:mm:ss" from one hour; 65000 gives "01:05".
     */
    public static String stringForTimeMillis(long timeMs) {
        // Sub-second parts are dropped. 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s and
        // shows as "1:02:05". 999 ms shows as "00:00".
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
