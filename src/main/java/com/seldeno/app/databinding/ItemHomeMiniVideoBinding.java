/*
 * Gives typed access to the item_home_mini_video layout, a LinearLayout root holding a thumbnail,
 * two RelativeLayouts, an inner LinearLayout and a title. Both inflate overloads feed the new root
 * to bind, which finds all five children by ID and only then builds the binding. The first missing
 * child stops it with an exception.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemHomeMiniVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivVideoThumb;

  /**
   * Looked up by ID rather than taken from the root.
   */
  @NonNull
  public final LinearLayout llMiniVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemHomeMiniVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivVideoThumb, @NonNull LinearLayout llMiniVideo,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout topBar,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoThumb = ivVideoThumb;
    this.llMiniVideo = llMiniVideo;
    this.rlVideo = rlVideo;
    this.topBar = topBar;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMiniVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_mini_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMiniVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run in field order. If the thumbnail exists but both rl_video and top_bar are
    // missing, rl_video is reported.
    missingId: {
      id = R.id.iv_video_thumb;
      RoundedImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_mini_video;
      LinearLayout llMiniVideo = rootView.findViewById(id);
      if (llMiniVideo == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new ItemHomeMiniVideoBinding((LinearLayout) rootView, ivVideoThumb, llMiniVideo,
          rlVideo, topBar, tvVideoTitle);
    }
    // id is the ID whose lookup just failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
