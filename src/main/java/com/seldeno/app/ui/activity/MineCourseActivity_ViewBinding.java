/*
 * Looks up MineCourseActivity's refresh layout, list and progress view by ID, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MineCourseActivity_ViewBinding implements Unbinder {
  private MineCourseActivity target;

  public MineCourseActivity_ViewBinding(MineCourseActivity target) {
    // With only the activity given, the views come from its decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MineCourseActivity_ViewBinding(MineCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the expected type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCourseActivity target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.progress_view = null;
  }
}
