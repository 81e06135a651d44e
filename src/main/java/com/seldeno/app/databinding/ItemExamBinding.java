/*
 * Gives typed access to the views of the item_exam layout: a thumbnail image view and three text
 * views under a ConstraintLayout root. Both inflate overloads build the layout and pass its root
 * to bind, and bind also works on a view that was inflated elsewhere. bind looks up each child by
 * ID, in a fixed order, and either returns a binding that holds all four or throws if one is
 * absent. The fields are final, so a binding never changes after bind builds it.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ItemExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivExamThumb;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView typeTv;

  private ItemExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivExamThumb, @NonNull TextView tvExamTime,
      @NonNull TextView tvExamTitle, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.ivExamThumb = ivExamThumb;
    this.tvExamTime = tvExamTime;
    this.tvExamTitle = tvExamTitle;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root rather than the parent, which bind
    // needs for its cast, while a non-null parent still supplies layout params; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_exam_thumb;
      ShapeableImageView ivExamThumb = (ShapeableImageView) rootView.findViewById(id);
      if (ivExamThumb == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = (TextView) rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = (TextView) rootView.findViewById(id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemExamBinding((ConstraintLayout) rootView, ivExamThumb, tvExamTime, tvExamTitle,
          typeTv);
    }
    // id still holds the ID of the failed lookup, so the message names the first missing view; if
    // only tv_exam_time is absent, it ends in ":id/tv_exam_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
