/*
 * Binds the activity_live_audience layout, whose root is a CoordinatorLayout, to typed fields for
 * its screen_tv and video_play children. inflate creates the layout and hands it to bind. bind
 * checks screen_tv first and then video_play, and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.videoplayer.CustomVideoPlay;
import com.seldeno.videoplayer.bottomsheet.TVScreenView;

public final class ActivityLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TVScreenView screenTv;

  @NonNull
  public final CustomVideoPlay videoPlay;

  private ActivityLiveAudienceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TVScreenView screenTv, @NonNull CustomVideoPlay videoPlay) {
    this.rootView = rootView;
    this.screenTv = screenTv;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_audience, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudienceBinding bind(@NonNull View rootView) {
    int id;
    // If screen_tv is missing, video_play is never looked up, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.screen_tv;
      TVScreenView screenTv = rootView.findViewById(id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.video_play;
      CustomVideoPlay videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // CoordinatorLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityLiveAudienceBinding((CoordinatorLayout) rootView, screenTv, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
