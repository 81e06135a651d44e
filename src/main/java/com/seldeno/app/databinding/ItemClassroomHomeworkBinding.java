/*
 * Gives typed, non-null access to the ten child views of the item_classroom_homework layout under
 * its ConstraintLayout root. Both inflate overloads end in bind, which looks up each ID in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource. Fields are final, so a binding always
 * refers to the views it was built from.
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

public final class ItemClassroomHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivUserThumb;

  @NonNull
  public final LinearLayout llHomeworkState;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeworkState;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemClassroomHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull RoundedImageView ivUserThumb, @NonNull LinearLayout llHomeworkState,
      @NonNull LinearLayout llLike, @NonNull TextView tvDate, @NonNull TextView tvHomeworkState,
      @NonNull TextView tvLikeNum, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivUserThumb = ivUserThumb;
    this.llHomeworkState = llHomeworkState;
    this.llLike = llLike;
    this.tvDate = tvDate;
    this.tvHomeworkState = tvHomeworkState;
    this.tvLikeNum = tvLikeNum;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_* attributes are not applied. Use the three-argument form when the item
    // will live in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is given only so the root
    // gets layout parameters from it. Attaching through the inflater would return the parent
    // rather than the item, so attaching is done below by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_classroom_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomHomeworkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_thumb;
      RoundedImageView ivUserThumb = rootView.findViewById(id);
      if (ivUserThumb == null) {
        break missingId;
      }

      id = R.id.ll_homework_state;
      LinearLayout llHomeworkState = rootView.findViewById(id);
      if (llHomeworkState == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_homework_state;
      TextView tvHomeworkState = rootView.findViewById(id);
      if (tvHomeworkState == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemClassroomHomeworkBinding((ConstraintLayout) rootView, ivComment, ivLike,
          ivUserThumb, llHomeworkState, llLike, tvDate, tvHomeworkState, tvLikeNum, tvUserName,
          viewLine);
    }
    // Reached only through a break, and id still holds the lookup that failed. For example, if
    // tv_date is absent, the five earlier lookups succeeded, id is the tv_date ID, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
