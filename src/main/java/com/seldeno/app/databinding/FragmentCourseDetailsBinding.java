/*
 * Binds the fragment_course_details layout, a NestedScrollView root that contains an X5WebView
 * with id audio_introduce_web. bind checks for that web view, reuses the root as the
 * nestedScrollView field, and builds the binding. The inflate overloads create the view tree and
 * then call bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.X5WebView;

public final class FragmentCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final X5WebView audioIntroduceWeb;

  /**
   * Refers to the root view, not a nested child, and is identical to what getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentCourseDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull X5WebView audioIntroduceWeb, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.audioIntroduceWeb = audioIntroduceWeb;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with false the caller receives a detached root and
      // must add it itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.audio_introduce_web;
      X5WebView audioIntroduceWeb = rootView.findViewById(id);
      if (audioIntroduceWeb == null) {
        break missingId;
      }

      // Cast after the web view lookup, so a root that is not a NestedScrollView fails here with
      // ClassCastException only once audio_introduce_web is present.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      return new FragmentCourseDetailsBinding((NestedScrollView) rootView, audioIntroduceWeb,
          nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
