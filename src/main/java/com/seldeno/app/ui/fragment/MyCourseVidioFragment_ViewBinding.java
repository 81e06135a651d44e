/*
 * Finds MyCourseVidioFragment's refresh layout and RecyclerView by id in the inflated view, casts
 * them to the field types, and clears those fields again on unbind.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MyCourseVidioFragment_ViewBinding implements Unbinder {
  private MyCourseVidioFragment target;

  public MyCourseVidioFragment_ViewBinding(MyCourseVidioFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseVidioFragment target = this.target;
    // unbind can run only once: target is nulled after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
  }
}
