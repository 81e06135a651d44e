/*
 * Shows short on-screen toast messages. show(String) reuses one shared Toast, updated and centred
 * on the main thread, so a new call replaces the visible text instead of stacking another toast.
 * The overloads that take a Context build a fresh Toast each time and stay silent while isShow is
 * false. showToast skips empty text or a null Context.
 */
package com.seldeno.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.seldeno.app.MyApplication;

public class ToastUtils {

    /**
     * Read only by the show, showLong and showShort overloads that take a Context; show(String),
     * showToast and showImageToas ignore it.
     */
    public static boolean isShow = true;

    /**
     * Created on the first show(String) call with the application context, then reused; touched
     * only inside main-thread callbacks.
     */
    private static Toast mToast;

    public static void showNoNetworkAvaliable(){
        // Shows the fixed message only when SystemUtils reports no network; otherwise nothing
        // happens.
        if(!SystemUtils.isNetworkAvaliable()){
            show("未连接网络，无法使用远程控制");
        }
    }

    public static void show(final String content) {
        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
            @Override
            public void onMainThread() {
                if (mToast == null) {
                    mToast = Toast.makeText(MyApplication.getContext(), content,
                            Toast.LENGTH_SHORT);
                } else {
                    mToast.setText(content);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                //  居中显示 X Y
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        });

    }

    public static void show(Context mContext, int resId, int duration) {
        if (isShow)
            Toast.makeText(mContext, resId, duration).show();
    }

    public static void show(Context mContext, CharSequence text, int duration) {
        if (isShow)
            Toast.makeText(mContext, text, duration).show();
    }

    public static void showLong(Context mContext, int resId) {
        if (isShow)
            Toast.makeText(mContext, resId, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context mContext, CharSequence text) {
        if (isShow)
            Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context mContext, int resId) {
        if (isShow)
            Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context mContext, CharSequence text) {
        if (isShow)
            Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context mContext, String text) {
        if (!TextUtils.isEmpty(text) && mContext != null)
            Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showImageToas(String text) {
        ToastUtils.show(text);
    }
}
