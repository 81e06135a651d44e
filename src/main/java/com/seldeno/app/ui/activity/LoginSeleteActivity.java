/*
 * Runs a login-choice screen that offers WeChat or phone login, with an agreement checkbox whose
 * text carries two tappable links to WebViewActivity. WeChat login sends an auth request through
 * the WeChat SDK; a WXEntryActivity.WeiXinLogin event arriving on EventBus then carries the code,
 * which is exchanged for a token through UserApiClient. A successful exchange posts LoginSuccess,
 * which the subscriber here also receives, so it signals RxBus and closes the screen. Both
 * subscriptions last from the register call in onCreate until the unregister in onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.seldeno.app.R;
import com.seldeno.app.config.Config;
import com.seldeno.app.config.Constants;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.WeixinLoginBean;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UMengUtils;
import com.seldeno.app.wxapi.WXEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.service.UserInfoService;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginSeleteActivity extends BaseActivity {

    @BindView(R.id.weixin_login_rl)
    RelativeLayout weixin_login_rl;

    @BindView(R.id.weixin_tv)
    TextView weixin_tv;


    @BindView(R.id.phone_login_rl)
    RelativeLayout phone_login_rl;

    @BindView(R.id.phone_tv)
    TextView phone_tv;

    @BindView(R.id.cb_note)
    CheckBox cbNote;

    @BindView(R.id.tv_note)
    TextView tvNote;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_selete);
        // Registered here and unregistered in onDestroy. The sticky LoginSuccess subscriber below
        // also gets a LoginSuccess posted before this registration; a WeChat code is taken only
        // while registered, so an earlier, already used code is not sent again.
        EventBus.getDefault().register(this);

        // setCompoundDrawables draws nothing for a drawable without bounds, unlike the
        // WithIntrinsicBounds variant, so the bounds are set to 15dp converted to pixels for the
        // screen density.
        Drawable picture = ContextCompat.getDrawable(this,R.drawable.check_login_style);
        int dimenSize= AutoSizeUtils.dp2px(this,  15);
        picture.setBounds(0,0,dimenSize,dimenSize);//必须的，否则不显示。
        cbNote.setCompoundDrawables(picture,null,null,null);
        // Span offsets count characters of this text: 12 to 16 covers 使用协议 and 19 to 23 covers
        // 隐私政策, with the end exclusive. Editing the text means recomputing both ranges.
        SpannableString spannableString = new SpannableString("我同意并愿意遵守示范社《使用协议》及《隐私政策》");
        // A click opens WebViewActivity with the URL and title in the web_url and web_title
        // extras; both links get the same color resource through Clickable.
        spannableString.setSpan(new Clickable(new View.OnClickListener() { //设置文字颜色
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(LoginSeleteActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", Api.ProtocolUrl);
                intent.putExtra("web_title", "使用协议");
                startActivity(intent);
            }
        }, true, R.color.ffe4b580), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new Clickable(new View.OnClickListener() { //设置文字颜色
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginSeleteActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", Api.PolicyUrl);
                intent.putExtra("web_title", "隐私协议");
                startActivity(intent);
            }
        }, true, R.color.ffe4b580), 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvNote.setText(spannableString);

        //非常重要，这样ClickableSpan才会起效
        tvNote.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.weixin_login_rl,R.id.phone_login_rl,R.id.no_login_rl})
    public void onCLick(View view) {
        switch (view.getId()) {
            //微信登陆
            case R.id.weixin_login_rl:
                // Only the WeChat path requires the agreement box; if it is unticked, the method
                // returns before any button style changes.
                if (!cbNote.isChecked()){
                    ToastExtKt.toast(this, "请阅读并勾选协议");
                    return;
                }
                // Gives the highlighted style to the WeChat button and the plain style to the
                // phone button; the phone case mirrors this.
                weixin_login_rl.setBackground(getResources().getDrawable(R.drawable.shap_login_get_code));
                weixin_tv.setTextColor(getResources().getColor(R.color.white));
                phone_login_rl.setBackground(getResources().getDrawable(R.drawable.shap_login_get_code_unselete));
                phone_tv.setTextColor(getResources().getColor(R.color.c333333));
                loginWithAuth();
                break;
            //手机号登陆
            case R.id.phone_login_rl:
                weixin_login_rl.setBackground(getResources().getDrawable(R.drawable.shap_login_get_code_unselete));
                weixin_tv.setTextColor(getResources().getColor(R.color.c333333));
                phone_login_rl.setBackground(getResources().getDrawable(R.drawable.shap_login_get_code));
                phone_tv.setTextColor(getResources().getColor(R.color.white));
                // Hands phone login to LoginToGetCodeActivity; this screen is not finished here.
                startActivity(LoginToGetCodeActivity.class);
                break;
            //取消
            case R.id.no_login_rl:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep holding this
        // activity and delivering events to it after destroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * updateDrawState is overridden without calling super, so the text gets no underline; with
     * isColor set it takes the given color resource, and otherwise the paint is left unchanged.
     */
    private class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;
        private boolean isColor;
        private int color;

        public Clickable(View.OnClickListener mListener, boolean isColor, int color) {
            this.mListener = mListener;
            this.isColor = isColor;
            this.color = color;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {//设置文字颜色
            if (isColor)
                ds.setColor(getResources().getColor(color));
        }


    }

    /**
     * Asks for storage write permission first and starts WeChat auth only once it is held; the
     * grant path continues in onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERMISSIONS_REQUEST_STORAGE);
        } else {
            loginWithAuth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.PERMISSIONS_REQUEST_STORAGE:
                // Only the first result is checked, matching the single permission requested; a
                // denial or an empty result array only logs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("========weixin====", "======权限成功=====");
                    loginWithAuth();
                } else {
                    Log.i("========weixin====", "======权限失败=====");
                }
                break;
        }
    }

    public void loginWithAuth() {
        // A new API object is created and registered with the app id on every attempt. The request
        // is sent only when the WeChat app is installed. The state value is returned with the auth
        // response.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, Config.WXAPPID, true);
        wxApi.registerApp(Config.WXAPPID);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        wxApi.sendReq(req);
    }

    /**
     * Any LoginSuccess, whatever its argument, posts EventData 1001 on RxBus and closes this
     * screen; the WeChat path below reaches it the same way as any other poster.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoginSuccessEvent(UserApiClient.LoginSuccess loginSuccess) {
        // 登录已成功
        RxBus.getInstance().post(new EventData<>(1001));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeiXinLogin(WXEntryActivity.WeiXinLogin weiXinLogin) {
        // A blank code is dropped with no request and no message.
        if (SystemUtils.isNotBlank(weiXinLogin.getCode())) {
            UserApiClient.getInstance().weixinLogin(weiXinLogin.getCode(), new UserApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    WeixinLoginBean weixinLoginBean = (WeixinLoginBean) result;
                    // Code 1000 stores the token in AppCache and UserInfoService before posting
                    // LoginSuccess, so subscribers see the new token. Code 1005 opens
                    // BindPhoneActivity with regUuid in the WeiXinCode extra. Other codes do
                    // nothing.
                    if (weixinLoginBean.getCode() == 1000) {
                        //登录成功
                        AppCache.getAppCache().setToken(weixinLoginBean.getData().getToken());
                        ServiceManager.get(UserInfoService.class).updateToken(weixinLoginBean.getData().getToken());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UserApiClient.LoginSuccess(2));
                        ToastUtils.show("登录成功");
                    } else if (weixinLoginBean.getCode() == 1005) {
                        //进行绑定手机号
                        Intent intent = new Intent(LoginSeleteActivity.this, BindPhoneActivity.class);
                        intent.putExtra("WeiXinCode", weixinLoginBean.getData().getRegUuid());
                        startActivity(intent);
                    }
                }

                @Override
                public void onApiError(int code, String errorMsg) {
                    // Failures are only reported to UMengUtils.setLoginFailed: API errors with the
                    // server message, other errors with a fixed text.
                    UMengUtils.setLoginFailed(LoginSeleteActivity.this, errorMsg);
                }

                @Override
                public void onError(JSONObject errorJson) {
                    UMengUtils.setLoginFailed(LoginSeleteActivity.this, "网络或服务器错误");

                }
            });
        }
    }
}
