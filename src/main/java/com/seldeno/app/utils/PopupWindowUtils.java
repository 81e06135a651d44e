/*
 * Shows full-screen confirmation popups over an Activity and dims its window while they are open.
 * The overloads fill in defaults step by step: title "提示", confirm text "确定", then cancel text
 * "取消". All of them end in the six-argument method, while showPopupWindowOk uses a single-button
 * layout. Each popup reports the user's choice through the OnClickListener interface and restores
 * the window's alpha when dismissed. The context must be an Activity, since it is cast to reach
 * its window and content view.
 */
package com.seldeno.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldeno.app.R;

public class PopupWindowUtils {


    /**
     * 显示pop 弹窗  取消 确定
     *
     * @param context
     * @param hintContent
     * @param onClickListener
     */
    public static void showPopupWindow(Context context, String hintContent, final OnClickListener onClickListener) {
        showPopupWindow(context, "提示", hintContent, onClickListener);
    }


    public static void showPopupWindow(Context context, String title, String hintContent, final OnClickListener onClickListener) {
        showPopupWindow(context, title, hintContent, "确定", onClickListener);
    }

    public static void showPopupWindow(Context context, String title, String hintContent, String okContent, final OnClickListener onClickListener) {
        showPopupWindow(context, title, hintContent, "取消", okContent, onClickListener);
    }

    /**
     * 显示pop 弹窗  取消 确定
     *
     * @param context
     * @param onClickListener
     */
    public static void showPopupWindow(Context context, String title, String hintContent, String cancelText, String okContent, final OnClickListener onClickListener) {
        // Inflated without a parent; the PopupWindow below sizes the layout to match the parent in
        // both directions.
        final View layout = View.inflate(context, R.layout.user_settings_popupwindow_item, null);
        TextView hintTitleTextView = layout.findViewById(R.id.hintTitleTextView);
        TextView hintContentTextView = layout.findViewById(R.id.hintContentTextView);
        TextView noTextView = layout.findViewById(R.id.no);
        TextView okTextView = layout.findViewById(R.id.ok);
        hintTitleTextView.setText(title);
        hintContentTextView.setText(hintContent);
        noTextView.setText(cancelText);
        okTextView.setText(okContent);
        final PopupWindow popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fully transparent, so the dimming comes from the window alpha set below, not from the
        // popup itself.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the choice; the listener must be non-null or the
                // tap throws a NullPointerException.
                popupWindow.dismiss();
                onClickListener.confirm();
            }
        });
        noTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.cancel();
            }
        });
        // Lowers the window's alpha to 0.7 while the popup shows; the dismiss listener changes
        // this same attributes object back to 1 and applies it again.
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        // Anchored to the first child of the activity's content frame and centered with zero
        // offsets.
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }


    /**
     * 显示pop 弹窗  确定
     *
     * @param context
     * @param hintContent
     * @param okContent
     * @param onClickListener
     */
    public static void showPopupWindowOk(Context context, String hintContent, String okContent, final OnClickListener onClickListener) {
        final View layout = View.inflate(context, R.layout.user_popupwindow_ok_item, null);
        TextView content_TextView = layout.findViewById(R.id.content_TextView);
        TextView okTextView = layout.findViewById(R.id.okTextView);
        okTextView.setText(okContent);
        content_TextView.setText(hintContent);
        final PopupWindow popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The handler goes on the R.id.ok view, not on the okTextView found above. Here confirm
        // runs before dismiss, the reverse of the two-button popup, and cancel is never called.
        layout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.confirm();
                popupWindow.dismiss();
            }
        });
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * Callback for popup choices: confirm for the OK button and cancel for the cancel button. The
     * single-button popup only ever calls confirm.
     */
    public interface OnClickListener {
        void confirm();

        void cancel();
    }

}
