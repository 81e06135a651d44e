/*
 * Binds the activity_login_getcode layout, rooted in a RelativeLayout, to typed fields for eight
 * child views: a ClearEditText, three RelativeLayouts, two ImageViews and two TextViews. inflate
 * builds the view and calls bind. bind checks each id in the order the fields are declared and
 * returns the binding only if all are present. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public final class ActivityLoginGetcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from backRl: the two are found under the separate ids back and back_rl, so both must
   * exist in the layout.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ClearEditText fragmentLoginPhoneEt;

  @NonNull
  public final RelativeLayout getCodeRl;

  @NonNull
  public final RelativeLayout passwordLoginRl;

  @NonNull
  public final TextView policyRl;

  @NonNull
  public final TextView protocolRl;

  @NonNull
  public final ImageView weixinIm;

  private ActivityLoginGetcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout backRl, @NonNull ClearEditText fragmentLoginPhoneEt,
      @NonNull RelativeLayout getCodeRl, @NonNull RelativeLayout passwordLoginRl,
      @NonNull TextView policyRl, @NonNull TextView protocolRl, @NonNull ImageView weixinIm) {
    this.rootView = rootView;
    this.back = back;
    this.backRl = backRl;
    this.fragmentLoginPhoneEt = fragmentLoginPhoneEt;
    this.getCodeRl = getCodeRl;
    this.passwordLoginRl = passwordLoginRl;
    this.policyRl = policyRl;
    this.protocolRl = protocolRl;
    this.weixinIm = weixinIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGetcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGetcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_getcode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGetcodeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the exception with id still set to the
    // failing one.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.fragment_login_phone_et;
      ClearEditText fragmentLoginPhoneEt = rootView.findViewById(id);
      if (fragmentLoginPhoneEt == null) {
        break missingId;
      }

      id = R.id.get_code_rl;
      RelativeLayout getCodeRl = rootView.findViewById(id);
      if (getCodeRl == null) {
        break missingId;
      }

      id = R.id.password_login_rl;
      RelativeLayout passwordLoginRl = rootView.findViewById(id);
      if (passwordLoginRl == null) {
        break missingId;
      }

      id = R.id.policy_rl;
      TextView policyRl = rootView.findViewById(id);
      if (policyRl == null) {
        break missingId;
      }

      id = R.id.protocol_rl;
      TextView protocolRl = rootView.findViewById(id);
      if (protocolRl == null) {
        break missingId;
      }

      id = R.id.weixin_im;
      ImageView weixinIm = rootView.findViewById(id);
      if (weixinIm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityLoginGetcodeBinding((RelativeLayout) rootView, back, backRl,
          fragmentLoginPhoneEt, getCodeRl, passwordLoginRl, policyRl, protocolRl, weixinIm);
    }
    // For example, when weixin_im alone is missing, the other seven are found first and the
    // message ends with "com.seldeno.app:id/weixin_im".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
