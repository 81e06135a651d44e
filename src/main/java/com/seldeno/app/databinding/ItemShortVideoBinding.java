/*
 * Binds R.layout.item_short_video, holding its card, share row, LandLayoutVideoShort player and
 * four text views as fields. Both inflate overloads build the tree and pass it to bind, which
 * looks the seven views up in the order of the fields and stops at the first missing one. That
 * failure becomes a NullPointerException naming the view's resource; success returns a new binding
 * whose getRoot is the LinearLayout root.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.vidio.LandLayoutVideoShort;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdVideo;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The lookup under short_video_play is cast to LandLayoutVideoShort, so a view of another type
   * under that id throws ClassCastException.
   */
  @NonNull
  public final LandLayoutVideoShort shortVideoPlay;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFavorCount;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private; bind calls it only once all seven lookups have succeeded.
   */
  private ItemShortVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cdVideo,
      @NonNull LinearLayout llShare, @NonNull LandLayoutVideoShort shortVideoPlay,
      @NonNull TextView tvCommentCount, @NonNull TextView tvFavorCount,
      @NonNull TextView tvPlayCount, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cdVideo = cdVideo;
    this.llShare = llShare;
    this.shortVideoPlay = shortVideoPlay;
    this.tvCommentCount = tvCommentCount;
    this.tvFavorCount = tvFavorCount;
    this.tvPlayCount = tvPlayCount;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so the parent can still supply layout params while
    // attaching is done by addView; a null parent with true throws there.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each break exits with id set to the view just missed; if tv_play_count is absent, the
    // message names tv_play_count and tv_video_title is never looked up.
    missingId: {
      id = R.id.cd_video;
      CardView cdVideo = (CardView) rootView.findViewById(id);
      if (cdVideo == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.short_video_play;
      LandLayoutVideoShort shortVideoPlay = (LandLayoutVideoShort) rootView.findViewById(id);
      if (shortVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_favor_count;
      TextView tvFavorCount = (TextView) rootView.findViewById(id);
      if (tvFavorCount == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = (TextView) rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemShortVideoBinding((LinearLayout) rootView, cdVideo, llShare, shortVideoPlay,
          tvCommentCount, tvFavorCount, tvPlayCount, tvVideoTitle);
    }
    // Turns the int id into its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
