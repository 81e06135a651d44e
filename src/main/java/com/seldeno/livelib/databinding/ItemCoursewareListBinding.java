/*
 * Holds the views of one item_courseware_list tree: a ConstraintLayout root, a ShapeableImageView
 * under iv_courseware, an ImageView under iv_send and a TextView under tv_sort. inflate builds the
 * tree and hands it to bind, which resolves the three children in that order. bind throws with the
 * name of the first absent one, so an instance's fields are never null.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemCoursewareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCourseware;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvSort;

  private ItemCoursewareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCourseware, @NonNull ImageView ivSend,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivCourseware = ivCourseware;
    this.ivSend = ivSend;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursewareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursewareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes the root's layout params. The next line adds the
    // root when asked, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_courseware_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursewareListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_courseware;
      ShapeableImageView ivCourseware = rootView.findViewById(id);
      if (ivCourseware == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      // Example: if iv_courseware and iv_send resolve but tv_sort does not, id is R.id.tv_sort at
      // the break and the exception names it.
      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemCoursewareListBinding((ConstraintLayout) rootView, ivCourseware, ivSend,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
