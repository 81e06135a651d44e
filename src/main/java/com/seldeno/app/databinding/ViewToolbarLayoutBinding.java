/*
 * Binds view_toolbar_layout, whose root is an androidx Toolbar containing two RelativeLayouts, two
 * ImageViews, two TextViews and a plain View. bind finds those seven by ID, uses the root itself
 * as the toolbar field, and throws naming the first missing ID. As a result, toolbar and getRoot()
 * refer to the same Toolbar object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ViewToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Same object as rootView; bind casts the root rather than looking it up by ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout backRl,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull RelativeLayout rlRight,
      @NonNull Toolbar toolbar, @NonNull View toolbarLine, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlRight = rlRight;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the Toolbar root comes back detached and without LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the Toolbar as the inflate result; the explicit addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      // Taken from the root by casting instead of findViewById, so no ID is checked for it; a root
      // that is not a Toolbar throws ClassCastException here, after the first four lookups have
      // passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_line;
      // Assigned to a plain View, so a widget of any class with this ID satisfies the lookup.
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, while toolbar carries the same reference
      // taken above.
      return new ViewToolbarLayoutBinding((Toolbar) rootView, backRl, ivBack, ivRight, rlRight,
          toolbar, toolbarLine, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
