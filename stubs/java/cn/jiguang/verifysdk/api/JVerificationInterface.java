// Stand-in for JVerification (one-key login through the carriers over cellular data; not runnable here): one-key login is not available, so the app falls back to its own login choices.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** Result code of a login that cannot be done here. */
    public static final int CODE_NOT_AVAILABLE = 6001;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(CODE_NOT_AVAILABLE, "one-key login is not available", null);
    }
}
