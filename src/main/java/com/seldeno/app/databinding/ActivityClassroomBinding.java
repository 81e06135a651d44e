/*
 * Binds the activity_classroom layout, a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerView and a toolbar view, to final fields. inflate calls bind on the inflated root, and
 * bind resolves the three IDs in order. It wraps the toolbar view in a ViewToolbarLayoutBinding,
 * so toolbar is a binding object rather than a View.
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

public final class ActivityClassroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryClassroom;

  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityClassroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryClassroom,
      @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ryClassroom = ryClassroom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before each lookup so the exception after the block names the first ID that
      // returned null, for example com.seldeno.app:id/ry_classroom when the list is absent.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_classroom;
      RecyclerView ryClassroom = rootView.findViewById(id);
      if (ryClassroom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ViewToolbarLayoutBinding.bind only after the null
      // check passes.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityClassroomBinding((ConstraintLayout) rootView, refreshLayout, ryClassroom,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
