/*
 * Copies one hidden input field into six display boxes. On every text change the watcher cuts off
 * overflow, stores the accepted text in phoneCode, redraws each box from it, and then notifies the
 * listener if one is set. The code lives only in phoneCode and the hidden field; the boxes only
 * display it.
 */
package com.seldeno.app.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.app.databinding.PhoneCodeBinding;

/**
 * Six-box SMS code input (phone_code): a hidden EditText takes the digits and each box shows one.
 * onInput runs on every change, onSucess once the sixth digit is in.
 */
public class VerificationCodeEditText extends RelativeLayout {

    /**
     * Has to equal the number of TextViews in boxes, because the redraw loop indexes boxes from 0
     * up to CODE_LENGTH - 1.
     */
    private static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    private final PhoneCodeBinding binding;
    private final TextView[] boxes;
    private OnInputListener onInputListener;
    /**
     * Holds the last accepted text, at most six characters. It is empty until the first change and
     * is updated even when no listener is set.
     */
    private String phoneCode = "";

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Digits past the sixth are dropped.
                if (text.length() > CODE_LENGTH) {
                    // Changing the Editable inside afterTextChanged calls the watcher again with
                    // the shortened text. That nested call redraws the boxes and notifies the
                    // listener, so this call returns without doing either. Pasting "1234567"
                    // leaves "123456", and onSucess fires once.
                    s.delete(CODE_LENGTH, s.length());
                    return;
                }
                phoneCode = text;
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the end of the text are cleared. Going from "1234" to "123"
                    // empties the fourth box.
                    boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
                }
                if (onInputListener != null) {
                    onInputListener.onInput();
                    // Fires whenever the accepted text has exactly six characters. Deleting the
                    // last digit and typing it again fires onSucess a second time.
                    if (text.length() == CODE_LENGTH) {
                        onInputListener.onSucess(text);
                    }
                }
            }
        });
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
