/*
 * Looks up each annotated view of PdfColumnDetailActivity by id under a root view and stores it in
 * the matching field. It also routes clicks on share_rl to onCLick. All lookups happen in the
 * constructor, so a missing view fails there. unbind sets every field to null, detaches the click
 * listener and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PdfColumnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is what makes a second unbind throw.
   */
  private PdfColumnDetailActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View shareRlView;

  public PdfColumnDetailActivity_ViewBinding(PdfColumnDetailActivity target) {
    // Defaults the search root to the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public PdfColumnDetailActivity_ViewBinding(final PdfColumnDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has a different view type; the description
    // string names the field in that error.
    target.vidio_play_rl = Utils.findRequiredViewAsType(source, R.id.vidio_play_rl, "field 'vidio_play_rl'", RelativeLayout.class);
    target.image_background_iv = Utils.findRequiredViewAsType(source, R.id.image_background_iv, "field 'image_background_iv'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.audio_back_img, "field 'mBackImg'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.video_play_tablayout, "field 'mTablayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.video_share_img = Utils.findRequiredViewAsType(source, R.id.video_share_img, "field 'video_share_img'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.course_title_tv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'course_title_tv'", TextView.class);
    target.course_desc_tv = Utils.findRequiredViewAsType(source, R.id.course_desc_tv, "field 'course_desc_tv'", TextView.class);
    target.study_number_tv = Utils.findRequiredViewAsType(source, R.id.study_number_tv, "field 'study_number_tv'", TextView.class);
    target.qishu_tv = Utils.findRequiredViewAsType(source, R.id.qishu_tv, "field 'qishu_tv'", TextView.class);
    target.cover_imag_rl = Utils.findRequiredViewAsType(source, R.id.cover_imag_rl, "field 'cover_imag_rl'", RelativeLayout.class);
    target.statusHeight_rl = Utils.findRequiredViewAsType(source, R.id.statusHeight_rl, "field 'statusHeight_rl'", RelativeLayout.class);
    target.rlBuyControl = Utils.findRequiredViewAsType(source, R.id.rl_buy_control, "field 'rlBuyControl'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_price_old, "field 'llPriceOld'", LinearLayout.class);
    // Only share_rl is wired to onCLick here.
    View view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    shareRlView = view;
    // The debouncing listener filters rapid repeat clicks before calling onCLick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PdfColumnDetailActivity target = this.target;
    // Guards against a second unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidio_play_rl = null;
    target.image_background_iv = null;
    target.appBarLayout = null;
    target.mBackImg = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.toolbar = null;
    target.video_share_img = null;
    target.title_tv = null;
    target.course_title_tv = null;
    target.course_desc_tv = null;
    target.study_number_tv = null;
    target.qishu_tv = null;
    target.cover_imag_rl = null;
    target.statusHeight_rl = null;
    target.rlBuyControl = null;
    target.llMember = null;
    target.llPriceOld = null;

    // Removing the listener drops the anonymous class that holds the activity.
    shareRlView.setOnClickListener(null);
    shareRlView = null;
  }
}
