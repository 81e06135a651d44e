/*
 * Binds the foot_add_photo layout: a RelativeLayout root with an ImageView child iv_add. Inflation
 * goes through bind, which finds iv_add, then treats the root itself as the rlAdd container and
 * builds the binding. A missing iv_add ends in an exception that names it.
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

import com.seldeno.app.R;

public final class FootAddPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Unlike ivAdd, this is not looked up by id; it is the root view, the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  private FootAddPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlAdd = rlAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootAddPhotoBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // This cast runs only after iv_add has been found, so a root missing iv_add reports that id
      // rather than failing on its type.
      RelativeLayout rlAdd = (RelativeLayout) rootView;

      return new FootAddPhotoBinding((RelativeLayout) rootView, ivAdd, rlAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
