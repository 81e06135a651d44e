/*
 * Holds typed references to seventeen views of the sample_video_normal_video layout under a
 * RelativeLayout root, among them closeIv, startPlayIv, titleLl and the RelativeLayouts vidioItem
 * and vidioRl. Both inflate methods finish in bind, which resolves the ids one by one and
 * constructs the object only after all seventeen are found. The first missing id aborts with a
 * NullPointerException that names it. Fields are final and assigned once in the private
 * constructor, so each binding stays tied to the views it was built from.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Unlike SampleVideoNormalShortVidioBinding, this class has no back, fullscreen, progress,
 * layoutTop, layoutBottom or share view. Code written against one binding cannot read those fields
 * from the other.
 */
public final class SampleVideoNormalVideoBinding implements ViewBinding {
  /**
   * Root view handed to bind, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView current;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startPlayIv;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout vidioItem;

  @NonNull
  public final RelativeLayout vidioRl;

  private SampleVideoNormalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTiny, @NonNull ImageView closeIv, @NonNull TextView current,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull ImageView startPlayIv,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull LinearLayout titleLl,
      @NonNull TextView total, @NonNull RelativeLayout vidioItem, @NonNull RelativeLayout vidioRl) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.closeIv = closeIv;
    this.current = current;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.smallClose = smallClose;
    this.start = start;
    this.startPlayIv = startPlayIv;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.titleLl = titleLl;
    this.total = total;
    this.vidioItem = vidioItem;
    this.vidioRl = vidioRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleVideoNormalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed as attachToRoot so the inflater returns this layout's own root rather than
    // the parent. Attaching, if requested, follows on the next lines.
    View root = inflater.inflate(R.layout.sample_video_normal_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleVideoNormalVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is tried in the listed order, from back_tiny to vidio_rl. Only the first absent one
    // is reported.
    missingId: {
      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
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

      id = R.id.startPlay_iv;
      ImageView startPlayIv = rootView.findViewById(id);
      if (startPlayIv == null) {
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

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.vidio_item;
      RelativeLayout vidioItem = rootView.findViewById(id);
      if (vidioItem == null) {
        break missingId;
      }

      id = R.id.vidio_rl;
      RelativeLayout vidioRl = rootView.findViewById(id);
      if (vidioRl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new SampleVideoNormalVideoBinding((RelativeLayout) rootView, backTiny, closeIv,
          current, loading, lockScreen, previewLayout, smallClose, start, startPlayIv,
          surfaceContainer, thumb, thumbImage, title, titleLl, total, vidioItem, vidioRl);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking R.id.close_iv but having back_tiny gives a message ending in close_iv's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
