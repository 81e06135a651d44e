/*
 * Abstract base giving empty execH5Pay and execJump, so each subclass supplies only exec and name.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.webview.command.Command;
import com.seldeno.app.webview.command.ResultBack;

import java.util.Map;

public abstract class SecondCommand implements Command {

    @Override
    public void execH5Pay(Context context, Map params, String out_trade_no, String sign) {

    }

    @Override
    public void execJump(Context context, int jumpType, Map params, ResultBack resultBack) {

    }
}
