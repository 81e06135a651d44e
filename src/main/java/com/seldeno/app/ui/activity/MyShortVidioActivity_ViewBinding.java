/*
 * Binds MyShortVidioActivity's views: it finds the refresh layout and the list in the given root
 * and sends clicks on publish_rl to onCLick. unbind clears those fields and the click listener,
 * and it works only once for each binding.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MyShortVidioActivity_ViewBinding implements Unbinder {
  private MyShortVidioActivity target;

  private View publishRlView;

  public MyShortVidioActivity_ViewBinding(MyShortVidioActivity target) {
    // Uses the window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyShortVidioActivity_ViewBinding(final MyShortVidioActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.publish_rl, "method 'onCLick'");
    publishRlView = view;
    // The debouncing listener ignores repeat clicks that come in too fast, so a double tap opens
    // the publish screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyShortVidioActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    publishRlView.setOnClickListener(null);
    publishRlView = null;
  }
}
