// Stand-in for JPush (push over the vendor long connection; not runnable here): push is on but never registers, so there is no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId) {
    }
}
