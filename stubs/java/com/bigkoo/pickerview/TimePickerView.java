// Stand-in for Android-PickerView 3.x's TimePickerView (com.bigkoo.pickerview): wheels for the fields setType
// turns on (year, month, day, hour, minute, second), limited to the range set, starting at setDate; submit
// reports the chosen date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;
    private final PickerDialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mDate;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mDialog = new PickerDialog(builder.mContext, "确定", "取消", this::submit);
        mDate = (Calendar) (builder.mDate != null ? builder.mDate : Calendar.getInstance()).clone();
        clampToRange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.mType[i]) continue;
            mWheels[i] = mDialog.addWheel(builder.mLabels[i], builder.mContentSize);
            final int index = i;
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                mDate.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? newVal - 1 : newVal);
                clampToRange();
                updateWheels();
            });
        }
        updateWheels();
    }

    private void clampToRange() {
        if (mBuilder.mStart != null && mDate.before(mBuilder.mStart)) mDate.setTime(mBuilder.mStart.getTime());
        if (mBuilder.mEnd != null && mDate.after(mBuilder.mEnd)) mDate.setTime(mBuilder.mEnd.getTime());
    }

    /** Sets each wheel's bounds for the current date (months and days depend on it) and its value. */
    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = mDate.getActualMinimum(field), max = mDate.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = mBuilder.mStart != null ? mBuilder.mStart.get(Calendar.YEAR) : 1900;
                max = mBuilder.mEnd != null ? mBuilder.mEnd.get(Calendar.YEAR) : 2100;
            }
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(mDate.get(field) + offset);
        }
    }

    public void show() {
        mDialog.dialog.show();
    }

    private void submit() {
        if (mBuilder.mListener != null) mBuilder.mListener.onTimeSelect(mDate.getTime(), mDialog.root);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private boolean[] mType = {true, true, true, true, true, true};
        private String[] mLabels = {"", "", "", "", "", ""};
        private int mContentSize;
        private Calendar mDate;
        private Calendar mStart;
        private Calendar mEnd;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setType(boolean[] type) {
            mType = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels shown only beside the centre line in the library; here they always stand beside their wheel. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The divider lines of the wheels; the platform wheels keep their own. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int textSizeSp) {
            mContentSize = textSizeSp;
            return this;
        }

        public Builder setDate(Calendar date) {
            mDate = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            mStart = startDate;
            mEnd = endDate;
            return this;
        }

        /** The view the picker is added to; null (the activity) is the only value used, and a dialog is shown. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
