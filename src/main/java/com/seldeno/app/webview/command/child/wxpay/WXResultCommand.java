package com.seldeno.app.webview.command.child.wxpay;

import android.content.Context;

import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.app.webview.command.child.SecondCommand;
import com.seldeno.lib.event.EventData;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The page reports the outcome of a WeChat payment it finished; the hosting pages receive it as
 * event 1002 (微信支付结果).
 */
public class WXResultCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        EventBus.getDefault().post(new EventData<>(1002, params));
    }

    @Override
    public String name() {
        return "wxPayResult";
    }
}
