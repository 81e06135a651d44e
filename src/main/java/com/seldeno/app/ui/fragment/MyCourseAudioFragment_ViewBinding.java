/*
 * Binds a MyCourseAudioFragment to its refresh layout and recycler view by id on construction and
 * nulls both fields on unbind, which may run only once. A missing view, or one of the wrong type,
 * makes construction fail.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MyCourseAudioFragment_ViewBinding implements Unbinder {
  private MyCourseAudioFragment target;

  public MyCourseAudioFragment_ViewBinding(MyCourseAudioFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseAudioFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
  }
}
