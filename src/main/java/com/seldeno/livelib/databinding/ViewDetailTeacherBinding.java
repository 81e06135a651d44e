/*
 * Binds the views of the view_detail_teacher resource, whose root must be a ConstraintLayout.
 * inflate inflates the layout detached, optionally adds it to a parent, and hands the result to
 * bind. bind casts the root first and then finds seven children by id. At the first missing child
 * it throws an exception carrying that id's resource name, so a built binding never holds a null
 * view.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ViewDetailTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout clTeacherRoot;

  @NonNull
  public final ShapeableImageView ivTeacherThumb;

  /**
   * Typed as a plain View, so the line_teacher lookup accepts a view of any type.
   */
  @NonNull
  public final View lineTeacher;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  private ViewDetailTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeacherRoot, @NonNull ShapeableImageView ivTeacherThumb,
      @NonNull View lineTeacher, @NonNull LinearLayout llCollection, @NonNull TextView tvCollection,
      @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.clTeacherRoot = clTeacherRoot;
    this.ivTeacherThumb = ivTeacherThumb;
    this.lineTeacher = lineTeacher;
    this.llCollection = llCollection;
    this.tvCollection = tvCollection;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root, and parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_detail_teacher, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is looked up.
      ConstraintLayout clTeacherRoot = (ConstraintLayout) rootView;

      // From here on each id is stored before its lookup, so a break leaves id naming the missing
      // view.
      id = R.id.iv_teacher_thumb;
      ShapeableImageView ivTeacherThumb = rootView.findViewById(id);
      if (ivTeacherThumb == null) {
        break missingId;
      }

      id = R.id.line_teacher;
      View lineTeacher = rootView.findViewById(id);
      if (lineTeacher == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clTeacherRoot.
      return new ViewDetailTeacherBinding((ConstraintLayout) rootView, clTeacherRoot, ivTeacherThumb,
          lineTeacher, llCollection, tvCollection, tvTeacherDesc, tvTeacherName, tvTeacherTitle);
    }
    // Reached only by a break. For example, a missing tv_teacher_title leaves id at
    // R.id.tv_teacher_title, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
