/*
 * Binds the activity_exam_more layout, a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerView and an included toolbar layout. bind looks up the refresh layout and the list
 * directly. It then finds the toolbar view and wraps it in its own ViewToolbarLayoutBinding, so
 * callers reach toolbar children through the toolbar field rather than through this class.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class ActivityExamMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryExam;

  /**
   * Holds a nested binding rather than a view; the toolbar's root and children are reached through
   * it.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityExamMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryExam,
      @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ryExam = ryExam;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attaching happens via addView below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_exam;
      RecyclerView ryExam = rootView.findViewById(id);
      if (ryExam == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because this method only checks that it exists before handing it
      // to the nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all three lookups have succeeded, so a missing toolbar is reported as
      // id/toolbar before the nested bind is called.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExamMoreBinding((ConstraintLayout) rootView, refreshLayout, ryExam,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
