/*
 * Maps the account-setting screen's layout onto typed fields: four RelativeLayout rows and two
 * TextViews under a LinearLayout root. Inflation and binding follow one path, from inflate to bind
 * to the private constructor, and bind refuses to build a partial object, so code holding an
 * instance may use every field without a null check.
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

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView bandingTv;

  @NonNull
  public final RelativeLayout bangdingRl;

  @NonNull
  public final RelativeLayout editPasswortRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlLogOff;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull TextView bandingTv,
      @NonNull RelativeLayout bangdingRl, @NonNull RelativeLayout editPasswortRl,
      @NonNull TextView phoneTv, @NonNull RelativeLayout rlLogOff) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.bandingTv = bandingTv;
    this.bangdingRl = bangdingRl;
    this.editPasswortRl = editPasswortRl;
    this.phoneTv = phoneTv;
    this.rlLogOff = rlLogOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false still lets the inflater derive the root's layout
    // params from that parent, so sizes declared on the root take effect when it is added below.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The lookup order decides which ID the exception names when several are absent: with both
      // back_rl and phone_tv missing, only back_rl is reported.
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.banding_tv;
      // The assignment casts the found view to TextView, so a view of another type at banding_tv
      // throws ClassCastException rather than breaking out.
      TextView bandingTv = rootView.findViewById(id);
      if (bandingTv == null) {
        break missingId;
      }

      id = R.id.bangding_rl;
      RelativeLayout bangdingRl = rootView.findViewById(id);
      if (bangdingRl == null) {
        break missingId;
      }

      id = R.id.edit_passwort_rl;
      RelativeLayout editPasswortRl = rootView.findViewById(id);
      if (editPasswortRl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_log_off;
      RelativeLayout rlLogOff = rootView.findViewById(id);
      if (rlLogOff == null) {
        break missingId;
      }

      return new ActivityAccountSettingBinding((LinearLayout) rootView, backRl, bandingTv,
          bangdingRl, editPasswortRl, phoneTv, rlLogOff);
    }
    // Converts the numeric ID to its full resource name, such as com.seldeno.app:id/rl_log_off, so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
