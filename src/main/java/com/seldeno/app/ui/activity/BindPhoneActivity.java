/*
 * Collects a phone number to bind, carrying along the WeiXinCode from the starting intent. On
 * create it registers with EventBus, focuses the phone field and calls popupOrConcealSoftKeyboard.
 * A get-code tap validates the number and requests a code through UserApiClient; only on success
 * does it open LoginActivity with the phone and the code. The activity is not finished there but
 * stays behind until a LoginSuccess event arrives, while sticky audio events keep the inherited
 * audio views current. The two agreement rows open WebViewActivity with a fixed URL and title.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.ClearEditText;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UMengUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.fragment_login_phone_et)
    ClearEditText phone_et;

    /**
     * Read from the launching intent's WeiXinCode extra; it is null when the extra is absent and
     * is forwarded unchanged to LoginActivity.
     */
    private String weiXinCode;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // The offset is converted from 10 dp to pixels for the screen density, for example 30 px
        // at density 3.
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        // Registered here and unregistered in onDestroy; because the subscribers are sticky, the
        // latest already-posted event of each type is delivered during this call, so an earlier
        // sticky LoginSuccess closes the screen at once.
        EventBus.getDefault().register(this);
        weiXinCode = getIntent().getStringExtra("WeiXinCode");
        //---进入就弹出键盘-----
        phone_et.setEnabled(true);
        // phone_et must already be bound when setContentView returns, since these calls use it
        // directly.
        phone_et.setFocusable(true);
        phone_et.setFocusableInTouchMode(true);
        phone_et.requestFocus();
        SystemUtils.popupOrConcealSoftKeyboard(BindPhoneActivity.this);
    }

    @OnClick({R.id.get_code_rl,R.id.protocol_rl,R.id.policy_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code_rl:
                // The blank check runs first so an empty entry gets its own message before
                // judgePhoneNums validates the format; only text that passes both checks is sent.
                if (SystemUtils.isBlank(phone_et.getText().toString())) {
                    ToastUtils.show("请输入手机号");
                } else if (!SystemUtils.judgePhoneNums(phone_et.getText().toString())) {
                    ToastUtils.show("手机号输入不正确");
                } else {
                    getPnone(phone_et.getText().toString().trim());
                }
                break;
            case R.id.policy_rl: {
                Intent intent = new Intent(this,WebViewActivity.class);
                // Both agreement rows reuse WebViewActivity and differ only in the web_url and
                // web_title extras.
                intent.putExtra("web_url", Api.PolicyUrl);
                intent.putExtra("web_title","隐私协议");
                startActivity(intent);
                break;
            }
            case R.id.protocol_rl: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("web_url", Api.ProtocolUrl);
                intent.putExtra("web_title","服务使用协议");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Asks the server for a code for phone; the result object is ignored, and navigation happens
     * only in onComplete.
     */
    private void getPnone(String phone){
        UserApiClient.getInstance().getPhoneCode(phone, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                // Opens the login screen on top of this one without finishing it; the LoginSuccess
                // subscriber closes this screen later.
                Intent intent = new Intent(BindPhoneActivity.this, LoginActivity.class);
                intent.putExtra(LoginActivity.PhoneKey, phone);
                intent.putExtra("WeiXinCode",weiXinCode);
                startActivity(intent);
            }

            @Override
            public void onApiError(int code, String message) {
                // Failures are reported to analytics and shown to the user, who stays on this screen.
                UMengUtils.setRegisterFailed(BindPhoneActivity.this, message);
                ToastUtils.show(message);
            }

            @Override
            public void onError(JSONObject error) {
                // This path has no server message, so a fixed text is both reported and shown.
                UMengUtils.setRegisterFailed(BindPhoneActivity.this, "网络或服务器错误");
                ToastUtils.show("网络或服务器错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    //成功登录
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoginSuccessEvent(UserApiClient.LoginSuccess info) {
        // Any LoginSuccess, including a sticky one posted before this screen registered, ends this
        // screen.
        finish();
    }
    //音频
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Passes the playback start and total times to setAudioData, inherited from the base
        // activity.
        setAudioData(event.getStartTime(),event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition position) {
        setTitleAndImg(position.getTitle(),position.getImgUrl());
    }

}
