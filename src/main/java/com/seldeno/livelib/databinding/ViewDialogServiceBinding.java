/*
 * Binds the one required child, iv_thumb, of the view_dialog_service resource, whose root must be
 * a RelativeLayout. inflate inflates the layout detached, may add it to a parent, and passes the
 * root to bind. If iv_thumb is absent, bind throws naming its id; otherwise it casts the root and
 * builds the binding.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ViewDialogServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child bind looks up by id.
   */
  @NonNull
  public final ShapeableImageView ivThumb;

  private ViewDialogServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.view_dialog_service, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogServiceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id at R.id.iv_thumb.
    missingId: {
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after iv_thumb has
      // been found.
      return new ViewDialogServiceBinding((RelativeLayout) rootView, ivThumb);
    }
    // The message names iv_thumb's full resource name, since that is the only id this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
