// Stand-in for Tencent Bugly crash reporting (uploads to the vendor; not wanted here): reports
// nothing and leaves the default uncaught-exception handler alone.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }
}
