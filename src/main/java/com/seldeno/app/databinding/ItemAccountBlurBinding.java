/*
 * Holds the item_account_blur layout: a ConstraintLayout root with two ImageViews (one a
 * RoundedImageView from the roundedimageview library), two TextViews and a plain View with id
 * line. Both inflate paths end in bind, which checks each id in turn and either builds the holder
 * or reports the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemAccountBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  private ItemAccountBlurBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView ivUserAvatar, @NonNull View line, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. It joins parent below only if attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_account_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBlurBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // findViewById's result is cast to the declared type on assignment, so a view with id
      // iv_user_avatar that is not a RoundedImageView throws ClassCastException here instead of
      // reaching the missing-view path.
      RoundedImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = rootView.findViewById(id);
      if (tvUserRole == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ItemAccountBlurBinding((ConstraintLayout) rootView, ivSelect, ivUserAvatar, line,
          tvUserName, tvUserRole);
    }
    // For example, a layout lacking tv_user_role reaches here with id equal to R.id.tv_user_role,
    // after the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
