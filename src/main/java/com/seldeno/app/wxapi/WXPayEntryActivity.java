/*
 * Activity that receives WX SDK callbacks and passes a payment result on to the rest of the app.
 * Both onCreate and onNewIntent hand the incoming intent to IWXAPI.handleIntent, which calls back
 * onReq or onResp on this activity. For a pay response, onResp sends the error code out three
 * ways: as an EventBus WeiXinPay event, as a broadcast limited to this package and as an RxBus
 * EventData. It then closes without an animation. Any other response type leaves the activity
 * open.
 */
package com.seldeno.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seldeno.app.R;
import com.seldeno.app.config.PayConfig;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.utils.RxBus;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // The api has to exist before handleIntent is called; onNewIntent reuses this instance, so
        // it depends on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, PayConfig.getWXAPPID());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent rather than the
        // original one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("支付结果", "" + resp.getType());
        // Only pay responses are passed on and close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WeiXinPay(resp.errCode, PayConfig.getPayType()));

            Intent intent = new Intent();
            // setPackage limits delivery of this broadcast to receivers inside this package.
            intent.setPackage("com.seldeno.app");
            intent.setAction("com.seldeno.app.action.PAY_RESULT");
            intent.putExtra("type", resp.errCode);
            sendBroadcast(intent);
            // This event carries errCode, the result its receivers read (0 is success).
            RxBus.getInstance().post(new EventData<>(1002, resp.errCode));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /**
     * EventBus payload that pairs the pay error code (payState) with the value of
     * PayConfig.getPayType() (payPath).
     */
    public static class WeiXinPay {

        private int payPath;

        public int getPayPath() {
            return payPath;
        }

        public void setPayPath(int payPath) {
            this.payPath = payPath;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        private int payState;

        public WeiXinPay(int payState, int payPath) {
            this.payState = payState;
            this.payPath = payPath;
        }
    }

}
