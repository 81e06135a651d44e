// Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview): one wheel over the given
// options; submit reports the chosen index (the second and third levels are not used, so they are 0).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener mListener;
    private final PickerDialog mDialog;
    private NumberPicker mWheel;

    private OptionsPickerView(Builder builder) {
        mListener = builder.mListener;
        mDialog = new PickerDialog(builder.mContext, builder.mSubmitText, builder.mCancelText, this::submit);
    }

    public void setPicker(List<T> options) {
        mDialog.wheels.removeAllViews();
        mWheel = mDialog.addWheel(null, 0);
        String[] names = new String[options.size()];
        // Each option is shown as String.valueOf(item) here, whereas the library shows
        // getPickerViewText() for items that implement IPickerViewData and toString() for the
        // rest.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(options.get(i));
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(names.length - 1, 0));
        if (names.length > 0) mWheel.setDisplayedValues(names);
    }

    public void show() {
        mDialog.dialog.show();
    }

    private void submit() {
        if (mListener != null && mWheel != null) mListener.onOptionsSelect(mWheel.getValue(), 0, 0, mDialog.root);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mSubmitText = "确定";
        private String mCancelText = "取消";

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setSubmitText(String submitText) {
            mSubmitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
