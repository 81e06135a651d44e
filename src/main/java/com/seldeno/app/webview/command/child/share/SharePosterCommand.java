/*
 * Converts the "wxSharePoster" map into a SharePosterParam through a Gson JSON round trip and
 * posts it as event 5012.
 */
package com.seldeno.app.webview.command.child.share;

import android.content.Context;

import com.google.gson.Gson;
import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.app.webview.command.child.SecondCommand;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.SharePosterParam;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享海报
 */

public class SharePosterCommand extends SecondCommand {
    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        // Keys without a matching SharePosterParam field are dropped by the conversion.
        String data = new Gson().toJson(params);

        SharePosterParam sharePoster = new Gson().fromJson(data, SharePosterParam.class);
        EventBus.getDefault().post(new EventData(5012, sharePoster));

    }

    @Override
    public String name() {
        return "wxSharePoster";
    }
}
