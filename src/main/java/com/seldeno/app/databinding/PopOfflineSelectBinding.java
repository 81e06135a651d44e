/*
 * Binds the pop_offline_select layout: a LinearLayout root with a LinearLayout and a RecyclerView
 * found by id. Both inflate overloads pass the inflated view to bind, which returns a binding only
 * when both views exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class PopOfflineSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShadow;

  /**
   * Only the view is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rySelect;

  private PopOfflineSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShadow, @NonNull RecyclerView rySelect) {
    this.rootView = rootView;
    this.llShadow = llShadow;
    this.rySelect = rySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params and attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_offline_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // ll_shadow is checked before ry_select, so if both are missing only ll_shadow is reported.
      id = R.id.ll_shadow;
      LinearLayout llShadow = rootView.findViewById(id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.ry_select;
      RecyclerView rySelect = rootView.findViewById(id);
      if (rySelect == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws a ClassCastException.
      return new PopOfflineSelectBinding((LinearLayout) rootView, llShadow, rySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
