/*
 * Holds typed references to the views of the about-app screen so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds seven child views by resource ID in a fixed order and constructs the binding only once
 * every one is present. All fields are final and set once in the private constructor, so an
 * instance describes exactly one view tree.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout callPhoneRl;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final RelativeLayout policyRl;

  @NonNull
  public final RelativeLayout protocolRl;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch swEnv;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout callPhoneRl, @NonNull TextView codeTv,
      @NonNull RelativeLayout policyRl, @NonNull RelativeLayout protocolRl,
      @NonNull RelativeLayout rlSwitch, @NonNull Switch swEnv) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.callPhoneRl = callPhoneRl;
    this.codeTv = codeTv;
    this.policyRl = policyRl;
    this.protocolRl = protocolRl;
    this.rlSwitch = rlSwitch;
    this.swEnv = swEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, because inflating with true would return the
    // parent rather than the layout root that bind needs; attaching is done afterwards by hand,
    // and a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.call_phone_rl;
      RelativeLayout callPhoneRl = rootView.findViewById(id);
      if (callPhoneRl == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.policy_rl;
      RelativeLayout policyRl = rootView.findViewById(id);
      if (policyRl == null) {
        break missingId;
      }

      id = R.id.protocol_rl;
      RelativeLayout protocolRl = rootView.findViewById(id);
      if (protocolRl == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.sw_env;
      Switch swEnv = rootView.findViewById(id);
      if (swEnv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAboutAppBinding((LinearLayout) rootView, backRl, callPhoneRl, codeTv,
          policyRl, protocolRl, rlSwitch, swEnv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
