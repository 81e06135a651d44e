/*
 * Binds the item_teacher_suggest layout. inflate builds the view tree and passes its root to bind.
 * bind finds a RoundedImageView and a TextView by ID under the ConstraintLayout root and stores
 * them with the root in final fields. If a child is absent, bind throws, so a returned binding
 * always holds all three views non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemTeacherSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTeacherThumb;

  @NonNull
  public final TextView tvTeacherName;

  private ItemTeacherSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTeacherThumb, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacherThumb = ivTeacherThumb;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not parent, which
    // bind needs for its cast. The parent only supplies layout params. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_teacher_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSuggestBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was not
    // found. If both children are missing, iv_teacher_thumb is the one reported.
    missingId: {
      id = R.id.iv_teacher_thumb;
      RoundedImageView ivTeacherThumb = rootView.findViewById(id);
      if (ivTeacherThumb == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ItemTeacherSuggestBinding((ConstraintLayout) rootView, ivTeacherThumb,
          tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
