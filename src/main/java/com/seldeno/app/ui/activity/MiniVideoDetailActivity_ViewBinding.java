/*
 * Binds the video detail screen's pager, refresh layout and back icon to the activity's fields by
 * view id, and sets them back to null on unbind. Each lookup is required, so a layout without one
 * of these ids fails when binding runs.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class MiniVideoDetailActivity_ViewBinding implements Unbinder {
  private MiniVideoDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MiniVideoDetailActivity_ViewBinding(MiniVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiniVideoDetailActivity_ViewBinding(MiniVideoDetailActivity target, View source) {
    this.target = target;

    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MiniVideoDetailActivity target = this.target;
    // Unbind works only once: the first call nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager2 = null;
    target.mRefreshLayout = null;
    target.ivBack = null;
  }
}
