/*
 * Runs the phone-number step of login. It checks the number and the agreement box, asks the server
 * for a verification code, then opens LoginActivity with the number. It also starts WeChat
 * authorization, and when a WeiXinLogin event brings back a code, it trades that code with the
 * server for a token or sends the user to BindPhoneActivity. EventBus links the steps: the
 * activity registers in onCreate, and every LoginSuccess delivered while registered finishes it,
 * including the one it posts itself. The agreement text is a SpannableString whose two titles are
 * Clickable spans that open WebViewActivity.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seldeno.app.R;
import com.seldeno.app.config.Config;
import com.seldeno.app.config.Constants;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.WeixinLoginBean;
import com.seldeno.app.ui.view.ClearEditText;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UMengUtils;
import com.seldeno.app.wxapi.WXEntryActivity;
import com.seldeno.livelib.utils.ToastExtKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginToGetCodeActivity extends BaseActivity{

    /**
     * phone_et, weixin_im, cbNote and tvNote are assigned by LoginToGetCodeActivity_ViewBinding
     * and stay null until that binding has run.
     */
    @BindView(R.id.fragment_login_phone_et)
    ClearEditText phone_et;
    @BindView(R.id.weixin_im)
    ImageView weixin_im;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    @BindView(R.id.tv_note)
    TextView tvNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_getcode);
        // Registered here and unregistered in onDestroy. The LoginSuccess subscriber is sticky, so
        // one sent with postSticky before this screen opens is delivered as soon as it registers;
        // a WeChat code is taken only while registered, so an already used one is not sent again.
        EventBus.getDefault().register(this);

        // Enables and focuses the number field so typing can start at once on this screen.
        phone_et.setEnabled(true);
        phone_et.setFocusable(true);
        phone_et.setFocusableInTouchMode(true);
        phone_et.requestFocus();
        SystemUtils.popupOrConcealSoftKeyboard(LoginToGetCodeActivity.this);
        // setCompoundDrawables draws with the bounds already set on the drawable, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so a 15 dp square, converted to pixels by
        // AutoSizeUtils, is set first; without bounds the check icon would not be drawn.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.check_login_style);
        int dp = AutoSizeUtils.dp2px(this, 15);
        drawable.setBounds(0, 0, dp, dp);
        cbNote.setCompoundDrawables(drawable, null, null, null);

        SpannableString spannableString = new SpannableString("我同意并愿意遵守云知堂《使用协议》及《隐私政策》");
        // Index 11 is the first opening bracket, so the span from 12 to 16, end exclusive, covers
        // the four characters of the first title and stops at the closing bracket at 16.
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginToGetCodeActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", Api.ProtocolUrl);
                intent.putExtra("web_title", "使用协议");
                startActivity(intent);
            }
        }, true, R.color.ffe4b580), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 19 to 23 cover the second bracketed title. The end index is exclusive, so 23
        // stops just before the closing bracket at index 23.
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginToGetCodeActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", Api.PolicyUrl);
                intent.putExtra("web_title", "隐私协议");
                startActivity(intent);
            }
        }, true, R.color.ffe4b580), 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so
        // neither title would react.
        tvNote.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Receives clicks from the five views wired by the binding class and branches on the view id.
     * Every login path (code, password, WeChat) first requires cbNote to be ticked; the two
     * document rows do not.
     */
    @OnClick({R.id.get_code_rl, R.id.weixin_im, R.id.protocol_rl, R.id.policy_rl, R.id.password_login_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code_rl:
                // Checks run in the order empty, format, agreement, and the first failure shows
                // its toast and returns. The checks read the untrimmed text while getPnone
                // receives the trimmed value, so surrounding spaces reach judgePhoneNums as typed.
                if (SystemUtils.isBlank(phone_et.getText().toString())) {
                    ToastUtils.show("请输入手机号");
                    return;
                } else if (!SystemUtils.judgePhoneNums(phone_et.getText().toString())) {
                    ToastUtils.show("手机号输入不正确");
                    return;
                } else if (!cbNote.isChecked()) {
                    ToastExtKt.toast(this, "请阅读并勾选协议");
                    return;
                } else {
                    getPnone(phone_et.getText().toString().trim());
                }
                break;
            case R.id.password_login_rl:
                if (!cbNote.isChecked()) {
                    ToastExtKt.toast(this, "请阅读并勾选协议");
                    return;
                }
                startActivity(LoginPasswortActivity.class);
                break;
            case R.id.weixin_im:
                if (!cbNote.isChecked()) {
                    ToastExtKt.toast(this, "请阅读并勾选协议");
                    return;
                }
                loginWithAuth();
                break;
            // Opens the same page as the first span in tvNote, but with a different title extra.
            case R.id.protocol_rl: //协议
            {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("web_url", Api.ProtocolUrl);
                intent.putExtra("web_title", "服务使用协议");
                startActivity(intent);
            }
            break;
            case R.id.policy_rl: //隐私政策
            {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("web_url", Api.PolicyUrl);
                intent.putExtra("web_title", "隐私协议");
                startActivity(intent);
            }
            break;

        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    /**
     * 获取验证码
     */
    private void getPnone(final String phone) {
        // Only the success callback moves on: it opens LoginActivity with the number under
        // LoginActivity.PhoneKey and leaves this screen open underneath. Both failure callbacks
        // only show a toast, using the server message when it is not blank and a generic text
        // otherwise.
        UserApiClient.getInstance().getPhoneCode(phone, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object returnData) {
                Intent mIntent = new Intent(LoginToGetCodeActivity.this, LoginActivity.class);
                mIntent.putExtra(LoginActivity.PhoneKey, phone);
                startActivity(mIntent);
            }

            @Override
            public void onApiError(int status, String message) {
                ToastUtils.show(SystemUtils.isBlank(message) ? "网络或服务器错误" : message);
            }

            @Override
            public void onError(JSONObject errorResp) {
                ToastUtils.show("网络或服务器错误");
            }
        });

    }

    /**
     * Asks for storage write permission before WeChat login. If the permission is already granted,
     * loginWithAuth runs at once; otherwise the answer comes back to onRequestPermissionsResult
     * under Constants.PERMISSIONS_REQUEST_STORAGE.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Constants.PERMISSIONS_REQUEST_STORAGE);
        } else {
            loginWithAuth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.PERMISSIONS_REQUEST_STORAGE: {
                // Only one permission is requested, so only grantResults[0] is read. An empty
                // array, as when the request is interrupted, counts as refused, and a refusal is
                // only logged.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    android.util.Log.i("========weixin====", "======权限成功=====");
                    loginWithAuth();
                } else {
                    android.util.Log.i("========weixin====", "======权限失败=====");
                }
                return;
            }
        }
    }

    /**
     * Builds a WeChat API handle for Config.WXAPPID and registers that id before use. With no
     * WeChat client installed it only shows a toast. The request carries no callback here; the
     * resulting code reaches this screen only through the WeiXinLogin subscriber.
     */
    public void loginWithAuth() {
        IWXAPI api = WXAPIFactory.createWXAPI(LoginToGetCodeActivity.this, Config.WXAPPID, true);
        api.registerApp(Config.WXAPPID);

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端！");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            //用于保持请求和回调的状态，授权请求后原样带回给第三方。
            //授权读取用户信息
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            api.sendReq(req);
        }
    }

    /**
     * Finishes the screen on any LoginSuccess, whatever value it carries; ThreadMode.MAIN keeps
     * finish on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoginSuccessEvent(UserApiClient.LoginSuccess mEvent) {
        finish();
    }


    /**
     * 微信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeiXinLogin(WXEntryActivity.WeiXinLogin event) {
        // A blank code is ignored, so no server call is made.
        if (SystemUtils.isNotBlank(event.getCode())) {
            UserApiClient.getInstance().weixinLogin(event.getCode(), new UserApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object returnData) {
                    // The cast expects weixinLogin to hand back a WeixinLoginBean, and getData()
                    // is read unchecked in both branches.
                    WeixinLoginBean weixinLoginBean = (WeixinLoginBean) returnData;
                    // Only two reply codes are acted on; any other code leaves the user on this
                    // screen with no message.
                    if (weixinLoginBean.getCode() == 1000) {
                        // The token is stored before LoginSuccess is posted, so a subscriber
                        // reading AppCache on that event sees the new token; the post also reaches
                        // LoginSuccessEvent above and closes this screen.
                        AppCache.getAppCache().setToken(weixinLoginBean.getData().getToken());
                        EventBus.getDefault().post(new UserApiClient.LoginSuccess(2));
                        ToastUtils.show("登录成功");
                    } else if (weixinLoginBean.getCode() == 1005) {
                        // getRegUuid() travels under the extra name "WeiXinCode", which
                        // BindPhoneActivity must read by that name.
                        Intent intent = new Intent(LoginToGetCodeActivity.this, BindPhoneActivity.class);
                        intent.putExtra("WeiXinCode", weixinLoginBean.getData().getRegUuid());
                        startActivity(intent);
                    }

                }

                @Override
                public void onApiError(int status, String message) {
                    // Failures show no toast; they are only passed to UMengUtils.setLoginFailed,
                    // with a fixed text when no server message exists.
                    UMengUtils.setLoginFailed(LoginToGetCodeActivity.this, message);
                }

                @Override
                public void onError(JSONObject errorResp) {
                    UMengUtils.setLoginFailed(LoginToGetCodeActivity.this, "网络或服务器错误");
                }
            });
        }
    }


    /**
     * A ClickableSpan that forwards its tap to a View.OnClickListener. updateDrawState skips
     * super, so the default link color and underline are never applied. With isColor true, the
     * text takes the color resource; otherwise it keeps the TextView's own paint color.
     */
    private class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;
        private boolean isColor;
        /**
         * Holds a color resource id, not a color value; it is resolved through getResources() on
         * every redraw.
         */
        private int color;

        public Clickable(View.OnClickListener mListener, boolean isColor, int color) {
            this.mListener = mListener;
            this.isColor = isColor;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (isColor) {
                ds.setColor(getResources().getColor(color));
            }
        }
    }
}
