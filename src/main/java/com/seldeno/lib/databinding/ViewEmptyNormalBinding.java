/*
 * Wraps the view_empty_normal layout, which has no child views with IDs to bind, so the object
 * holds only its LinearLayout root. The inflate methods work as in the other bindings, but bind
 * checks only the root.
 */
package com.seldeno.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.lib.R;

public final class ViewEmptyNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyNormalBinding bind(@NonNull View rootView) {
    // The root is the only thing to check, so a null argument is rejected by name before it can
    // reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyNormalBinding((LinearLayout) rootView);
  }
}
