/*
 * Drives a phone-and-password login screen in which a single click handler dispatches four layouts
 * to navigation, a password visibility toggle or a login attempt. A login attempt first runs local
 * checks and stops at the first failing one with a toast. It then calls
 * UserApiClient.phonePasswordLogin; success closes the screen and each failure path only reports
 * through UMengUtils. isShowPassword starts false, matching the masking applied in initData.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UMengUtils;

import org.json.JSONObject;

public class LoginPasswortActivity extends BaseActivity {
    @BindView(R.id.phone_et)
    EditText phone_et;

    @BindView(R.id.password_et)
    EditText password_et;

    @BindView(R.id.see_iv)
    ImageView see_iv;

    /**
     * Holds the state before the next toggle click and is flipped at its end; onRestart clears the
     * text but leaves this and the transformation as they were.
     */
    private boolean isShowPassword;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_passwort);
        initData();
    }

    /**
     * Clears both inputs when the screen comes back to the front and makes the phone field enabled
     * and focusable before requesting focus, because requestFocus does nothing on a view that
     * cannot take focus.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        phone_et.setText("");
        password_et.setText("");

        phone_et.setEnabled(true);
        phone_et.setFocusable(true);
        phone_et.setFocusableInTouchMode(true);
        phone_et.requestFocus();
    }

    @OnClick({R.id.code_login_rl,R.id.no_show_passwort_rl,R.id.password_rl,R.id.ok_rl})
    public void onCLick(View view) {
        switch (view.getId()) {
            //验证码登录
            case R.id.code_login_rl:
                startActivity(LoginToGetCodeActivity.class);
                break;
          //显示或隐藏密码
            case R.id.no_show_passwort_rl:
                // Branches on the state before the click: true masks the text and shows the see
                // icon, false reveals it and shows the unsee icon.
                if (isShowPassword){
                    //隐藏密码
                    password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置显示图片
                    see_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_login_see));
                }else {
                    //显示密码
                    password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置显示图片
                    see_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_login_unsee));
                }
                // Puts the cursor after the last character once the transformation has changed;
                // this is skipped when the field is blank.
                if (SystemUtils.isNotBlank(password_et.getText().toString())&&password_et.getText().toString().length()>0){
                    password_et.setSelection(password_et.getText().toString().length());
                }
                isShowPassword = !isShowPassword;
                break;
            case R.id.password_rl:
                startActivity(EditPasswortActivity.class);
                break;
          //登录
            case R.id.ok_rl:
                //判断手机号
                if (SystemUtils.isBlank(phone_et.getText().toString())){
                    ToastUtils.show("请输入手机号");
                    return;
                }
                // The blank check uses the raw text, but the format check and the values sent use
                // trimmed text, so a valid number with surrounding spaces passes.
                if(!SystemUtils.judgePhoneNums(phone_et.getText().toString().trim())){
                    ToastUtils.show("手机号输入不正确");
                    return;
                }
                //判断密码
                if (SystemUtils.isBlank(password_et.getText().toString())){
                    ToastUtils.show("请输入密码");
                    return;
                }
                // Length is counted after trimming, with 6 and 24 both allowed: a 5-character
                // password is rejected, while '  abcdef ' trims to 6 and passes.
                if (password_et.getText().toString().trim().length()<6||password_et.getText().toString().trim().length()>24){
                    ToastUtils.show("密码输入不正确");
                    return;
                }
                //登录接口
                accountPasswordLogin(phone_et.getText().toString().trim(),password_et.getText().toString().trim());
                break;

        }
    }

    private void initData() {
        password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Forwards span clicks to its listener and, when isColor is set, paints the text with the
     * color resource id held in color.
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
     * The result object is ignored and success only finishes the screen; API errors pass the
     * server message and other errors pass a fixed text.
     */
    private void accountPasswordLogin(String phone,String password){
        UserApiClient.getInstance().phonePasswordLogin(phone, password,new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object jsonObject) {
                finish();
            }

            @Override
            public void onApiError(int code, String errorMsg) {
                UMengUtils.setLoginFailed(LoginPasswortActivity.this, errorMsg);
            }

            @Override
            public void onError(JSONObject errorJson) {
                UMengUtils.setLoginFailed(LoginPasswortActivity.this, "登录错误");

            }
        });
    }

}
