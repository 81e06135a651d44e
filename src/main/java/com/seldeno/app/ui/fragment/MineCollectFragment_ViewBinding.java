/*
 * Looks up MineCollectFragment's refresh layout, RecyclerView and progress LinearLayout by
 * resource id and required type, then stores them in its fields, so a missing view fails during
 * construction. unbind sets the three fields back to null and drops the target, and a second
 * unbind throws.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MineCollectFragment_ViewBinding implements Unbinder {
  private MineCollectFragment target;

  public MineCollectFragment_ViewBinding(MineCollectFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.progress_view = null;
  }
}
