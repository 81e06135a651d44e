/*
 * Account settings screen showing the user's phone number and a WeChat bind or unbind row, with
 * entries for changing the password and closing the account. On create it fetches the bind list;
 * the first entry sets the row label and bindInfo. Binding first needs the storage permission,
 * then sends a WeChat SendAuth request. The returned code arrives as a WeiXinLogin EventBus event
 * and goes to bindWechat, and a successful bind refetches the list. Unbinding calls the server and
 * updates the local state without refetching. An EventData with code 1013 closes the screen.
 */
package com.seldeno.app.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BindInfoBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXEntryActivity;
import com.seldeno.lib.event.EventData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AccountSettingActivity extends BaseActivity {

    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.banding_tv)
    TextView banding_tv;
    /**
     * Stays null until the bind list returns a non-null first entry. While it is null, tapping the
     * row starts binding.
     */
    private BindInfoBean.BindInfo bindInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        getBindList();
        UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            // The number is shown only when user info is already cached; otherwise the field keeps
            // its layout text.
            phone_tv.setText("" + SystemUtils.phoneAdd(userInfoBean.getMobile()));
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.edit_passwort_rl, R.id.bangding_rl, R.id.rl_log_off})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.edit_passwort_rl:
                startActivity(EditPasswortActivity.class);
                break;
            case R.id.bangding_rl:
                // An existing binding leads to unbinding. No binding, or a list not yet loaded,
                // leads to the authorization flow.
                if (bindInfo != null && bindInfo.isBind()) {
                    unbindWechat();
                } else {
                    checkPermission();
                }

                break;
            case R.id.rl_log_off:
                startActivity(LogOffActivity.class);
                break;
        }
    }

    private void checkPermission() {
        // WeChat authorization starts only after this permission is granted. If it is already
        // granted, the request is skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERMISSIONS_REQUEST_STORAGE);
        } else {
            loginWithAuth();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case Constants.PERMISSIONS_REQUEST_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("========weixin====", "======权限成功=====");
                    loginWithAuth();
                } else {
                    // After a denial nothing else happens; tapping the row again asks for the
                    // permission again.
                    Log.i("========weixin====", "======权限失败=====");
                }
                break;
            }

        }

    }

    public void loginWithAuth() {
        final IWXAPI api;
        // The API is registered with the app id before any request, and the same id is used for
        // both calls.
        api = WXAPIFactory.createWXAPI(this, Config.WXAPPID, true);
        api.registerApp(Config.WXAPPID);

        // Without the WeChat client no request is sent; the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端！");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // 授权作用域
        req.state = "wechat_login"; // 第三方私有消息，用于校验
        // The response is not returned here; this screen picks up the authorization code from the
        // WeiXinLogin event.
        api.sendReq(req);

    }

    private void unbindWechat() {
        UserApiClient.getInstance().unbindWechat(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {

                // bindInfo is non-null here, because unbinding is reached only when bindInfo
                // reports a binding. Setting it to "0" makes the next tap bind again.
                banding_tv.setText("绑定");
                bindInfo.setIsBind("0");
                ToastUtils.show("微信解绑成功");
            }

            @Override
            public void onApiError(int code, String message) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }


    private void bindWechat(String code) {
        UserApiClient.getInstance().bindWechat(code, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                // Refetching updates both the label and bindInfo from the server instead of
                // guessing the new state locally.
                getBindList();
                ToastUtils.show("微信绑订成功");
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
     * Not sticky: only a code posted while this activity is registered is delivered, so a code
     * posted earlier is not bound again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeiXinLogin(WXEntryActivity.WeiXinLogin login) {
        // A blank code is ignored, so a cancelled or failed authorization never reaches the
        // server.
        if (SystemUtils.isNotBlank(login.getCode())) {
            bindWechat(login.getCode());
        }

    }

    private void getBindList() {
        UserApiClient.getInstance().getBindList(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                // The callback's result is cast to a list of BindInfo. When the list is empty or
                // starts with null, the label resets to bind but bindInfo keeps its previous
                // value.
                List<BindInfoBean.BindInfo> response = (List<BindInfoBean.BindInfo>) results;
                if (response.size() != 0 && response.get(0) != null) {
                    bindInfo = response.get(0);
                    if (bindInfo.isBind()) {
                        banding_tv.setText("解绑");
                    } else {
                        banding_tv.setText("绑定");
                    }
                } else {
                    banding_tv.setText("绑定");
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
     * Sticky, so the audio player's last progress is shown as soon as this screen registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * Sticky, so the current chapter title and cover are shown on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition position) {
        setTitleAndImg(position.getTitle(), position.getImgUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverData(EventData event) {
        // Only code 1013 is handled, and it closes this screen; every other code is ignored.
        switch (event.code) {
            case 1013:
                finish();
                break;
        }

    }
}
