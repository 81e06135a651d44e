/*
 * Holds typed references to the views of the sample_video_normal_short_vidio_a layout, whose root
 * must be a RelativeLayout. It binds the same twenty ids as SampleVideoNormalBinding except
 * video_share_rl. Either inflate overload creates the view tree and passes its root to bind, which
 * looks the ids up in a fixed order. The first lookup that finds nothing becomes a
 * NullPointerException naming that resource. When every lookup succeeds, the private constructor
 * stores the views in final fields that never change afterwards.
 */
package com.seldeno.app.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

import moe.codeest.enviews.ENDownloadView;

public final class SampleVideoNormalShortVidioABinding implements ViewBinding {
  /**
   * Exposed only through getRoot; stored as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView gotoLoginTv;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout loginHintFl;

  @NonNull
  public final RelativeLayout previewLayout;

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
  public final ImageView videoShareImg;

  /**
   * Private, so no instance exists without passing all twenty null checks; arguments follow bind's
   * lookup order.
   */
  private SampleVideoNormalShortVidioABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull TextView gotoLoginTv,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout loginHintFl, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull ImageView videoShareImg) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.gotoLoginTv = gotoLoginTv;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.loginHintFl = loginHintFl;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.videoShareImg = videoShareImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root given to bind; when made by inflate(inflater) it has no parent yet and the caller
    // must attach it.
    return rootView;
  }

  @NonNull
  public static SampleVideoNormalShortVidioABinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no LayoutParams from its layout_ attributes and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoNormalShortVidioABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; the parent, if any, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.sample_video_normal_short_vidio_a, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SampleVideoNormalShortVidioABinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block; success returns from inside it, so the throw
    // below is reached only on a miss.
    missingId: {
      id = R.id.back;
      // findViewById looks through rootView and its descendants; a matching id on a view of
      // another class throws ClassCastException at this assignment instead of reaching the null
      // check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The search ends at the first miss, so with back_tiny and total both missing only back_tiny
      // is reported.
      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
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

      id = R.id.goto_login_tv;
      TextView gotoLoginTv = rootView.findViewById(id);
      if (gotoLoginTv == null) {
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

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      // A root element other than RelativeLayout fails this cast with ClassCastException after all
      // lookups passed.
      return new SampleVideoNormalShortVidioABinding((RelativeLayout) rootView, back, backTiny,
          current, fullscreen, gotoLoginTv, layoutBottom, layoutTop, loading, lockScreen,
          loginHintFl, previewLayout, progress, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total, videoShareImg);
    }
    // id holds the failed lookup; getResourceName gives package:type/entry, so a missing
    // video_share_img yields a message ending in id/video_share_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
