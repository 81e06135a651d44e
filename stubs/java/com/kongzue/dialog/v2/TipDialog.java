// Stand-in for Kongzue DialogV2's TipDialog (com.kongzue.dialog): a short tip (warning, error or finished) that
// closes itself after 1.5 s.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class TipDialog {
    private static final int TYPE_WARNING = 0;
    private static final int TYPE_ERROR = 1;
    private static final int TYPE_FINISH = 2;
    private static final String[] MARKS = {"!", "\u2715", "\u2713"};

    public static TipDialog show(Context context, String tip) {
        return show(context, tip, TYPE_WARNING);
    }

    public static TipDialog show(Context context, String tip, int type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setBackground(roundBox(context));
        text.setTextColor(Color.WHITE);
        text.setText(type >= 0 && type < MARKS.length ? MARKS[type] + "\n" + tip : tip);
        dialog.setContentView(text);
        seeThrough(dialog);
        dialog.show();
        text.postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        }, 1500);
        return new TipDialog();
    }

    /** The dark rounded box a tip or the wait spinner sits in. */
    static GradientDrawable roundBox(Context context) {
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xCC000000);
        box.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        return box;
    }

    /** Takes away the dialog's own frame, so only the rounded box shows. */
    static void seeThrough(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
