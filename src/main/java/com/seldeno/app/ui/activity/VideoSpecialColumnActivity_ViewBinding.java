/*
 * Binds VideoSpecialColumnActivity's layout views to its fields and sends clicks from the buy,
 * comment, collect and share layouts to the activity's onCLick. Each view is found by id in the
 * source view and checked against its field's class, failing at once if one is missing or
 * mistyped. The share layout is bound only for its click and has no field in the activity. unbind
 * clears all fields, detaches the four listeners and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.LandLayoutVideoSpecial;

public class VideoSpecialColumnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null guards against a second unbind.
   */
  private VideoSpecialColumnActivity target;

  /**
   * The four listener views are held here so unbind can detach them, including share_rl, which the
   * activity has no field for.
   */
  private View viewBuyRl;

  private View viewCollectRl;

  private View viewCommentRl;

  private View viewShareRl;

  public VideoSpecialColumnActivity_ViewBinding(VideoSpecialColumnActivity target) {
    // The window's decor view is the search root, so this binding must be created after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSpecialColumnActivity_ViewBinding(final VideoSpecialColumnActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the error raised when this id is missing or has the
    // wrong type.
    target.vidio_play_rl = Utils.findRequiredViewAsType(source, R.id.vidio_play_rl, "field 'vidio_play_rl'", RelativeLayout.class);
    // The layout must declare LandLayoutVideoSpecial at detail_player for the class check to pass.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mVideoPlayer'", LandLayoutVideoSpecial.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.audio_back_img, "field 'mBackImg'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.video_play_tablayout, "field 'mTablayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.course_title_tv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'course_title_tv'", TextView.class);
    target.course_desc_tv = Utils.findRequiredViewAsType(source, R.id.course_desc_tv, "field 'course_desc_tv'", TextView.class);
    target.study_number_tv = Utils.findRequiredViewAsType(source, R.id.study_number_tv, "field 'study_number_tv'", TextView.class);
    target.qishu_tv = Utils.findRequiredViewAsType(source, R.id.qishu_tv, "field 'qishu_tv'", TextView.class);
    target.qishuNumber_tv = Utils.findRequiredViewAsType(source, R.id.qishuNumber_tv, "field 'qishuNumber_tv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A single lookup supplies the field, the stored listener view and the click target.
    view = Utils.findRequiredView(source, R.id.buy_rl, "field 'buy_rl' and method 'onCLick'");
    target.buy_rl = Utils.castView(view, R.id.buy_rl, "field 'buy_rl'", RelativeLayout.class);
    viewBuyRl = view;
    // Rapid repeat clicks are filtered; all four clickable views share onCLick, which must tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.buy_tv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buy_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_rl, "field 'comment_rl' and method 'onCLick'");
    target.comment_rl = Utils.castView(view, R.id.comment_rl, "field 'comment_rl'", RelativeLayout.class);
    viewCommentRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The collect icon and count are plain fields; the enclosing collect_rl takes the clicks.
    target.collect_iv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collect_iv'", ImageView.class);
    target.collect_number_tv = Utils.findRequiredViewAsType(source, R.id.collect_number_tv, "field 'collect_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_rl, "field 'collect_rl' and method 'onCLick'");
    target.collect_rl = Utils.castView(view, R.id.collect_rl, "field 'collect_rl'", RelativeLayout.class);
    viewCollectRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.vidio_top_rl = Utils.findRequiredViewAsType(source, R.id.vidio_top_rl, "field 'vidio_top_rl'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Only a listener is bound here, so this view is reachable just through viewShareRl.
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    viewShareRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpecialColumnActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is marked cleared before the fields are nulled.
    this.target = null;

    target.vidio_play_rl = null;
    target.mVideoPlayer = null;
    target.appBarLayout = null;
    target.mBackImg = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.toolbar = null;
    target.course_title_tv = null;
    target.course_desc_tv = null;
    target.study_number_tv = null;
    target.qishu_tv = null;
    target.qishuNumber_tv = null;
    target.recyclerview = null;
    target.buy_rl = null;
    target.buy_tv = null;
    target.comment_rl = null;
    target.collect_iv = null;
    target.collect_number_tv = null;
    target.collect_rl = null;
    target.vidio_top_rl = null;
    target.title_tv = null;

    // unbind relies on the constructor having set all four listener views; each listener is
    // removed, which drops its captured reference to the activity.
    viewBuyRl.setOnClickListener(null);
    viewBuyRl = null;
    viewCommentRl.setOnClickListener(null);
    viewCommentRl = null;
    viewCollectRl.setOnClickListener(null);
    viewCollectRl = null;
    viewShareRl.setOnClickListener(null);
    viewShareRl = null;
  }
}
