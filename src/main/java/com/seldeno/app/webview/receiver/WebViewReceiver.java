package com.seldeno.app.webview.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the pay-result broadcast WXPayEntryActivity sends (action
 * com.seldeno.app.action.PAY_RESULT, extra "type" = WeChat's errCode) and hands the result to the
 * web pages registered here.
 */
public class WebViewReceiver extends BroadcastReceiver {

    public interface PayResultObserver {
        /**
         * payState is WeChat's errCode: 0 paid, anything else failed or cancelled.
         */
        void onPayResult(int payState);
    }

    private final List<PayResultObserver> observers = new ArrayList<>();

    public void addPayResultObserver(PayResultObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.seldeno.app.action.PAY_RESULT".equals(intent.getAction())) {
            return;
        }
        // A broadcast without the extra counts as failed (-1).
        int payState = intent.getIntExtra("type", -1);
        for (PayResultObserver observer : new ArrayList<>(observers)) {
            observer.onPayResult(payState);
        }
    }
}
