/*
 * Binds the custom_video_land layout to typed references for the root and its 27 required child
 * views. inflate builds the view tree and delegates to bind. bind looks up every child in a fixed
 * order before the private constructor stores them in final fields. Because construction happens
 * only after every lookup succeeds, code holding a binding can use any field without null checks.
 * The first absent id instead aborts with a NullPointerException whose message names that id.
 */
package com.seldeno.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.videoplayer.R;

import moe.codeest.enviews.ENDownloadView;

public final class CustomVideoLandBinding implements ViewBinding {
  /**
   * Holds the view bind was given, not a child found inside it. getRoot exposes it as the handle
   * for the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Typed as the androidx ConstraintLayout, so the view carrying R.id.cl_speed must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivVideoTv;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * Typed as ENDownloadView from the enviews library, so that library must be available to build
   * this class. The layout's loading view must also be of that type.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * A framework SeekBar, so callers reach its progress and listener methods directly without
   * casting.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * The tv_speed_* text views are kept as separate fields, and no reference to a shared container
   * is stored for them. bind checks them one by one in alphabetical id order: high, largest, low,
   * normal, quick.
   */
  @NonNull
  public final TextView tvSpeedHigh;

  @NonNull
  public final TextView tvSpeedLargest;

  @NonNull
  public final TextView tvSpeedLow;

  @NonNull
  public final TextView tvSpeedNormal;

  @NonNull
  public final TextView tvSpeedQuick;

  @NonNull
  public final TextView tvVideoSpeed;

  @NonNull
  public final ImageView videoShareImg;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null. It
   * stores the arguments without any further checks.
   */
  private CustomVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ConstraintLayout clSpeed, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivVideoTv,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llSpeed, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvSpeedHigh, @NonNull TextView tvSpeedLargest, @NonNull TextView tvSpeedLow,
      @NonNull TextView tvSpeedNormal, @NonNull TextView tvSpeedQuick, @NonNull TextView tvVideoSpeed,
      @NonNull ImageView videoShareImg) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.clSpeed = clSpeed;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivVideoTv = ivVideoTv;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llSpeed = llSpeed;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvSpeedHigh = tvSpeedHigh;
    this.tvSpeedLargest = tvSpeedLargest;
    this.tvSpeedLow = tvSpeedLow;
    this.tvSpeedNormal = tvSpeedNormal;
    this.tvSpeedQuick = tvSpeedQuick;
    this.tvVideoSpeed = tvVideoSpeed;
    this.videoShareImg = videoShareImg;
  }

  /**
   * Meets the ViewBinding contract by returning the exact root passed to bind, typed as
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static CustomVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so that
    // bind receives the new root and not the parent, which is what inflating with attach set to
    // true would return. attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.custom_video_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, since findViewById searches the root and its
   * descendants. If an id appears twice, whichever match the search returns first is used.
   */
  @NonNull
  public static CustomVideoLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, from back to video_share_img. Each one first writes
      // its id into id, so a break from any check leaves exactly that id for the error message.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      ConstraintLayout clSpeed = rootView.findViewById(id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_tv;
      ImageView ivVideoTv = rootView.findViewById(id);
      if (ivVideoTv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.loading;
      // findViewById is generic, so the cast to ENDownloadView happens at this assignment. If the
      // view is of another type, this throws ClassCastException rather than the
      // NullPointerException below.
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_speed_high;
      TextView tvSpeedHigh = rootView.findViewById(id);
      if (tvSpeedHigh == null) {
        break missingId;
      }

      id = R.id.tv_speed_largest;
      TextView tvSpeedLargest = rootView.findViewById(id);
      if (tvSpeedLargest == null) {
        break missingId;
      }

      id = R.id.tv_speed_low;
      TextView tvSpeedLow = rootView.findViewById(id);
      if (tvSpeedLow == null) {
        break missingId;
      }

      id = R.id.tv_speed_normal;
      TextView tvSpeedNormal = rootView.findViewById(id);
      if (tvSpeedNormal == null) {
        break missingId;
      }

      id = R.id.tv_speed_quick;
      TextView tvSpeedQuick = rootView.findViewById(id);
      if (tvSpeedQuick == null) {
        break missingId;
      }

      id = R.id.tv_video_speed;
      TextView tvVideoSpeed = rootView.findViewById(id);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      // The root is cast here without any lookup. A root that is not a RelativeLayout passes every
      // id check and then fails at this cast.
      return new CustomVideoLandBinding((RelativeLayout) rootView, back, backTiny, clSpeed, current,
          fullscreen, ivVideoTv, layoutBottom, layoutTop, llSpeed, loading, lockScreen,
          previewLayout, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvSpeedHigh, tvSpeedLargest, tvSpeedLow, tvSpeedNormal, tvSpeedQuick,
          tvVideoSpeed, videoShareImg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing R.id.total yields a message ending in id/total after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
