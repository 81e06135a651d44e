/*
 * Binds the activity_aplay_offline_success layout: a LinearLayout root and two RelativeLayouts
 * found by back_rl and ok_back_rl. Inflate builds the tree and calls bind, which checks both IDs
 * before constructing the binding.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityAplayOfflineSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout okBackRl;

  private ActivityAplayOfflineSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout okBackRl) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.okBackRl = okBackRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAplayOfflineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAplayOfflineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when asked, so root is the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_aplay_offline_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAplayOfflineSuccessBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      // Reached only when back_rl exists, so if both views are missing the exception names
      // back_rl.
      id = R.id.ok_back_rl;
      RelativeLayout okBackRl = rootView.findViewById(id);
      if (okBackRl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // both child lookups succeeded.
      return new ActivityAplayOfflineSuccessBinding((LinearLayout) rootView, backRl, okBackRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
