/*
 * Binds the activity_login layout, rooted in a LinearLayout, to typed fields for six child views,
 * including a VerificationCodeEditText. inflate creates the view tree and passes it to bind. bind
 * finds each child by id in declaration order and either returns the binding or throws a
 * NullPointerException naming the first id with no view.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.VerificationCodeEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final RelativeLayout mSendRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final VerificationCodeEditText verificationCodeEditText;

  /**
   * Private, with bind as the only caller; bind supplies views it has already checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView getCodeTv, @NonNull RelativeLayout mSendRl, @NonNull TextView phoneTv,
      @NonNull TextView timerTv,
      @NonNull VerificationCodeEditText verificationCodeEditText) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.getCodeTv = getCodeTv;
    this.mSendRl = mSendRl;
    this.phoneTv = phoneTv;
    this.timerTv = timerTv;
    this.verificationCodeEditText = verificationCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before searching. For example, if backRl is found but get_code_tv is
      // not, the exception names get_code_tv.
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.mSendRl;
      RelativeLayout mSendRl = rootView.findViewById(id);
      if (mSendRl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.verificationCodeEditText;
      // If the layout holds a different widget type under this id, the assignment fails with
      // ClassCastException rather than the missing-view error.
      VerificationCodeEditText verificationCodeEditText = rootView.findViewById(id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new ActivityLoginBinding((LinearLayout) rootView, backRl, getCodeTv, mSendRl, phoneTv,
          timerTv, verificationCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
