/*
 * Looks up MineCollectActivity's tab layout, pager and tab container by ID, assigns them to its
 * fields, and clears them on unbind.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public class MineCollectActivity_ViewBinding implements Unbinder {
  private MineCollectActivity target;

  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    // Views are found in the activity's decor view, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectActivity_ViewBinding(MineCollectActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.fragmenAudioTablayout = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_tablayout, "field 'fragmenAudioTablayout'", XTabLayout.class);
    target.audioViewpager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'audioViewpager'", ViewPager.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTabLayout, "field 'xTabLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCollectActivity target = this.target;
    // Unbinding twice throws; the target is released before its fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmenAudioTablayout = null;
    target.audioViewpager = null;
    target.xTabLayout = null;
  }
}
