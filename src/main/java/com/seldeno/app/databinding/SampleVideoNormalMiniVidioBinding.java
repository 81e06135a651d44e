/*
 * Holds typed references to the eleven child views of the sample_video_normal_mini_vidio layout,
 * whose root must be a RelativeLayout. Compared with SampleVideoNormalBinding it has no back,
 * current, fullscreen, layout_bottom, layout_top, progress, title, total or share views. inflate
 * builds the view tree and passes its root to bind, which checks each id in order and throws
 * NullPointerException naming the first one that finds no view; otherwise it returns a binding
 * whose final fields never change.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

import moe.codeest.enviews.ENDownloadView;

public final class SampleVideoNormalMiniVidioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView gotoLoginTv;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout loginHintFl;

  @NonNull
  public final RelativeLayout previewLayout;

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

  /**
   * Only bind calls this, and only once all eleven lookups have returned non-null views.
   */
  private SampleVideoNormalMiniVidioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTiny, @NonNull TextView gotoLoginTv, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull FrameLayout loginHintFl,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.gotoLoginTv = gotoLoginTv;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.loginHintFl = loginHintFl;
    this.previewLayout = previewLayout;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleVideoNormalMiniVidioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes produce no LayoutParams and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoNormalMiniVidioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.sample_video_normal_mini_vidio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleVideoNormalMiniVidioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the block by break means a lookup failed; returning from inside it is the only
    // success path.
    missingId: {
      id = R.id.back_tiny;
      // A view with this id but another class fails the cast implied by the assignment with
      // ClassCastException, before the null check.
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      // Order matters for the report: when several ids are missing, only the earliest one checked
      // is named.
      id = R.id.goto_login_tv;
      TextView gotoLoginTv = rootView.findViewById(id);
      if (gotoLoginTv == null) {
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

      id = R.id.login_hint_fl;
      FrameLayout loginHintFl = rootView.findViewById(id);
      if (loginHintFl == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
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

      // ClassCastException here if the layout's root element is not a RelativeLayout.
      return new SampleVideoNormalMiniVidioBinding((RelativeLayout) rootView, backTiny,
          gotoLoginTv, loading, lockScreen, loginHintFl, previewLayout, smallClose, start,
          surfaceContainer, thumb, thumbImage);
    }
    // id still holds the failed lookup; a missing thumb, for example, gives a message ending in
    // id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
