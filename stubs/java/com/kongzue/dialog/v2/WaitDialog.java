// Stand-in for Kongzue DialogV2's WaitDialog (com.kongzue.dialog): a modal "please wait" dialog with a spinner and
// a message; dismiss() closes every one still open.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WaitDialog {
    private static final List<Dialog> sShowing = new ArrayList<>();

    public static WaitDialog show(Context context, String tip) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackground(TipDialog.roundBox(context));
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(tip);
        box.addView(text);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        TipDialog.seeThrough(dialog);
        dialog.show();
        sShowing.add(dialog);
        return new WaitDialog();
    }

    public static void dismiss() {
        for (Dialog dialog : sShowing) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        sShowing.clear();
    }
}
