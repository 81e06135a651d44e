/*
 * Gives typed access to the views of the activity_question layout under a ConstraintLayout root: a
 * SmartRefreshLayout, a RecyclerView and a toolbar that gets its own nested binding. Inflating
 * builds that layout and calls bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is absent. The toolbar View is found first and
 * then passed to ViewToolbarLayoutBinding.bind, whose result becomes the toolbar field.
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

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryQuestion;

  /**
   * Holds a nested binding, not a View; reach the toolbar's views through it.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryQuestion,
      @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ryQuestion = ryQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; addView below attaches it when
    // requested, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_question;
      RecyclerView ryQuestion = rootView.findViewById(id);
      if (ryQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since it is only checked for presence before being handed on to
      // the nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all three ids were found. An exception from the nested bind is not
      // caught here, so it propagates as thrown, not as this method's missing-view message.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      return new ActivityQuestionBinding((ConstraintLayout) rootView, refreshLayout, ryQuestion,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
