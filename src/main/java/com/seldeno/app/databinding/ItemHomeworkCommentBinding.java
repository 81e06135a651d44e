/*
 * Holds the views of the item_homework_comment layout: a RelativeLayout root with a
 * ShapeableImageView avatar and two text views for a name and a comment. bind finds the three
 * children by id in order and throws with the first missing id's resource name. The inflate
 * overloads only create the tree and delegate to bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public final class ItemHomeworkCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivStudentAvatar;

  @NonNull
  public final TextView tvStudentComment;

  @NonNull
  public final TextView tvStudentName;

  private ItemHomeworkCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivStudentAvatar, @NonNull TextView tvStudentComment,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivStudentAvatar = ivStudentAvatar;
    this.tvStudentComment = tvStudentComment;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than the inflater, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_homework_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tv_student_comment is absent, the avatar lookup passes, id becomes
    // R.id.tv_student_comment, the break fires, and tv_student_name is never looked up.
    missingId: {
      id = R.id.iv_student_avatar;
      ShapeableImageView ivStudentAvatar = rootView.findViewById(id);
      if (ivStudentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_student_comment;
      TextView tvStudentComment = rootView.findViewById(id);
      if (tvStudentComment == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Any root other than a RelativeLayout throws ClassCastException here.
      return new ItemHomeworkCommentBinding((RelativeLayout) rootView, ivStudentAvatar,
          tvStudentComment, tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
