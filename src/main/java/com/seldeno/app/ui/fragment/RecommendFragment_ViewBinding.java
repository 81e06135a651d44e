/*
 * Binds three views from a RecommendFragment's inflated layout to its refresh layout, list and
 * progress fields, then clears them on unbind. The constructor looks up each view by id in the
 * source view, and ButterKnife throws if a view is missing or has the wrong type. unbind must be
 * called at most once per binding.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind reaches the
    // exception above.
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.progress_view = null;
  }
}
