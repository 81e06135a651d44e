/*
 * Posts the "setStatusBarDark" flag as event 5002 unless it is absent or -1. No result is
 * returned.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.lib.event.EventData;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StatusBarDarkCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        // Gson parses JSON numbers into Double, hence the cast. A null params map yields null
        // rather than failing.
        Double isDark = params == null ? null : (Double) params.get("isDark");

        // Example: isDark 1.0 posts 1.0, while -1.0 is unboxed, equals -1 and posts nothing.
        if(isDark!=null && isDark!=-1)
        EventBus.getDefault().post(new EventData(5002, isDark));
    }

    @Override
    public String name() {
        return "setStatusBarDark";
    }
}
