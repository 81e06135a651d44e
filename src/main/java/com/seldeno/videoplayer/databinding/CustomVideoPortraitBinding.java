/*
 * Holds typed references to the views of the custom_video_portrait layout, so callers can reach
 * them without repeated lookups. Either inflate method builds the layout and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent; when all are found, it passes them to the private constructor. The result never
 * changes after construction: every field is final and set once, and getRoot returns the
 * RelativeLayout that was bound.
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

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class CustomVideoPortraitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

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
   * Typed as ENDownloadView from the imported enviews library, so the element with ID loading must
   * be that class or a subclass of it; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * bind requires this SeekBar like every other field, so a layout without the progress ID cannot
   * be bound at all.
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

  private CustomVideoPortraitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ConstraintLayout clSpeed, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivVideoTv, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llSpeed, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvSpeedHigh, @NonNull TextView tvSpeedLargest,
      @NonNull TextView tvSpeedLow, @NonNull TextView tvSpeedNormal, @NonNull TextView tvSpeedQuick,
      @NonNull TextView tvVideoSpeed, @NonNull ImageView videoShareImg) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams, so the
    // root's layout_ attributes take effect only once the root is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the inflater returns the layout's own root
    // rather than the parent. The parent, when given, still supplies LayoutParams for that root.
    // Attaching is then done by hand below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.custom_video_portrait, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPortraitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When the block is left by break, it still names the view that
    // was missing, and the error path after the block reports that ID.
    int id;
    // Labeled block used as a single exit: any failed lookup jumps past the return to the shared
    // error path. For example, if back and back_tiny are found but cl_speed is not, id equals
    // R.id.cl_speed when control reaches the throw.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. The result type comes from the
      // variable, so a view of another class with this ID raises ClassCastException here instead
      // of the missing-ID error.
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

      // The cast requires the layout root itself to be a RelativeLayout; any other root type
      // throws ClassCastException even when every child is present.
      return new CustomVideoPortraitBinding((RelativeLayout) rootView, back, backTiny, clSpeed,
          current, fullscreen, ivVideoTv, layoutBottom, layoutTop, llSpeed, loading, lockScreen,
          previewLayout, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvSpeedHigh, tvSpeedLargest, tvSpeedLow, tvSpeedNormal, tvSpeedQuick, tvVideoSpeed,
          videoShareImg);
    }
    // getResourceName turns the missing numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers see the same exception type whichever lookup
    // failed, with only the message naming the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
