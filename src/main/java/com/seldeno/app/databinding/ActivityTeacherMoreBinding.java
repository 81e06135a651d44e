/*
 * Binds the activity_teacher_more layout, a LinearLayout root holding a RecyclerView and an
 * included toolbar. bind looks up both ids, throws with the first missing id's resource name, and
 * wraps the toolbar view in its own ViewToolbarLayoutBinding.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityTeacherMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryTeacher;

  /**
   * Holds the nested binding built from the toolbar view; the raw toolbar view is not kept as a
   * field.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityTeacherMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryTeacher, @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.ryTeacher = ryTeacher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ry_teacher;
      RecyclerView ryTeacher = rootView.findViewById(id);
      if (ryTeacher == null) {
        break missingId;
      }

      // The toolbar is checked for null here so the nested bind below always receives a real view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      // The root is cast to LinearLayout without a check, so a tree with another root type fails
      // here even after both lookups succeeded.
      return new ActivityTeacherMoreBinding((LinearLayout) rootView, ryTeacher, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
