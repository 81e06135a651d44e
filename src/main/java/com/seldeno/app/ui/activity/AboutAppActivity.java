/*
 * About screen with the app version, a call row, links to the privacy policy and the service
 * agreement, and a hidden switch between server environments. The switch row shows when the MMKV
 * flag enable_testing is already set. For a logged-in user without the flag, it shows when the
 * server's permission check returns code 1000. Toggling the switch stores the flag, replaces the
 * Retrofit client, copies its server into Api.SERVER and restarts the app. Sticky EventBus events
 * feed the floating audio player's progress, title and image while the activity is registered.
 */
package com.seldeno.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.config.Config;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.net.RetrofitClient;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AboutAppActivity extends BaseActivity {
    @BindView(R.id.code_tv)
    TextView code_tv;

    @BindView(R.id.sw_env)
    Switch swEnv;
    /**
     * Loaded once in onCreate; the switch listener writes to MMKV, not to this field.
     */
    private boolean isTestingEnabled;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        Logger.t("app环境").i(Api.SERVER);
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        code_tv.setText("版本号: V" + AppCache.getAppCache().getVersion());
        // A missing key reads as false, so on a fresh install the row stays hidden until the
        // server grants it.
        isTestingEnabled = MMKV.defaultMMKV().decodeBool("enable_testing", false);
        if (isTestingEnabled) {
            rlSwitch.setVisibility(View.VISIBLE);
        } else {
            rlSwitch.setVisibility(View.GONE);
            // The server check runs only for logged-in users, using their mobile number and
            // session token.
            if (AppCache.getAppCache().isLogin()) {
                getTestPermissions(UserApiClient.getInstance().getUserInfoBean().getMobile(), AppCache.getAppCache().getToken());

            }
        }
        // The checked state is set before the listener is attached, so restoring it here does not
        // trigger a restart.
        swEnv.setChecked(isTestingEnabled);
        swEnv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the new switch state as enable_testing; the two branches write true and
                // false respectively.
                if (b) {
                    MMKV.defaultMMKV().encode("enable_testing", true);
                } else {
                    MMKV.defaultMMKV().encode("enable_testing", false);
                }
                // The flag is written before the client instance is replaced, and Api.SERVER is
                // then read back from the new client.
                RetrofitClient.Companion
                        .setInstance(new RetrofitClient());
                Api.SERVER = RetrofitClient.Companion.getSERVER();
                OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                        .build();
                restartApp(AboutAppActivity.this);
            }
        });
    }

    /**
     * Only a response code of 1000 reveals the switch row. Any other code, an API error or a
     * failure leaves it hidden.
     */
    private void getTestPermissions(String mobile, String token) {
        AppApiClient.getInstance().getSwitchPermissions(mobile, token, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                BaseModel response = (BaseModel) results;

                if (response.getCode() == 1000) {
                    rlSwitch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onApiError(int code, String message) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    /**
     * All three rows route here. The call row dials Config.Service. The two agreement rows open
     * WebViewActivity with the web_url and web_title extras.
     */
    @OnClick({R.id.call_phone_rl, R.id.protocol_rl, R.id.policy_rl})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.call_phone_rl:
                SystemUtils.callPhone(this, Config.Service);
                break;
            case R.id.policy_rl:
                Intent policy = new Intent(this, WebViewActivity.class);
                policy.putExtra("web_url", Api.PolicyUrl);
                policy.putExtra("web_title", "隐私协议");
                startActivity(policy);
                break;
            case R.id.protocol_rl:
                Intent protocol = new Intent(this, WebViewActivity.class);
                protocol.putExtra("web_url", Api.ProtocolUrl);
                protocol.putExtra("web_title", "服务使用协议");
                startActivity(protocol);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Sticky, so the last progress event posted before this screen opened is delivered as soon as
     * it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * Sticky, so the current chapter title and cover are shown right after registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition position) {
        setTitleAndImg(position.getTitle(), position.getImgUrl());
    }

    /**
     * Starts the welcome screen through the application instance with FLAG_ACTIVITY_NEW_TASK,
     * because the start does not come from an activity context. It then kills the current process,
     * so static state such as Api.SERVER is rebuilt from scratch.
     */
    public void restartApp(Context context) {
        Intent intent;
        intent = new Intent(MyApplication.instance, WelcomeAPPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
