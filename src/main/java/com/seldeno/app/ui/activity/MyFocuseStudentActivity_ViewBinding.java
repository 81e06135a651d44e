/*
 * Sets MyFocuseStudentActivity's refresh layout and recycler view from a view tree and clears them
 * again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if an id is missing or a view has another type.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MyFocuseStudentActivity_ViewBinding implements Unbinder {
  private MyFocuseStudentActivity target;

  public MyFocuseStudentActivity_ViewBinding(MyFocuseStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFocuseStudentActivity_ViewBinding(MyFocuseStudentActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFocuseStudentActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
