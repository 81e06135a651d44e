/*
 * Binds the item_discover_short_vidio3 layout, whose root is a LinearLayout, to typed fields for
 * nine child views. The inflate overloads create the tree and defer to bind. bind finds each view
 * by ID in a fixed order and builds the instance only if all of them are present; otherwise it
 * reports the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemDiscoverShortVidio3Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivShopThumb;

  @NonNull
  public final RoundedImageView ivVideoThumb;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ImageView miniVideoPause;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Only bind calls this, after confirming each reference is non-null.
   */
  private ItemDiscoverShortVidio3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivShopThumb, @NonNull RoundedImageView ivVideoThumb,
      @NonNull ImageView ivZan, @NonNull ImageView miniVideoPause, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvShopName, @NonNull TextView tvTitle, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivShopThumb = ivShopThumb;
    this.ivVideoThumb = ivVideoThumb;
    this.ivZan = ivZan;
    this.miniVideoPause = miniVideoPause;
    this.rlVideo = rlVideo;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverShortVidio3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not created, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverShortVidio3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the new root; a non-null parent is still used to build its
    // layout params.
    View root = inflater.inflate(R.layout.item_discover_short_vidio3, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverShortVidio3Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById keeps it pointing at the last ID tried, which is the
    // missing one whenever a break exits the block.
    missingId: {
      id = R.id.iv_shop_thumb;
      RoundedImageView ivShopThumb = rootView.findViewById(id);
      if (ivShopThumb == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      RoundedImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.mini_video_pause;
      ImageView miniVideoPause = rootView.findViewById(id);
      if (miniVideoPause == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // All nine views were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemDiscoverShortVidio3Binding((LinearLayout) rootView, ivShopThumb, ivVideoThumb,
          ivZan, miniVideoPause, rlVideo, tvShopName, tvTitle, tvVideoDuration, tvZanCount);
    }
    // Example: if tv_title alone is absent, lookups stop after tv_shop_name succeeds and the
    // message names tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
