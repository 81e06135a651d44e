/*
 * Connects three views of an inflated layout to a ShortVidoFragment2 and later clears them. The
 * constructor looks up each view by id and stores it in the matching fragment field, and unbind
 * nulls those same fields and drops its reference to the fragment, so it can run only once.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class ShortVidoFragment2_ViewBinding implements Unbinder {
  private ShortVidoFragment2 target;

  @UiThread
  public ShortVidoFragment2_ViewBinding(ShortVidoFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVidoFragment2 target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.progress_view = null;
  }
}
