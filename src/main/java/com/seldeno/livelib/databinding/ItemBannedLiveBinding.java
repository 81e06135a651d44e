/*
 * Binds the item_banned_live layout, a ConstraintLayout row holding a ShapeableImageView, a
 * LinearLayout, a TextView and a plain View. inflate can attach the row to a parent itself, and
 * then calls bind. bind finds the four ids in order and builds the binding only when every one of
 * them is present. A missing id ends the search at once and throws a NullPointerException carrying
 * that id's resource name.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemBannedLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserThumb;

  @NonNull
  public final LinearLayout llCancelBanned;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  private ItemBannedLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUserThumb, @NonNull LinearLayout llCancelBanned,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivUserThumb = ivUserThumb;
    this.llCancelBanned = llCancelBanned;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is left to the check
    // below so that bind receives the row root.
    View root = inflater.inflate(R.layout.item_banned_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannedLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_user_thumb;
      ShapeableImageView ivUserThumb = rootView.findViewById(id);
      if (ivUserThumb == null) {
        break missingId;
      }

      id = R.id.ll_cancel_banned;
      LinearLayout llCancelBanned = rootView.findViewById(id);
      if (llCancelBanned == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type satisfies this lookup, so a break happens here only when the id is absent.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a ConstraintLayout.
      return new ItemBannedLiveBinding((ConstraintLayout) rootView, ivUserThumb, llCancelBanned,
          tvUserName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
