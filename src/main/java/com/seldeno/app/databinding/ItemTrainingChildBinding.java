/*
 * Binds the item_training_child layout. bind looks up four TextViews, two ImageViews and one plain
 * View under a ConstraintLayout root and stores them in final fields; inflate builds the tree
 * before calling bind. Each lookup must succeed before the next one runs, so a returned binding
 * always carries all seven views. The first absent view stops binding with an exception that names
 * its ID.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemTrainingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChildChapterCount;

  @NonNull
  public final TextView itemChildLesson;

  @NonNull
  public final TextView itemChildProgress;

  @NonNull
  public final TextView itemChildTitle;

  @NonNull
  public final ImageView ivChildComplete;

  @NonNull
  public final ImageView ivChildType;

  /**
   * This field is declared as a plain View despite its iv prefix, so ImageView methods need a
   * cast.
   */
  @NonNull
  public final View ivItemLine;

  private ItemTrainingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChildChapterCount, @NonNull TextView itemChildLesson,
      @NonNull TextView itemChildProgress, @NonNull TextView itemChildTitle,
      @NonNull ImageView ivChildComplete, @NonNull ImageView ivChildType, @NonNull View ivItemLine) {
    this.rootView = rootView;
    this.itemChildChapterCount = itemChildChapterCount;
    this.itemChildLesson = itemChildLesson;
    this.itemChildProgress = itemChildProgress;
    this.itemChildTitle = itemChildTitle;
    this.ivChildComplete = ivChildComplete;
    this.ivChildType = ivChildType;
    this.ivItemLine = ivItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached. The caller must supply layout params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id first, so a break leaves id pointing at
    // the view that was not found. For example, if only iv_child_type is missing, the five earlier
    // lookups succeed and the message names iv_child_type.
    missingId: {
      id = R.id.item_child_chapter_count;
      TextView itemChildChapterCount = rootView.findViewById(id);
      if (itemChildChapterCount == null) {
        break missingId;
      }

      id = R.id.item_child_lesson;
      TextView itemChildLesson = rootView.findViewById(id);
      if (itemChildLesson == null) {
        break missingId;
      }

      id = R.id.item_child_progress;
      TextView itemChildProgress = rootView.findViewById(id);
      if (itemChildProgress == null) {
        break missingId;
      }

      id = R.id.item_child_title;
      TextView itemChildTitle = rootView.findViewById(id);
      if (itemChildTitle == null) {
        break missingId;
      }

      id = R.id.iv_child_complete;
      ImageView ivChildComplete = rootView.findViewById(id);
      if (ivChildComplete == null) {
        break missingId;
      }

      id = R.id.iv_child_type;
      ImageView ivChildType = rootView.findViewById(id);
      if (ivChildType == null) {
        break missingId;
      }

      id = R.id.iv_item_line;
      View ivItemLine = rootView.findViewById(id);
      if (ivItemLine == null) {
        break missingId;
      }

      // The root's type is not checked before this cast, so a root that is not a ConstraintLayout
      // fails only after every child has been found.
      return new ItemTrainingChildBinding((ConstraintLayout) rootView, itemChildChapterCount,
          itemChildLesson, itemChildProgress, itemChildTitle, ivChildComplete, ivChildType,
          ivItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
