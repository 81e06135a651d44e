/*
 * Exposes the item_home_school_organization layout as typed fields for its rounded thumbnail and
 * three teacher text views. An inflate overload builds the view tree and hands it to bind. bind
 * looks up the four children by id, in order, and either constructs the binding or throws with the
 * resource name of the first one it could not find.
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

/**
 * Constructed only through bind; the private constructor just stores the views it is given.
 */
public final class ItemHomeSchoolOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherIntro;

  @NonNull
  public final TextView tvTeacherName;

  private ItemHomeSchoolOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivThumb, @NonNull TextView tvTeacherDesc,
      @NonNull TextView tvTeacherIntro, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherIntro = tvTeacherIntro;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSchoolOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSchoolOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and never attaches. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_school_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSchoolOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so a break leaves it pointing at the missing view. For
    // example, if tv_teacher_intro is absent the exception names that id, even when
    // tv_teacher_name is missing too.
    missingId: {
      id = R.id.iv_thumb;
      RoundedImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_intro;
      TextView tvTeacherIntro = rootView.findViewById(id);
      if (tvTeacherIntro == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemHomeSchoolOrganizationBinding((ConstraintLayout) rootView, ivThumb,
          tvTeacherDesc, tvTeacherIntro, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
