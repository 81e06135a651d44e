/*
 * Wraps only the ConstraintLayout root of the activity_push_result layout, which exposes no child
 * views as fields, so inflate and bind only produce and check that root.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

import java.util.Objects;

public final class ActivityPushResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPushResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushResultBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView. A root that is not a ConstraintLayout fails the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityPushResultBinding((ConstraintLayout) rootView);
  }
}
