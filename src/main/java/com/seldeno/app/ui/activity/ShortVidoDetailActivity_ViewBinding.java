/*
 * Binds ShortVidoDetailActivity's fields, including the custom video player view, to views under a
 * source view, and sends clicks from seven views to the activity's onClick. Lookups and casts run
 * in the order written and each one is required, so a missing id or a wrong view type throws
 * during construction. Three of the clickable views (user image, follow area, comment area) are
 * also stored as activity fields; the other four are held only here. unbind clears the activity's
 * fields, then detaches each listener, and throws if called again.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.vidio.LandLayoutVideoShortDetail;

public class ShortVidoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as already cleared.
   */
  private ShortVidoDetailActivity target;

  /**
   * Each of the seven View fields keeps one clickable view so unbind can remove its listener,
   * including the views the activity holds no field for.
   */
  private View viewUserImag;

  private View viewUserisFocusRl;

  private View viewCommentRl;

  private View viewZanCountLl;

  private View viewLeaveRl;

  private View viewDetailRl;

  private View viewShareRl;

  public ShortVidoDetailActivity_ViewBinding(ShortVidoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortVidoDetailActivity_ViewBinding(final ShortVidoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.vidio_play_rl = Utils.findRequiredViewAsType(source, R.id.vidio_play_rl, "field 'vidio_play_rl'", RelativeLayout.class);
    // The cast checks against LandLayoutVideoShortDetail, so the view at detail_player must be
    // that class or a subclass.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mVideoPlayer'", LandLayoutVideoShortDetail.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
    // user_imag is found once as a View and cast to RoundedImageView for the field, and that same
    // instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.user_imag, "field 'user_imag' and method 'onClick'");
    target.user_imag = Utils.castView(view, R.id.user_imag, "field 'user_imag'", RoundedImageView.class);
    viewUserImag = view;
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // handled. Every listener here forwards to the single onClick, which must branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.creat_titme_tv = Utils.findRequiredViewAsType(source, R.id.creat_titme_tv, "field 'creat_titme_tv'", TextView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.zan_tv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    target.zanCount_iv = Utils.findRequiredViewAsType(source, R.id.zanCount_iv, "field 'zanCount_iv'", ImageView.class);
    target.userisFocus_tv = Utils.findRequiredViewAsType(source, R.id.userisFocus_tv, "field 'userisFocus_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userisFocus_rl, "field 'userisFocus_rl' and method 'onClick'");
    target.userisFocus_rl = Utils.castView(view, R.id.userisFocus_rl, "field 'userisFocus_rl'", RelativeLayout.class);
    viewUserisFocusRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_rl, "field 'comment_rl' and method 'onClick'");
    target.comment_rl = Utils.castView(view, R.id.comment_rl, "field 'comment_rl'", RelativeLayout.class);
    viewCommentRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.leave_tv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leave_tv'", TextView.class);
    target.leave_number_tv = Utils.findRequiredViewAsType(source, R.id.leave_number_tv, "field 'leave_number_tv'", TextView.class);
    // leave_v and detail_v are plain View fields, so they are fetched without a type cast.
    target.leave_v = Utils.findRequiredView(source, R.id.leave_v, "field 'leave_v'");
    target.detail_tv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detail_tv'", TextView.class);
    target.detail_v = Utils.findRequiredView(source, R.id.detail_v, "field 'detail_v'");
    // zanCount_ll, leave_rl, detail_rl and share_rl are wired to onClick only and get no activity
    // field.
    view = Utils.findRequiredView(source, R.id.zanCount_ll, "method 'onClick'");
    viewZanCountLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_rl, "method 'onClick'");
    viewLeaveRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_rl, "method 'onClick'");
    viewDetailRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onClick'");
    viewShareRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVidoDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching the cleared fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidio_play_rl = null;
    target.mVideoPlayer = null;
    target.appBarLayout = null;
    target.mViewPager = null;
    target.user_imag = null;
    target.user_name_tv = null;
    target.creat_titme_tv = null;
    target.item_title = null;
    target.zan_tv = null;
    target.zanCount_iv = null;
    target.userisFocus_tv = null;
    target.userisFocus_rl = null;
    target.comment_rl = null;
    target.leave_tv = null;
    target.leave_number_tv = null;
    target.leave_v = null;
    target.detail_tv = null;
    target.detail_v = null;

    // Removing the listeners drops the anonymous classes that capture the final target, so the
    // views no longer refer back to the activity.
    viewUserImag.setOnClickListener(null);
    viewUserImag = null;
    viewUserisFocusRl.setOnClickListener(null);
    viewUserisFocusRl = null;
    viewCommentRl.setOnClickListener(null);
    viewCommentRl = null;
    viewZanCountLl.setOnClickListener(null);
    viewZanCountLl = null;
    viewLeaveRl.setOnClickListener(null);
    viewLeaveRl = null;
    viewDetailRl.setOnClickListener(null);
    viewDetailRl = null;
    viewShareRl.setOnClickListener(null);
    viewShareRl = null;
  }
}
