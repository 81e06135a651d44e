package com.seldeno.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seldeno.app.config.Config;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answers to sign-in (SendAuth) and share requests. A granted sign-in is posted
 * as a sticky {@link WeiXinLogin} with WeChat's code, which the login, account and web screens
 * exchange with the backend. Every answer closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WXAPPID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted sign-in carries a code; a refused or cancelled one, and share answers,
        // just close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().postSticky(new WeiXinLogin(((SendAuth.Resp) resp).code));
        }
        finish();
    }

    /**
     * WeChat's sign-in code.
     */
    public static class WeiXinLogin {

        private final String code;

        public WeiXinLogin(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
