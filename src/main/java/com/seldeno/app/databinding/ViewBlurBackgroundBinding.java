/*
 * Gives typed, non-null access to four children of the view_blur_background layout: two
 * ImageViews, the ryAccount RecyclerView and a plain View named viewStatusBar. Both inflate
 * overloads end in bind. bind resolves the ids in order, from iv_background to view_status_bar,
 * and creates the instance only if all four are found; otherwise it throws, naming the first
 * absent id. The root must be a RelativeLayout.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ViewBlurBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBlurCancel;

  @NonNull
  public final RecyclerView ryAccount;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after all four views have been found.
   */
  private ViewBlurBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBlurCancel,
      @NonNull RecyclerView ryAccount, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBlurCancel = ivBlurCancel;
    this.ryAccount = ryAccount;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlurBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlurBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.view_blur_background, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlurBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_blur_cancel;
      ImageView ivBlurCancel = rootView.findViewById(id);
      if (ivBlurCancel == null) {
        break missingId;
      }

      id = R.id.ry_account;
      RecyclerView ryAccount = rootView.findViewById(id);
      if (ryAccount == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup
      // passed.
      return new ViewBlurBackgroundBinding((RelativeLayout) rootView, ivBackground, ivBlurCancel,
          ryAccount, viewStatusBar);
    }
    // Worked case: with iv_background present but iv_blur_cancel absent, id is R.id.iv_blur_cancel
    // when the block is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
