/*
 * Binds the activity_live_home layout, exposing its ConstraintLayout root, a back ImageButton and
 * an AppCompat Toolbar. inflate builds the tree and calls bind, which throws if either child is
 * missing, so both fields are set on every returned binding.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ActivityLiveHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itnBack;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiveHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton itnBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.itnBack = itnBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the explicit addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // itn_back is checked before toolbar, so with both absent the exception names itn_back.
    missingId: {
      id = R.id.itn_back;
      ImageButton itnBack = rootView.findViewById(id);
      if (itnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLiveHomeBinding((ConstraintLayout) rootView, itnBack, toolbar);
    }
    // Only a break reaches here, with id set to whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
