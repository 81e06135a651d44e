/*
 * Turns the page's "headerShare" parameters into a ShareWeChatParams object and posts it as event
 * 5009.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.google.gson.Gson;
import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.ShareWeChatParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareCommand extends SecondCommand {
    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {

        if (params != null) {
            // Gson round trip: the map becomes JSON, then is read back as ShareWeChatParams,
            // binding keys to fields by name. A null map posts nothing.
            String data = new Gson().toJson(params);
            ShareWeChatParams shareWeChatParams = new Gson().fromJson(data, ShareWeChatParams.class);
            EventBus.getDefault().post(new EventData(5009, shareWeChatParams));
        }
    }

    @Override
    public String name() {
        return "headerShare";
    }
}
