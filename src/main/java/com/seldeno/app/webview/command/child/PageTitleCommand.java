/*
 * Relays the page's "setNavigationBarTitle" request as event 5001 carrying the title, and sends no
 * result back.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.lib.event.EventData;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PageTitleCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        // params must be non-null, and title must be a String or absent. A missing title posts
        // nothing.
        String title = (String) params.get("title");
        if(title!=null)
            EventBus.getDefault().post(new EventData(5001, title));
    }

    @Override
    public String name() {
        return "setNavigationBarTitle";
    }
}
