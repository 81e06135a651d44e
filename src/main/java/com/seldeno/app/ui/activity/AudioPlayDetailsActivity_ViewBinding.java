/*
 * Connects the audio details layout to AudioPlayDetailsActivity through ButterKnife. The
 * constructor looks up each required view under the source root, stores it into the activity's
 * fields and attaches a debounced click listener to twelve views. All twelve listeners forward to
 * the single target.onClick(View) handler. Those twelve views are also kept in this class's own
 * fields so unbind can detach their listeners later. unbind may run only once, after construction;
 * it clears the activity's view fields and the listeners so the activity no longer holds the view
 * tree.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.IndicatorSeekBar;

/**
 * Implements ButterKnife's Unbinder so the activity can release its views through unbind.
 */
public class AudioPlayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private AudioPlayDetailsActivity target;

  /**
   * Each View field below holds a view that received a click listener, including views the
   * activity has no field for, so unbind can still reach them.
   */
  private View audioPlayerStartBtnView;

  private View audioPlayerPreviousRlView;

  private View audioPlayerNextRlView;

  private View radioPlayerListNumberLlView;

  private View concernedTvView;

  private View commentRlView;

  private View collectRlView;

  private View radioRetreat5IvView;

  private View radioOnward5IvView;

  private View radioPlayerSpeedLlView;

  private View audioBackRlView;

  private View videoShareRlView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window; the content view must already be set or the required lookups throw.
   */
  public AudioPlayDetailsActivity_ViewBinding(AudioPlayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; each listener calls
   * target.onClick(v), leaving onClick to tell the views apart by v's id.
   */
  public AudioPlayDetailsActivity_ViewBinding(final AudioPlayDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view across the lookup, the cast and the listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the given class.
    target.mThumbBgImg = Utils.findRequiredViewAsType(source, R.id.audio_thumb_bg_img, "field 'mThumbBgImg'", RoundedImageView.class);
    target.mThumbImg = Utils.findRequiredViewAsType(source, R.id.audio_thumb_img, "field 'mThumbImg'", RoundedImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.audio_progressbar, "field 'mProgressbar'", IndicatorSeekBar.class);
    // A clickable view that also has an activity field takes two steps: findRequiredView fetches
    // the untyped view and castView checks its type, so the same instance fills the field and is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.audio_player_start_btn, "field 'audio_player_start_btn' and method 'onClick'");
    target.audio_player_start_btn = Utils.castView(view, R.id.audio_player_start_btn, "field 'audio_player_start_btn'", ImageView.class);
    audioPlayerStartBtnView = view;
    // ButterKnife's debouncing drops a click that arrives on any debounced view before the
    // re-enable task posted after the previous click has run, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_previous_rl, "field 'audio_player_previous_rl' and method 'onClick'");
    target.audio_player_previous_rl = Utils.castView(view, R.id.audio_player_previous_rl, "field 'audio_player_previous_rl'", RelativeLayout.class);
    audioPlayerPreviousRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This button is stored without a listener of its own; the click for this control is wired on
    // audio_player_previous_rl instead.
    target.audio_player_previous_btn = Utils.findRequiredViewAsType(source, R.id.audio_player_previous_btn, "field 'audio_player_previous_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_player_next_rl, "field 'audio_player_next_rl' and method 'onClick'");
    target.audio_player_next_rl = Utils.castView(view, R.id.audio_player_next_rl, "field 'audio_player_next_rl'", RelativeLayout.class);
    audioPlayerNextRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.audio_player_next_btn = Utils.findRequiredViewAsType(source, R.id.audio_player_next_btn, "field 'audio_player_next_btn'", ImageView.class);
    target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    target.chapter_iv = Utils.findRequiredViewAsType(source, R.id.chapter_iv, "field 'chapter_iv'", ImageView.class);
    // radio_player_list_number_ll follows the same field-plus-listener pattern, while speed_tv and
    // chapter_iv just above are stored without listeners.
    view = Utils.findRequiredView(source, R.id.radio_player_list_number_ll, "field 'radio_player_list_number_ll' and method 'onClick'");
    target.radio_player_list_number_ll = Utils.castView(view, R.id.radio_player_list_number_ll, "field 'radio_player_list_number_ll'", LinearLayout.class);
    radioPlayerListNumberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmenAudioTablayout = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_tablayout, "field 'fragmenAudioTablayout'", XTabLayout.class);
    target.audioViewpager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'audioViewpager'", ViewPager.class);
    target.audio_back_icon_back_img = Utils.findRequiredViewAsType(source, R.id.audio_back_icon_back_img, "field 'audio_back_icon_back_img'", ImageView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.audio_back_img, "field 'mBackImg'", ImageView.class);
    target.video_share_img = Utils.findRequiredViewAsType(source, R.id.video_share_img, "field 'video_share_img'", ImageView.class);
    target.item_image_rounded = Utils.findRequiredViewAsType(source, R.id.item_image_rounded, "field 'item_image_rounded'", ImageView.class);
    target.course_title_tv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'course_title_tv'", TextView.class);
    target.study_number_tv = Utils.findRequiredViewAsType(source, R.id.study_number_tv, "field 'study_number_tv'", TextView.class);
    target.qishu_tv = Utils.findRequiredViewAsType(source, R.id.qishu_tv, "field 'qishu_tv'", TextView.class);
    // concerned_tv is a TextView but is made clickable exactly like the layout containers around
    // it.
    view = Utils.findRequiredView(source, R.id.concerned_tv, "field 'concerned_tv' and method 'onClick'");
    target.concerned_tv = Utils.castView(view, R.id.concerned_tv, "field 'concerned_tv'", TextView.class);
    concernedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_rl, "field 'comment_rl' and method 'onClick'");
    target.comment_rl = Utils.castView(view, R.id.comment_rl, "field 'comment_rl'", RelativeLayout.class);
    commentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collect_iv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collect_iv'", ImageView.class);
    target.collect_number_tv = Utils.findRequiredViewAsType(source, R.id.collect_number_tv, "field 'collect_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_rl, "field 'collect_rl' and method 'onClick'");
    target.collect_rl = Utils.castView(view, R.id.collect_rl, "field 'collect_rl'", RelativeLayout.class);
    collectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.audio_title_tv = Utils.findRequiredViewAsType(source, R.id.audio_title_tv, "field 'audio_title_tv'", TextView.class);
    target.course_detile_rl = Utils.findRequiredViewAsType(source, R.id.course_detile_rl, "field 'course_detile_rl'", RelativeLayout.class);
    target.statusHeight_rl = Utils.findRequiredViewAsType(source, R.id.statusHeight_rl, "field 'statusHeight_rl'", RelativeLayout.class);
    target.rlBuyControl = Utils.findRequiredViewAsType(source, R.id.rl_buy_control, "field 'rlBuyControl'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_price_old, "field 'llPriceOld'", LinearLayout.class);
    // The remaining five views have no activity field, so the description names only the method
    // and the view is reachable afterwards solely through the field set next.
    view = Utils.findRequiredView(source, R.id.radio_retreat_5_iv, "method 'onClick'");
    radioRetreat5IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_onward_5_iv, "method 'onClick'");
    radioOnward5IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_player_speed_ll, "method 'onClick'");
    radioPlayerSpeedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_back_rl, "method 'onClick'");
    audioBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share_rl, "method 'onClick'");
    videoShareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the binding; a second call throws because the first one nulls target.
   */
  @Override
  public void unbind() {
    AudioPlayDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so any later call fails the check above even if one of the
    // following steps throws.
    this.target = null;

    // Resets each view field that the constructor filled, in the same order, so the activity no
    // longer references the view tree.
    target.mThumbBgImg = null;
    target.mThumbImg = null;
    target.mTitleTv = null;
    target.mProgressbar = null;
    target.audio_player_start_btn = null;
    target.audio_player_previous_rl = null;
    target.audio_player_previous_btn = null;
    target.audio_player_next_rl = null;
    target.audio_player_next_btn = null;
    target.speed_tv = null;
    target.chapter_iv = null;
    target.radio_player_list_number_ll = null;
    target.item_rl = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.fragmenAudioTablayout = null;
    target.audioViewpager = null;
    target.audio_back_icon_back_img = null;
    target.mBackImg = null;
    target.video_share_img = null;
    target.item_image_rounded = null;
    target.course_title_tv = null;
    target.study_number_tv = null;
    target.qishu_tv = null;
    target.concerned_tv = null;
    target.comment_rl = null;
    target.collect_iv = null;
    target.collect_number_tv = null;
    target.collect_rl = null;
    target.audio_title_tv = null;
    target.course_detile_rl = null;
    target.statusHeight_rl = null;
    target.rlBuyControl = null;
    target.llMember = null;
    target.llPriceOld = null;

    // Removing each listener drops the anonymous object that captures the activity before the
    // field is nulled; these calls assume the constructor completed, since a field left null here
    // would throw.
    audioPlayerStartBtnView.setOnClickListener(null);
    audioPlayerStartBtnView = null;
    audioPlayerPreviousRlView.setOnClickListener(null);
    audioPlayerPreviousRlView = null;
    audioPlayerNextRlView.setOnClickListener(null);
    audioPlayerNextRlView = null;
    radioPlayerListNumberLlView.setOnClickListener(null);
    radioPlayerListNumberLlView = null;
    concernedTvView.setOnClickListener(null);
    concernedTvView = null;
    commentRlView.setOnClickListener(null);
    commentRlView = null;
    collectRlView.setOnClickListener(null);
    collectRlView = null;
    radioRetreat5IvView.setOnClickListener(null);
    radioRetreat5IvView = null;
    radioOnward5IvView.setOnClickListener(null);
    radioOnward5IvView = null;
    radioPlayerSpeedLlView.setOnClickListener(null);
    radioPlayerSpeedLlView = null;
    audioBackRlView.setOnClickListener(null);
    audioBackRlView = null;
    videoShareRlView.setOnClickListener(null);
    videoShareRlView = null;
  }
}
