// Part of the Android-PickerView 3.x stand-in (com.bigkoo.pickerview): the bottom dialog both pickers show, with
// a row of wheels (NumberPickers) under cancel and submit buttons.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

class PickerDialog {
    final Dialog dialog;
    final LinearLayout wheels;
    final View root;

    PickerDialog(Context context, String submitText, String cancelText, final Runnable onSubmit) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(context);
        submit.setText(submitText);
        submit.setOnClickListener(v -> {
            onSubmit.run();
            dialog.dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        box.addView(bar);
        box.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        root = box;
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    NumberPicker addWheel(String label, int textSizeSp) {
        Context context = wheels.getContext();
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker);
        if (label != null && !label.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(label);
            // textSizeSp sizes only the label text in this stub, and the platform wheel keeps its
            // own text size, whereas the library's content size sets the size of the wheel items
            // themselves.
            if (textSizeSp > 0) text.setTextSize(textSizeSp);
            wheels.addView(text);
        }
        return picker;
    }
}
