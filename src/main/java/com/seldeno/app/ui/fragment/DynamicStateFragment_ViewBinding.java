/*
 * Looks up the fragment's refresh layout, RecyclerView and progress view in the inflated layout
 * and stores them in its fields, then sets those fields back to null on unbind.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class DynamicStateFragment_ViewBinding implements Unbinder {
  private DynamicStateFragment target;

  public DynamicStateFragment_ViewBinding(DynamicStateFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, and names
    // the field in the error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicStateFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.progress_view = null;
  }
}
