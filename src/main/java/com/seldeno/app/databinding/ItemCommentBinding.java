/*
 * Gives typed access to the twelve child views of the item_comment layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. Inflation always goes through bind, which resolves
 * the IDs in field order, from btn_replay to view_line_card. It stops at the first one the view
 * tree lacks by throwing a NullPointerException carrying that resource name. Every field is
 * required, so a layout variant that drops any of these views, teacher or user, fails at binding
 * rather than yielding null fields. getRoot exposes the LinearLayout that all twelve were found
 * under.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReplay;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivTeacherAvatar;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTeacherComment;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLineCard;

  /**
   * Parameter order follows the lookup order in bind. The two RoundedImageView avatars share a
   * type, as do the seven TextView parameters, so a misordered call would still compile.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReplay,
      @NonNull ConstraintLayout clTeacher, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivTeacherAvatar, @NonNull RoundedImageView ivUserAvatar,
      @NonNull TextView tvFrom, @NonNull TextView tvTeacherComment, @NonNull TextView tvTeacherName,
      @NonNull TextView tvUserComment, @NonNull TextView tvUserCommentDate,
      @NonNull TextView tvUserName, @NonNull View viewLineCard) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.clTeacher = clTeacher;
    this.ivDelete = ivDelete;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.tvFrom = tvFrom;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTeacherName = tvTeacherName;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentDate = tvUserCommentDate;
    this.tvUserName = tvUserName;
    this.viewLineCard = viewLineCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters derived from the parent. It also
    // keeps the returned view the item itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The result of findViewById is cast to the declared field type on assignment. If the view
      // with this ID is not a TextView or subclass, a ClassCastException is thrown here instead of
      // the missing-view error.
      id = R.id.btn_replay;
      TextView btnReplay = rootView.findViewById(id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.cl_teacher;
      ConstraintLayout clTeacher = rootView.findViewById(id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      RoundedImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comment;
      TextView tvTeacherComment = rootView.findViewById(id);
      if (tvTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_date;
      TextView tvUserCommentDate = rootView.findViewById(id);
      if (tvUserCommentDate == null) {
        break missingId;
      }

      // Other bindings look up the same tv_user_name ID, but each one searches only beneath its
      // own root, so the shared ID never resolves across layouts.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line_card;
      View viewLineCard = rootView.findViewById(id);
      if (viewLineCard == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, btnReplay, clTeacher, ivDelete,
          ivTeacherAvatar, ivUserAvatar, tvFrom, tvTeacherComment, tvTeacherName, tvUserComment,
          tvUserCommentDate, tvUserName, viewLineCard);
    }
    // Only reached by a break. For example, if every view up to tv_user_comment_date is found but
    // tv_user_name is absent, id holds the tv_user_name ID and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
