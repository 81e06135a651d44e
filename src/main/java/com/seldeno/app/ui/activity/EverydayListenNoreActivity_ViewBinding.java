/*
 * Fills EverydayListenNoreActivity's three view fields by looking up required views of the
 * expected types under a source view, which by default is the window's decor view. unbind sets
 * those fields to null and clears the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class EverydayListenNoreActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind and is null afterwards.
   */
  private EverydayListenNoreActivity target;

  public EverydayListenNoreActivity_ViewBinding(EverydayListenNoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EverydayListenNoreActivity_ViewBinding(EverydayListenNoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted field name appears in the error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EverydayListenNoreActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.title_tv = null;
  }
}
