/*
 * Shows a full-window popup over the given activity with an image loaded from url, dimming the
 * activity window to alpha 0.7 while the popup is open. A tap anywhere on the popup dismisses it,
 * and the dismiss listener restores alpha 1.0 through the same LayoutParams object. A blank url
 * leaves the image view unloaded.
 */
package com.seldeno.app.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.seldeno.app.R;
import com.seldeno.app.utils.SystemUtils;

public class PopupWindowView {

    public static void showPopupWindowKeFu(final Activity activity, String url) {
        View view = View.inflate(activity, R.layout.item_kefu, null);
        ImageView imageView = view.findViewById(R.id.kefu_iv);
        // -1 for width and height means MATCH_PARENT, so the popup fills the window.
        final PopupWindow popupWindow = new PopupWindow(view,
                -1, -1); // 创建 PopupWindow 对象

        // A transparent background drawable lets the dimmed activity show around the image.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (SystemUtils.isNotBlank(url))
            Glide.with(activity)
                    .load(url)
                    .centerCrop()
                    .into(imageView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
        ViewGroup rootview = (ViewGroup) activity.findViewById(android.R.id.content);
        // Centered, using the first child of the content view as the anchor.
        popupWindow.showAtLocation(rootview.getChildAt(0), Gravity.CENTER, 0, 0);
    }
}
