/*
 * Binds R.layout.item_teacher_introduce: bind looks up cover_iv, introduce_tv and teacherName_tv,
 * and stores them with the root as fields. The first missing view ends binding with a
 * NullPointerException naming its resource. itemLl is the root itself, so it and getRoot return
 * the same LinearLayout.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemTeacherIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView introduceTv;

  /**
   * Taken from the root in bind rather than looked up, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView teacherNameTv;

  private ItemTeacherIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView coverIv, @NonNull TextView introduceTv,
      @NonNull LinearLayout itemLl, @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.introduceTv = introduceTv;
    this.itemLl = itemLl;
    this.teacherNameTv = teacherNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherIntroduceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A break keeps id at the view just missed; a missing introduce_tv stops binding before
    // teacherName_tv is looked up.
    missingId: {
      id = R.id.cover_iv;
      RoundedImageView coverIv = (RoundedImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = (TextView) rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      // Does not touch id, so a later failure still reports the view that was missed; the cast
      // throws ClassCastException for a non-LinearLayout root.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.teacherName_tv;
      TextView teacherNameTv = (TextView) rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      return new ItemTeacherIntroduceBinding((LinearLayout) rootView, coverIv, introduceTv, itemLl,
          teacherNameTv);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
