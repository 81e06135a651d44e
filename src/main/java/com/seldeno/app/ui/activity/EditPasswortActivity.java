/*
 * Resets the password through a phone verification code. Tapping the get-code row validates the
 * phone number, starts a one-second countdown driven by a Handler that disables that row until it
 * ends, and requests a code from the user API. The confirm row validates the phone, code and new
 * password before submitting all three, and it closes the screen on success. A third row toggles
 * clear-text display of the password, tracked by isShowPassword. Between onCreate and onDestroy
 * the activity also stays registered on the default EventBus to feed the floating audio player.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.ClearEditText;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EditPasswortActivity extends BaseActivity {


    /**
     * False means the password is currently masked; initData applies masking at start to match,
     * and each toggle flips this flag after updating the field and the icon.
     */
    private boolean isShowPassword;
    @BindView(R.id.phone_et)
    ClearEditText phone_et;
    @BindView(R.id.get_code_et)
    ClearEditText get_code_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.get_code_tv)
    TextView get_code_tv;
    @BindView(R.id.get_code_rl)
    RelativeLayout get_code_rl;
    @BindView(R.id.see_iv)
    ImageView see_iv;
    /**
     * Message code for one countdown tick; the handler acts only on this value.
     */
    private static final int KEEP_COUNTING = 0x3e9;
    private static final int RESET_TIME = 0x3ea;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_passwort);
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        initData();
    }

    @OnClick({R.id.get_code_rl, R.id.no_show_passwort_rl, R.id.ok_rl})
    public void onCLick(View view) {
        if (view.getId() == R.id.get_code_rl) {   //获取验证码
            if (SystemUtils.isBlank(phone_et.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (!SystemUtils.judgePhoneNums(phone_et.getText().toString())) {
                ToastUtils.show("手机号输入不正确");
                return;
            }
            // The countdown starts as soon as the phone number passes validation, independent of
            // the outcome of the code request that follows.
            handler.sendEmptyMessage(KEEP_COUNTING);
            getPnone(phone_et.getText().toString().trim());

        } else if (view.getId() == R.id.no_show_passwort_rl) {   //  显示&&隐藏密码

            // With isShowPassword false, the first tap switches to
            // HideReturnsTransformationMethod, showing plain text and the unsee icon; the next tap
            // masks the text again and shows the see icon.
            if (isShowPassword) {
                password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                see_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_login_see));
            } else {
                password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                see_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_login_unsee));
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // any existing text.
            if (SystemUtils.isNotBlank(password_et.getText().toString())) {
                if (password_et.getText().toString().length() > 0) {
                    password_et.setSelection(password_et.getText().toString().length());
                }
            }
            isShowPassword = !isShowPassword;
        } else if (view.getId() == R.id.ok_rl) {   //  确定
            if (SystemUtils.isBlank(phone_et.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (!SystemUtils.judgePhoneNums(phone_et.getText().toString().trim())) {
                ToastUtils.show("手机号输入不正确");
                return;
            }
            if (SystemUtils.isBlank(get_code_et.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            // The code must be exactly six characters after trimming, and the password between 6
            // and 24 inclusive. For example, a trimmed password of 5 or 25 characters is rejected,
            // while one of 6 passes.
            if (get_code_et.getText().toString().trim().length() != 6) {
                ToastUtils.show("验证码输入不正确");
                return;
            }
            if (SystemUtils.isBlank(password_et.getText().toString())) {
                ToastUtils.show("请输入密码");
                return;
            }
            if (password_et.getText().toString().trim().length() < 6 || password_et.getText().toString().trim().length() > 24) {
                ToastUtils.show("密码输入不正确");
                return;
            }
            editPassword(phone_et.getText().toString().trim(), get_code_et.getText().toString().trim(), password_et.getText().toString().trim());
        }
    }

    /**
     * 修改密码
     */
    private void editPassword(String phone, String code, String newPassword) {
        // Only onComplete closes the screen; on either error callback the form stays open with its
        // input.
        UserApiClient.getInstance().getEditPassword(phone, code, newPassword, new UserApiClient.CompletionHandler() {
            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }

            @Override
            public void onError(JSONObject errorData) {

            }

            @Override
            public void onComplete(Object data) {
                finish();
            }

        });
    }

    private void initData() {
        password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 获取验证码
     */
    private void getPnone(String str) {
        // Only asks the server to send a code; the result is not used, and the countdown is
        // already running.
        UserApiClient.getInstance().getEditPasswordPhoneCode(str, new UserApiClient.CompletionHandler() {
            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }

            @Override
            public void onError(JSONObject errorData) {

            }

            @Override
            public void onComplete(Object data) {

            }

        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace from _time 60: the first tick shows 59 and schedules the next tick one second
            // later, continuing down to a tick that shows 0. The following tick sees 0, resets
            // _time to 60, re-enables the row and shows the retry text, so the row stays locked
            // for about 60 seconds.
            if (msg.what == KEEP_COUNTING) {

                if (_time <= 0) {
                    handler.removeMessages(KEEP_COUNTING);
                    _time = 60;
                    get_code_rl.setEnabled(true);
                    get_code_tv.setText("重新获取");
                } else {
                    get_code_tv.setText(--_time + "秒");
                    get_code_rl.setEnabled(false);
                    handler.sendEmptyMessageDelayed(KEEP_COUNTING, 1000);
                }
            }
        }
    };
    /**
     * Seconds left in the countdown, shared with the handler and restored to 60 when it reaches
     * zero so the next request starts a full cycle.
     */
    private int _time = 60;


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removing every pending message stops the countdown from touching views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sticky main-thread subscriber: the latest playback progress is pushed to the floating player
     * on registration and on every new post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition position) {
        setTitleAndImg(position.getTitle(), position.getImgUrl());
    }
}
