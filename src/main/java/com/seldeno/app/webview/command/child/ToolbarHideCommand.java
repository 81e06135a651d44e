/*
 * Posts event 5004 for "hideNavigation", ignoring params and returning no result.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.lib.event.EventData;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ToolbarHideCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {

        EventBus.getDefault().post(new EventData(5004));
    }

    @Override
    public String name() {
        return "hideNavigation";
    }
}
