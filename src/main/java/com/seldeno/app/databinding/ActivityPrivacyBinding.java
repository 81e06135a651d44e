/*
 * Gives typed access to three required views of the activity_privacy layout under a LinearLayout
 * root: two RelativeLayouts and a Switch. The inflate methods build that layout and call bind.
 * bind finds the children by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch swEnv;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout rlSwitch, @NonNull Switch swEnv) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.rlSwitch = rlSwitch;
    this.swEnv = swEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.sw_env;
      // If the view with sw_env exists but is not a Switch, the implicit cast on assignment throws
      // ClassCastException instead of reaching the missing-view path.
      Switch swEnv = rootView.findViewById(id);
      if (swEnv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast after all three
      // lookups succeed.
      return new ActivityPrivacyBinding((LinearLayout) rootView, backRl, rlSwitch, swEnv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
