// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb): the WebView cache kept on disk.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    public static void clearDiskCache(Context context) {
        for (String name : new String[]{"app_webview", "app_appcache"}) {
            delete(new File(context.getApplicationInfo().dataDir, name));
        }
        delete(new File(context.getCacheDir(), "WebView"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
