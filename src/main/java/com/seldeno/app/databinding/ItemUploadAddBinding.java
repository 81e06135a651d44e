/*
 * Binds the item_upload_add layout, which has one required child. bind finds the ImageView
 * iv_upload_add under a ConstraintLayout root and returns it together with the root; inflate
 * builds the tree first.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemUploadAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUploadAdd;

  private ItemUploadAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUploadAdd) {
    this.rootView = rootView;
    this.ivUploadAdd = ivUploadAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. Attaching is
    // done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadAddBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labelled block gives one exit for failure, and id holds
    // iv_upload_add whenever the exception is thrown.
    missingId: {
      id = R.id.iv_upload_add;
      ImageView ivUploadAdd = rootView.findViewById(id);
      if (ivUploadAdd == null) {
        break missingId;
      }

      return new ItemUploadAddBinding((ConstraintLayout) rootView, ivUploadAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
