/*
 * Binds the fragment_short_video layout, whose root must be a ConstraintLayout, to its
 * SmartRefreshLayout and RecyclerView. inflate loads the layout and passes the root to bind. bind
 * looks up refreshLayout and then ry_short_video within that root, throws with the first id not
 * found, and creates the instance only when both are present, so both fields are non-null.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and its checks cover
 * every field.
 */
public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryShortVideo;

  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryShortVideo) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ryShortVideo = ryShortVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_short_video;
      RecyclerView ryShortVideo = rootView.findViewById(id);
      if (ryShortVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; otherwise a ClassCastException
      // is thrown.
      return new FragmentShortVideoBinding((ConstraintLayout) rootView, refreshLayout,
          ryShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
