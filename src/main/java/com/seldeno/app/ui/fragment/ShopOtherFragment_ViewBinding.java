/*
 * Binds ShopOtherFragment's refresh layout, list and progress view to its fields by view id, and
 * ButterKnife throws if any is missing or has the wrong type. unbind clears all three fields so
 * the fragment no longer holds the views. unbind may run only once per binding.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class ShopOtherFragment_ViewBinding implements Unbinder {
  private ShopOtherFragment target;

  public ShopOtherFragment_ViewBinding(ShopOtherFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second unbind fail on the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.progress_view = null;
  }
}
