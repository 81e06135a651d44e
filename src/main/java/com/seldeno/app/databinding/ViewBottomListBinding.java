/*
 * Wraps the view_bottom_list layout, whose root LinearLayout is the only view exposed, through
 * getRoot. No child views are looked up, so bind checks only the root.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ViewBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBottomListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root rather than parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomListBinding bind(@NonNull View rootView) {
    // With no child id to report, a null root is rejected by parameter name instead. The cast
    // below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBottomListBinding((LinearLayout) rootView);
  }
}
