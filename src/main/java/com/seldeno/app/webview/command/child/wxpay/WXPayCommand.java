package com.seldeno.app.webview.command.child.wxpay;

import android.content.Context;

import com.google.gson.Gson;
import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.app.webview.command.child.SecondCommand;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.H5PayCallbackParam;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The page asks for WeChat pay. Params: options (WeChat's pay parameters, as a JSON string or
 * object), successFunc and failedFunc (the page functions to call with the result). The hosting page
 * builds the PayReq on event 5014 and answers through onPayResult.
 */
public class WXPayCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        if (params == null) {
            return;
        }
        Object options = params.get("options");
        String optionsJson = options == null || options instanceof String ? (String) options : new Gson().toJson(options);
        H5PayCallbackParam payParam = new H5PayCallbackParam(
                (String) params.get("successFunc"),
                (String) params.get("failedFunc"),
                optionsJson);
        EventBus.getDefault().post(new EventData<>(5014, payParam));
    }

    @Override
    public String name() {
        return "wxPay";
    }
}
