/*
 * Returns the status bar height from SystemUtils under key "height", with status 1, for
 * "getStatusbarHeight".
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.webview.command.ResultBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取状态栏高度
 */

public class StatusBarHeightCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {

        HashMap<String, Object> result = new HashMap<>();

        int height = SystemUtils.getStatusHeight(context);

        result.put("height",height);

        resultBack.onResult(1, name(), result);
    }

    @Override
    public String name() {
        return "getStatusbarHeight";
    }
}
