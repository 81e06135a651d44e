/*
 * Binds R.layout.item_publish_picture: the inflate overloads build the tree and bind fetches
 * deleteRl and image, in that order, into fields. A missing view ends in a NullPointerException
 * naming it; getRoot hands back the LinearLayout root.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemPublishPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final RoundedImageView image;

  private ItemPublishPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteRl, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.deleteRl = deleteRl;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Breaking out keeps id at the failed lookup; if delete_rl is missing, image is never looked
    // up and the error names delete_rl.
    missingId: {
      id = R.id.delete_rl;
      RelativeLayout deleteRl = (RelativeLayout) rootView.findViewById(id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ItemPublishPictureBinding((LinearLayout) rootView, deleteRl, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
