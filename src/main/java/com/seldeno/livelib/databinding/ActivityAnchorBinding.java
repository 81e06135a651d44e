/*
 * Holds typed references to the twenty-one child views of the activity_anchor layout plus its
 * ConstraintLayout root, so callers reach them through fields rather than repeated findViewById
 * calls. Instances come only from bind, which looks up every view and throws if one is absent.
 * Both inflate overloads build the view tree and then hand its root to bind. Because the
 * constructor is private and bind checks each lookup for null, every public field of a returned
 * binding refers to a view inside that tree.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.vcloud.video.render.NeteaseView;
import com.seldeno.livelib.R;

public final class ActivityAnchorBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is any other type fails with ClassCastException
   * before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageButton itnBack;

  @NonNull
  public final ImageButton itnExit;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivLens;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView ryChat;

  @NonNull
  public final RecyclerView ryFilter;

  @NonNull
  public final SeekBar seekBeauty;

  @NonNull
  public final SeekBar seekFilter;

  @NonNull
  public final Switch swAll;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvSeekBeautyValue;

  @NonNull
  public final TextView tvSeekFilterValue;

  @NonNull
  public final ShapeableImageView tvUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final NeteaseView videoLive;

  /**
   * Private so that bind is the only caller; it stores the references without checking them and
   * relies on bind having rejected every null.
   */
  private ActivityAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnStart,
      @NonNull ImageButton itnBack, @NonNull ImageButton itnExit, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivLens, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView ryChat, @NonNull RecyclerView ryFilter, @NonNull SeekBar seekBeauty,
      @NonNull SeekBar seekFilter, @NonNull Switch swAll, @NonNull TextView tvCountDown,
      @NonNull TextView tvNetwork, @NonNull TextView tvSeekBeautyValue,
      @NonNull TextView tvSeekFilterValue, @NonNull ShapeableImageView tvUserAvatar,
      @NonNull TextView tvUserName, @NonNull NeteaseView videoLive) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.itnBack = itnBack;
    this.itnExit = itnExit;
    this.ivBarrage = ivBarrage;
    this.ivBeauty = ivBeauty;
    this.ivLens = ivLens;
    this.llFilter = llFilter;
    this.llRight = llRight;
    this.rlToolbar = rlToolbar;
    this.ryChat = ryChat;
    this.ryFilter = ryFilter;
    this.seekBeauty = seekBeauty;
    this.seekFilter = seekFilter;
    this.swAll = swAll;
    this.tvCountDown = tvCountDown;
    this.tvNetwork = tvNetwork;
    this.tvSeekBeautyValue = tvSeekBeautyValue;
    this.tvSeekFilterValue = tvSeekFilterValue;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserName = tvUserName;
    this.videoLive = videoLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so the caller passes this to setContentView or a
    // parent to show the bound views.
    return rootView;
  }

  @NonNull
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root's layout params
    // for that parent type, and leaves attaching to the next step. Callers that pass
    // attachToParent true must supply a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths get the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Each step assigns id before calling findViewById, so a break leaves id holding the view that
    // failed. The checks run top to bottom, so if both itn_back and sw_all were absent, only
    // itn_back would be reported.
    missingId: {
      id = R.id.btn_start;
      MaterialButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.itn_back;
      ImageButton itnBack = rootView.findViewById(id);
      if (itnBack == null) {
        break missingId;
      }

      id = R.id.itn_exit;
      ImageButton itnExit = rootView.findViewById(id);
      if (itnExit == null) {
        break missingId;
      }

      id = R.id.iv_barrage;
      ImageView ivBarrage = rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_lens;
      ImageView ivLens = rootView.findViewById(id);
      if (ivLens == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.ry_chat;
      RecyclerView ryChat = rootView.findViewById(id);
      if (ryChat == null) {
        break missingId;
      }

      id = R.id.ry_filter;
      RecyclerView ryFilter = rootView.findViewById(id);
      if (ryFilter == null) {
        break missingId;
      }

      id = R.id.seek_beauty;
      SeekBar seekBeauty = rootView.findViewById(id);
      if (seekBeauty == null) {
        break missingId;
      }

      id = R.id.seek_filter;
      SeekBar seekFilter = rootView.findViewById(id);
      if (seekFilter == null) {
        break missingId;
      }

      id = R.id.sw_all;
      Switch swAll = rootView.findViewById(id);
      if (swAll == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = rootView.findViewById(id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_seek_beauty_value;
      TextView tvSeekBeautyValue = rootView.findViewById(id);
      if (tvSeekBeautyValue == null) {
        break missingId;
      }

      id = R.id.tv_seek_filter_value;
      TextView tvSeekFilterValue = rootView.findViewById(id);
      if (tvSeekFilterValue == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      ShapeableImageView tvUserAvatar = rootView.findViewById(id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // video_live is the last lookup; getting past it means all twenty-one ids resolved within
      // rootView's subtree.
      id = R.id.video_live;
      NeteaseView videoLive = rootView.findViewById(id);
      if (videoLive == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the rootView field and
      // getRoot's return type.
      return new ActivityAnchorBinding((ConstraintLayout) rootView, btnStart, itnBack, itnExit,
          ivBarrage, ivBeauty, ivLens, llFilter, llRight, rlToolbar, ryChat, ryFilter, seekBeauty,
          seekFilter, swAll, tvCountDown, tvNetwork, tvSeekBeautyValue, tvSeekFilterValue,
          tvUserAvatar, tvUserName, videoLive);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the view, and it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
