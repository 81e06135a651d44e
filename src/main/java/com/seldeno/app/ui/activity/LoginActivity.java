/*
 * Takes a verification code for the phone number passed in the Intent, either to log in or, when a
 * type extra is given, to confirm a phone log-off. A Handler countdown of 60 seconds keeps the
 * resend control disabled. It starts in onCreate and restarts after each successful code request.
 * Once the code is fully entered, the input listener calls login or verifyCode by enterType. login
 * finishes the activity, and verifyCode returns the code to the caller.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.LoginBean;
import com.seldeno.app.ui.view.VerificationCodeEditText;
import com.seldeno.app.utils.DeviceUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.UMengUtils;
import com.seldeno.livelib.utils.ToastExtKt;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.get_code_tv)
    TextView get_code_tv;
    @BindView(R.id.mSendRl)
    RelativeLayout mSendRl;
    @BindView(R.id.timer_tv)
    TextView timer_tv;
    @BindView(R.id.verificationCodeEditText)
    VerificationCodeEditText mVerificationCode;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    public static String PhoneKey = "PhoneKey";
    private String phone;
    private String regUuid;
    private static final int KEEP_COUNTING = 1001;
    private static final int RESET_TIME = 1002;
    /**
     * The handler decrements this before showing it, so the first tick shows 59, and it restores
     * 60 once it reaches 0.
     */
    private int _time = 60;
    private int enterType = -1;//-1 为登录，其他为手机号注销

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Intent intent = getIntent();
        phone = intent.getStringExtra(PhoneKey);
        // Null when the extra is absent; login uses that to choose the registration type it
        // reports.
        regUuid = intent.getStringExtra("WeiXinCode");

        Bundle bundle = intent.getExtras();
        // When extras exist, phone is re-read from the bundle and overrides the value read above;
        // enterType stays -1 without a type entry.
        if (intent.getExtras() != null) {
            enterType = bundle.getInt("type", -1);
            phone = bundle.getString("PhoneKey");
        }
        {
            if (enterType != -1) {
                getLogOffPhone(phone);
            }
        }{
        if (SystemUtils.isNotBlank(phone)) {
            // Keeps the first three characters and everything from index 7, e.g. 12345678901 shows
            // as 123****8901; a phone needs at least 7 characters.
            phone_tv.setText("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
        }}
        // The countdown starts at once in both modes, before any code request here has answered.
        handler.sendEmptyMessage(KEEP_COUNTING);
        mVerificationCode.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            @Override
            public void onSucess(String code) {
                DeviceUtils.toogleSoftKeyboard(LoginActivity.this, null);//关闭键盘
                if (enterType != -1) {
                    verifyCode(mVerificationCode.getPhoneCode());
                } else {
                    login(phone, mVerificationCode.getPhoneCode(), regUuid);
                }

            }

            @Override
            public void onInput() {

            }
        });
    }

    /**
     * mSendRl is only enabled after a countdown ends; the mode decides which code endpoint is
     * called.
     */
    @OnClick({R.id.mSendRl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSendRl:
                if (enterType != -1) {
                    getLogOffPhone(phone);
                } else {
                    getPnone(phone);
                }

            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(KEEP_COUNTING);
        super.onDestroy();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEEP_COUNTING:
                    // At 0 the tick stops rescheduling, restores 60 and re-enables mSendRl, so the
                    // next countdown starts from 60.
                    if (_time <= 0) {
                        handler.removeMessages(KEEP_COUNTING);
                        get_code_tv.setVisibility(View.VISIBLE);
                        timer_tv.setVisibility(View.GONE);
                        _time = 60;
                        mSendRl.setEnabled(true);
                        get_code_tv.setText("重新获取");
                    } else {
                        get_code_tv.setVisibility(View.VISIBLE);
                        timer_tv.setVisibility(View.VISIBLE);
                        get_code_tv.setText("剩余");
                        // Pre-decrement: 60 shows 59秒; after the tick that shows 0, the next tick
                        // takes the branch above, about one minute in all.
                        timer_tv.setText(--_time + "秒");
                        mSendRl.setEnabled(false);
                        handler.sendEmptyMessageDelayed(KEEP_COUNTING, 1000L);
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 获取登录验证码
     */
    private void getPnone(String phone) {
        UserApiClient.getInstance().getPhoneCode(phone, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                // Removing pending ticks before sending one keeps a single countdown chain instead
                // of two ticking at double speed.
                handler.removeMessages(KEEP_COUNTING);
                handler.sendEmptyMessage(KEEP_COUNTING);
            }

            @Override
            public void onApiError(int errorCode, String error) {
                ToastExtKt.toast(LoginActivity.this, error);
            }

            @Override
            public void onError(JSONObject error) {
                ToastExtKt.toast(LoginActivity.this, "网络或服务器异常");
            }
        });
    }


    /**
     * 获取注销验证码
     */
    private void getLogOffPhone(String phone) {
        UserApiClient.getInstance().getPhoneLogOffCode(phone, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                handler.removeMessages(KEEP_COUNTING);
                handler.sendEmptyMessage(KEEP_COUNTING);
            }

            @Override
            public void onApiError(int errorCode, String error) {
                ToastExtKt.toast(LoginActivity.this, error);
                // A failure ends the countdown so resend is available again, e.g. when the request
                // made from onCreate fails; getPnone does not do this.
                resetCountdown();
            }

            @Override
            public void onError(JSONObject error) {
                ToastExtKt.toast(LoginActivity.this, "网络或服务器异常");
                resetCountdown();
            }
        });
    }

    private void resetCountdown() {
        handler.removeMessages(KEEP_COUNTING);
        // With _time at 0, the single tick takes the handler's reset branch at once, showing 重新获取
        // and enabling mSendRl.
        _time = 0;
        handler.sendEmptyMessage(KEEP_COUNTING);
    }

    /**
     * 验证验证码
     */
    public void verifyCode(String code) {
        // Only a BaseModel code of 1000 returns the entered code via setResult with
        // BACK_OF_LOG_OFF and finishes; any other code leaves the screen open without a message.
        UserApiClient.getInstance().verifyCode(AppCache.getAppCache().getToken(), code, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                BaseModel baseModel = (BaseModel) results;
                if (baseModel.getCode() == 1000) {
                    Intent intent = new Intent();
                    intent.putExtra("code", mVerificationCode.getPhoneCode());
                    setResult(LogOffActivity.Companion.getBACK_OF_LOG_OFF(), intent);
                    finish();
                }
            }

            @Override
            public void onApiError(int errorCode, String error) {
                ToastExtKt.toast(LoginActivity.this, error);
            }

            @Override
            public void onError(JSONObject error) {
                ToastExtKt.toast(LoginActivity.this, "网络或服务器异常");
            }
        });
    }

    /**
     * 登录
     */
    private void login(String phone, String identifyCode, String regUuid) {
        UserApiClient.getInstance().login(phone, identifyCode, regUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                LoginBean loginBean = (LoginBean) results;
                // A null isRegister skips reporting. The type is identify when regUuid is null or
                // empty and WeChat otherwise, and a missing UUID is sent as an empty string.
                if (loginBean.getIsRegister() != null) {
                    if (loginBean.getIsRegister().equals("1")) {//1:新注册
                        String registerType = "";
                        if (regUuid == null || regUuid.isEmpty()) {
                            //手机号注册
                            registerType = "identify";
                        } else {
                            registerType = "WeChat";
                        }
                        HashMap<String, Object> lastmap = new HashMap<>();
                        lastmap.put("Um_Key_RegisterType", registerType);
                        String uuid = loginBean.getUuId() != null ? loginBean.getUuId() : "";
                        lastmap.put("Um_Key_UserID", uuid);
                        UMengUtils.setRegisterSuccess(LoginActivity.this, lastmap);
                    }
                }
                finish();
            }

            @Override
            public void onApiError(int errorCode, String error) {
                UMengUtils.setLoginFailed(LoginActivity.this, error);
                ToastExtKt.toast(LoginActivity.this, error);
            }

            @Override
            public void onError(JSONObject error) {
                UMengUtils.setLoginFailed(LoginActivity.this, "网络或服务器异常");
                ToastExtKt.toast(LoginActivity.this, "网络或服务器异常");
            }
        });
    }

}
