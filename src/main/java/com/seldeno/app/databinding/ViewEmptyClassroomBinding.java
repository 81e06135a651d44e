/*
 * Binds the view_empty_classroom layout: a ConstraintLayout root holding a TextView bound as
 * btnJoin, an ImageView and a tip TextView. bind resolves the three children in order and either
 * constructs the object or throws naming the first missing ID.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ViewEmptyClassroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not a button class, so callers get only TextView and View methods on it.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  private ViewEmptyClassroomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJoin,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivEmpty = ivEmpty;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams for the root; adding to it happens
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyClassroomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_join;
      TextView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every @NonNull field really is
      // non-null; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewEmptyClassroomBinding((ConstraintLayout) rootView, btnJoin, ivEmpty,
          tvEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
