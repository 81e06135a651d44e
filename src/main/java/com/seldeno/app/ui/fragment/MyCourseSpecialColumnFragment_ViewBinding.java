/*
 * Binds a MyCourseSpecialColumnFragment to its refresh layout and recycler view by id when
 * constructed, and nulls both fields on unbind, which may be called only once. If either view is
 * missing or of the wrong type, construction fails.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MyCourseSpecialColumnFragment_ViewBinding implements Unbinder {
  private MyCourseSpecialColumnFragment target;

  public MyCourseSpecialColumnFragment_ViewBinding(MyCourseSpecialColumnFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseSpecialColumnFragment target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
  }
}
