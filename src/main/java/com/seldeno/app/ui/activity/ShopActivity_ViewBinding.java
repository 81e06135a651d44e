/*
 * Binds ShopActivity's view fields to views found under a source view and wires five clickable
 * views to the activity's onCLick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content must already be set. Every lookup
 * is required: a missing id or a view of the wrong type makes construction throw, and the quoted
 * field or method text appears in the error message. unbind may run only once per instance.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.seldeno.app.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second call can be detected.
   */
  private ShopActivity target;

  /**
   * These five View fields keep the clickable views so unbind can detach their listeners. Four of
   * them (collect, share, img and VIP button) have no matching field on the activity.
   */
  private View viewTvVipBought;

  private View viewCollectRl;

  private View viewShareRl;

  private View viewImgRl;

  private View viewBtnButVip;

  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in the order written, so if a required view is missing, the exception
   * stops binding and the later fields stay unset.
   */
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmenAudioTablayout = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_tablayout, "field 'fragmenAudioTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'viewPager'", ViewPager.class);
    target.shop_share_img = Utils.findRequiredViewAsType(source, R.id.shop_share_img, "field 'shop_share_img'", ImageView.class);
    target.shop_collect_img = Utils.findRequiredViewAsType(source, R.id.shop_collect_img, "field 'shop_collect_img'", ImageView.class);
    target.shop_back_img = Utils.findRequiredViewAsType(source, R.id.shop_back_img, "field 'shop_back_img'", ImageView.class);
    target.shop_title_tv = Utils.findRequiredViewAsType(source, R.id.shop_title_tv, "field 'shop_title_tv'", TextView.class);
    target.backImgPath_iv = Utils.findRequiredViewAsType(source, R.id.backImgPath_iv, "field 'backImgPath_iv'", ImageView.class);
    target.shopName_tv = Utils.findRequiredViewAsType(source, R.id.shopName_tv, "field 'shopName_tv'", TextView.class);
    target.introduce_tv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduce_tv'", TextView.class);
    target.totalClickCount_tv = Utils.findRequiredViewAsType(source, R.id.totalClickCount_tv, "field 'totalClickCount_tv'", TextView.class);
    target.focusPerson_tv = Utils.findRequiredViewAsType(source, R.id.focusPerson_tv, "field 'focusPerson_tv'", TextView.class);
    target.subscribeNum_tv = Utils.findRequiredViewAsType(source, R.id.subscribeNum_tv, "field 'subscribeNum_tv'", TextView.class);
    target.userisFocus_tv = Utils.findRequiredViewAsType(source, R.id.userisFocus_tv, "field 'userisFocus_tv'", TextView.class);
    target.userisFocus_rl = Utils.findRequiredViewAsType(source, R.id.userisFocus_rl, "field 'userisFocus_rl'", RelativeLayout.class);
    target.renzheng_iv = Utils.findRequiredViewAsType(source, R.id.renzheng_iv, "field 'renzheng_iv'", ImageView.class);
    target.statusHeight_rl = Utils.findRequiredViewAsType(source, R.id.statusHeight_rl, "field 'statusHeight_rl'", RelativeLayout.class);
    target.rlVipTip = Utils.findRequiredViewAsType(source, R.id.rl_vip_tip, "field 'rlVipTip'", RelativeLayout.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    // tv_vip_bought is both a field and a click target. It is looked up once as a plain View and
    // cast separately, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_vip_bought, "field 'tvVipBought' and method 'onCLick'");
    target.tvVipBought = Utils.castView(view, R.id.tv_vip_bought, "field 'tvVipBought'", TextView.class);
    viewTvVipBought = view;
    // The debounced listener drops a click that arrives while an earlier one is still being
    // handled. All five listeners call the same onCLick, which must tell the views apart by the id
    // of the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // For ids bound only to the method, the message names just the method; there is no cast and no
    // activity field.
    view = Utils.findRequiredView(source, R.id.collect_rl, "method 'onCLick'");
    viewCollectRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    viewShareRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rl, "method 'onCLick'");
    viewImgRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_but_vip, "method 'onCLick'");
    viewBtnButVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // The local copy is taken before this.target is cleared, so the fields below can still be
    // reached, while a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of these activity fields reads null.
    target.appBarLayout = null;
    target.toolbar = null;
    target.fragmenAudioTablayout = null;
    target.viewPager = null;
    target.shop_share_img = null;
    target.shop_collect_img = null;
    target.shop_back_img = null;
    target.shop_title_tv = null;
    target.backImgPath_iv = null;
    target.shopName_tv = null;
    target.introduce_tv = null;
    target.totalClickCount_tv = null;
    target.focusPerson_tv = null;
    target.subscribeNum_tv = null;
    target.userisFocus_tv = null;
    target.userisFocus_rl = null;
    target.renzheng_iv = null;
    target.statusHeight_rl = null;
    target.rlVipTip = null;
    target.tvVipPrice = null;
    target.tvVipBought = null;

    // Each anonymous listener captures the final target. Removing it stops the view from pointing
    // back at the activity, and then the stored view is released.
    viewTvVipBought.setOnClickListener(null);
    viewTvVipBought = null;
    viewCollectRl.setOnClickListener(null);
    viewCollectRl = null;
    viewShareRl.setOnClickListener(null);
    viewShareRl = null;
    viewImgRl.setOnClickListener(null);
    viewImgRl = null;
    viewBtnButVip.setOnClickListener(null);
    viewBtnButVip = null;
  }
}
