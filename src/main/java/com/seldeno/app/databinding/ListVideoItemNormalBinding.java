/*
 * Binds the list_video_item_normal layout: a FrameLayout root with one SampleCoverVideo child
 * found by id. The inflate overloads pass their result to bind, which either returns both views or
 * throws a NullPointerException that names video_item_player.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.vidio.SampleCoverVideo;

public final class ListVideoItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SampleCoverVideo, so the view at this id must be of that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ListVideoItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view stays the layout root and can be added
    // by the caller or by the check below.
    View root = inflater.inflate(R.layout.list_video_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNormalBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, leave the block with its id.
    int id;
    // Only one lookup is made, so a failure can only ever report video_item_player.
    missingId: {
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other type throws a ClassCastException.
      return new ListVideoItemNormalBinding((FrameLayout) rootView, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
