/*
 * Gives typed access to the twelve child views of the item_audio_listen layout, whose root is a
 * ConstraintLayout. The two inflate overloads build the tree from that layout and both end in
 * bind. bind also accepts a tree made by other code: it looks up each child by id, stops at the
 * first one not found, and otherwise hands all twelve plus the cast root to the private
 * constructor. Callers then read the public final fields instead of calling findViewById
 * themselves, and getRoot hands the root to whatever hosts the item.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemAudioListenBinding implements ViewBinding {
  /**
   * Set only by bind, from the view it was given; getRoot returns it so the host can add or
   * recycle the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once construction finishes, because bind builds an instance only
   * after every lookup returned a view.
   */
  @NonNull
  public final RelativeLayout currentLearnRl;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llColumnNode;

  @NonNull
  public final RelativeLayout shitingRl;

  @NonNull
  public final TextView tryViewTitleTv;

  @NonNull
  public final TextView tvAudioDate;

  @NonNull
  public final TextView tvAudioSee;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvColumnNoodeTitle;

  @NonNull
  public final TextView tvLearnProgress;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way in, which keeps the all-non-null rule for every field.
   */
  private ItemAudioListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout currentLearnRl, @NonNull ImageView ivPlayState,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llColumnNode,
      @NonNull RelativeLayout shitingRl, @NonNull TextView tryViewTitleTv,
      @NonNull TextView tvAudioDate, @NonNull TextView tvAudioSee, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvColumnNoodeTitle, @NonNull TextView tvLearnProgress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.currentLearnRl = currentLearnRl;
    this.ivPlayState = ivPlayState;
    this.llBottomInfo = llBottomInfo;
    this.llColumnNode = llColumnNode;
    this.shitingRl = shitingRl;
    this.tryViewTitleTv = tryViewTitleTv;
    this.tvAudioDate = tvAudioDate;
    this.tvAudioSee = tvAudioSee;
    this.tvAudioTitle = tvAudioTitle;
    this.tvColumnNoodeTitle = tvColumnNoodeTitle;
    this.tvLearnProgress = tvLearnProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root then has no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemAudioListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root instead of
    // parent; that root is what bind expects. addView below does the attaching when asked, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_audio_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioListenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding the failing id;
    // with twelve checks in this order, a layout missing both iv_play_state and tv_time reports
    // only iv_play_state.
    missingId: {
      id = R.id.current_learn_rl;
      RelativeLayout currentLearnRl = rootView.findViewById(id);
      if (currentLearnRl == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = rootView.findViewById(id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = rootView.findViewById(id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_column_node;
      LinearLayout llColumnNode = rootView.findViewById(id);
      if (llColumnNode == null) {
        break missingId;
      }

      id = R.id.shiting_rl;
      RelativeLayout shitingRl = rootView.findViewById(id);
      if (shitingRl == null) {
        break missingId;
      }

      id = R.id.tryView_title_tv;
      TextView tryViewTitleTv = rootView.findViewById(id);
      if (tryViewTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_date;
      TextView tvAudioDate = rootView.findViewById(id);
      if (tvAudioDate == null) {
        break missingId;
      }

      id = R.id.tv_audio_see;
      TextView tvAudioSee = rootView.findViewById(id);
      if (tvAudioSee == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_column_noode_title;
      TextView tvColumnNoodeTitle = rootView.findViewById(id);
      if (tvColumnNoodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress;
      TextView tvLearnProgress = rootView.findViewById(id);
      if (tvLearnProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast to ConstraintLayout throws ClassCastException if the
      // given root is some other view type.
      return new ItemAudioListenBinding((ConstraintLayout) rootView, currentLearnRl, ivPlayState,
          llBottomInfo, llColumnNode, shitingRl, tryViewTitleTv, tvAudioDate, tvAudioSee,
          tvAudioTitle, tvColumnNoodeTitle, tvLearnProgress, tvTime);
    }
    // Resolves the missing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
