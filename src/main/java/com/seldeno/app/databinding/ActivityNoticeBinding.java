/*
 * Binds the notice screen: a RelativeLayout root holding a RoundedImageView, a close ImageView and
 * an inner RelativeLayout. bind looks up image, iv_close and rl, and throws a NullPointerException
 * naming the first one absent. rlRoot is not looked up; it is taken from the root view. Inflation
 * always goes through bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Refers to the same object as rootView, so getRoot() and rlRoot return one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityNoticeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
    this.rl = rl;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only in the next step. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Only image, iv_close and rl can fail here, in that order. If iv_close is missing, the
    // message names it and rl is never searched.
    missingId: {
      id = R.id.image;
      // The result is assigned as a RoundedImageView, so a plain ImageView with this id throws
      // ClassCastException rather than reporting a missing id.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // The root layout itself is the rlRoot view
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // rootView must be a RelativeLayout. The cast above already made the same check, so a
      // mismatch throws there first.
      return new ActivityNoticeBinding((RelativeLayout) rootView, image, ivClose, rl, rlRoot);
    }
    // getResourceName expands the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
