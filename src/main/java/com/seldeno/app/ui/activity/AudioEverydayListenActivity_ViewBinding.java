/*
 * Connects the annotated view fields of AudioEverydayListenActivity to views in its layout. It
 * forwards taps on the filter, share and back views to the activity's single onClick, which tells
 * them apart by id. unbind reverses this: it throws if called twice, clears every bound field and
 * removes the three click listeners.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.app.R;

public class AudioEverydayListenActivity_ViewBinding implements Unbinder {
  private AudioEverydayListenActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View tvFilter;

  private View ivShare;

  private View backRl;

  public AudioEverydayListenActivity_ViewBinding(AudioEverydayListenActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AudioEverydayListenActivity_ViewBinding(final AudioEverydayListenActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once, naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
    target.tvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'tvLearnCount'", TextView.class);
    target.ivAudioThumb = Utils.findRequiredViewAsType(source, R.id.iv_audio_thumb, "field 'ivAudioThumb'", ShapeableImageView.class);
    target.tvAudioCount = Utils.findRequiredViewAsType(source, R.id.tv_audio_count, "field 'tvAudioCount'", TextView.class);
    target.tvPlayAll = Utils.findRequiredViewAsType(source, R.id.tv_play_all, "field 'tvPlayAll'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Three listeners share one target method; onClick branches on the view id to decide whether
    // to filter, share or go back.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onClick'");
    tvFilter = view;
    // Debounced, so rapid repeated taps trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    backRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AudioEverydayListenActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAudioTitle = null;
    target.tvAlbumName = null;
    target.tvTeacherDesc = null;
    target.tvLearnCount = null;
    target.ivAudioThumb = null;
    target.tvAudioCount = null;
    target.tvPlayAll = null;
    target.appBarLayout = null;

    // Removing each listener drops the callback into the activity that the view would otherwise
    // keep holding.
    tvFilter.setOnClickListener(null);
    tvFilter = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
    backRl.setOnClickListener(null);
    backRl = null;
  }
}
