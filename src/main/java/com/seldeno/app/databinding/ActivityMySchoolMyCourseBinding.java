/*
 * Wraps an inflated course screen in an object that holds typed references to its LinearLayout
 * root, its back area and its XTabLayout. Both inflate overloads build the view tree and pass it
 * to bind, which looks up each required id in order and throws for the first one that is absent.
 * bind can also be called on a tree that is already inflated.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public final class ActivityMySchoolMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final XTabLayout videoPlayTablayout;

  private ActivityMySchoolMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull XTabLayout videoPlayTablayout) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.videoPlayTablayout = videoPlayTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it while
    // leaving attachment to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_school_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolMyCourseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves the missing one in place for the
    // message; e.g. back_rl found but video_play_tablayout absent gives a message ending in the
    // full resource name of video_play_tablayout.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.video_play_tablayout;
      XTabLayout videoPlayTablayout = rootView.findViewById(id);
      if (videoPlayTablayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMySchoolMyCourseBinding((LinearLayout) rootView, backRl,
          videoPlayTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
