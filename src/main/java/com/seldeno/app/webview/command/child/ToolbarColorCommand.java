/*
 * Copies the "setNavigationBarColor" background and font colours into a TitleColorParam and posts
 * it as event 5003.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.TitleColorParam;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ToolbarColorCommand extends SecondCommand {


    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        // params must be non-null and the values Strings. A missing key leaves that colour null on
        // the param, and the event is still posted.
        String backgroundColor = (String) params.get("backgroundColor");
        String fontColor = (String) params.get("fontColor");

        TitleColorParam colorParam = new TitleColorParam();
        colorParam.setFontColor(fontColor);
        colorParam.setBackgroundColor(backgroundColor);

        EventBus.getDefault().post(new EventData(5003, colorParam));
    }

    @Override
    public String name() {
        return "setNavigationBarColor";
    }
}
