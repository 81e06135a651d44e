/*
 * Wires Home2Fragment's index layout, tab strip and pager fields to views in an inflated layout
 * through ButterKnife, and clears them again on unbind.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public class Home2Fragment_ViewBinding implements Unbinder {
  private Home2Fragment target;

  public Home2Fragment_ViewBinding(Home2Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.appIndexLayout = Utils.findRequiredViewAsType(source, R.id.ll_app_index, "field 'appIndexLayout'", LinearLayout.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_app_index, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_app_index, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Home2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIndexLayout = null;
    target.xTabLayout = null;
    target.viewPager = null;
  }
}
