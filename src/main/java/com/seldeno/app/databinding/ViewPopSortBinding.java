/*
 * Gives typed access to the view_pop_sort layout: a ConstraintLayout root with four ImageViews,
 * two RelativeLayouts and a title TextView. Callers obtain it through inflate or bind; bind checks
 * the seven IDs in the order the fields are declared and builds the object only when all are
 * found. The fields are final, so the binding never changes after bind returns, though the views
 * it points to remain mutable.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ViewPopSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCbDown;

  @NonNull
  public final ImageView ivCbUp;

  @NonNull
  public final ImageView ivSortDown;

  @NonNull
  public final ImageView ivSortUp;

  @NonNull
  public final RelativeLayout rlSortDown;

  @NonNull
  public final RelativeLayout rlSortUp;

  @NonNull
  public final TextView tvTitle;

  private ViewPopSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCbDown,
      @NonNull ImageView ivCbUp, @NonNull ImageView ivSortDown, @NonNull ImageView ivSortUp,
      @NonNull RelativeLayout rlSortDown, @NonNull RelativeLayout rlSortUp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCbDown = ivCbDown;
    this.ivCbUp = ivCbUp;
    this.ivSortDown = ivSortDown;
    this.ivSortUp = ivSortUp;
    this.rlSortDown = rlSortDown;
    this.rlSortUp = rlSortUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate hands back the layout root itself; the manual
    // addView below keeps that root as what bind receives.
    View root = inflater.inflate(R.layout.view_pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopSortBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out as soon as one view is missing, so later IDs are not looked up at all;
    // id at that moment identifies the failure.
    missingId: {
      id = R.id.iv_cb_down;
      ImageView ivCbDown = rootView.findViewById(id);
      if (ivCbDown == null) {
        break missingId;
      }

      id = R.id.iv_cb_up;
      ImageView ivCbUp = rootView.findViewById(id);
      if (ivCbUp == null) {
        break missingId;
      }

      id = R.id.iv_sort_down;
      ImageView ivSortDown = rootView.findViewById(id);
      if (ivSortDown == null) {
        break missingId;
      }

      id = R.id.iv_sort_up;
      ImageView ivSortUp = rootView.findViewById(id);
      if (ivSortUp == null) {
        break missingId;
      }

      id = R.id.rl_sort_down;
      RelativeLayout rlSortDown = rootView.findViewById(id);
      if (rlSortDown == null) {
        break missingId;
      }

      id = R.id.rl_sort_up;
      RelativeLayout rlSortUp = rootView.findViewById(id);
      if (rlSortUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven non-null views reach the constructor; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewPopSortBinding((ConstraintLayout) rootView, ivCbDown, ivCbUp, ivSortDown,
          ivSortUp, rlSortDown, rlSortUp, tvTitle);
    }
    // If both rl_sort_down and rl_sort_up were absent, only rl_sort_down is named, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
