/*
 * Fills MyDynamicStateActivity's refresh layout and list fields from its view tree and routes
 * clicks on the publish view to onCLick; unbind nulls the fields and removes that listener.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MyDynamicStateActivity_ViewBinding implements Unbinder {
  private MyDynamicStateActivity target;

  private View publishRlView;

  public MyDynamicStateActivity_ViewBinding(MyDynamicStateActivity target) {
    // The window's decor view is searched, so every bound id must be in the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDynamicStateActivity_ViewBinding(final MyDynamicStateActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or of another type; the quoted name labels that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publish_rl, "method 'onCLick'");
    publishRlView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so one tap does not start
    // PublishPictureActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicStateActivity target = this.target;
    // A second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The view is kept only so its listener can be removed here, which stops that listener keeping
    // the activity reachable after unbind.
    publishRlView.setOnClickListener(null);
    publishRlView = null;
  }
}
