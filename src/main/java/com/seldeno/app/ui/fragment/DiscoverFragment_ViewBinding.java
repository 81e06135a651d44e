/*
 * Binds the tab layout, pager, title text and status-bar container of DiscoverFragment to views by
 * id. findRequiredViewAsType throws when a view is missing or has another type, so a layout
 * lacking any of the four ids fails at bind time. unbind clears all four fields and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.fragmenAudioTablayout = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_tablayout, "field 'fragmenAudioTablayout'", XTabLayout.class);
    target.audioViewpager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'audioViewpager'", ViewPager.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_statusbar, "field 'rlStatusBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmenAudioTablayout = null;
    target.audioViewpager = null;
    target.title_tv = null;
    target.rlStatusBar = null;
  }
}
