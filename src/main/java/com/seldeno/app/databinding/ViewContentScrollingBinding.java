/*
 * Binds the view_content_scrolling layout, whose RelativeLayout root must contain a ViewPager
 * under the fragmen_audio_viewpager ID. The tree is built by inflate and passed to bind, which
 * either returns a binding holding the pager and the root or throws, naming the absent ID.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.app.R;

/**
 * A view binding for {@code R.layout.view_content_scrolling}
 */
public final class ViewContentScrollingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Final, so it keeps pointing at the pager bind found, even if the tree changes later.
   */
  @NonNull
  public final ViewPager fragmenAudioViewpager;

  private ViewContentScrollingBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager fragmenAudioViewpager) {
    this.rootView = rootView;
    this.fragmenAudioViewpager = fragmenAudioViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; addView below attaches it only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentScrollingBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragmen_audio_viewpager;
      ViewPager fragmenAudioViewpager = rootView.findViewById(id);
      if (fragmenAudioViewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewContentScrollingBinding((RelativeLayout) rootView, fragmenAudioViewpager);
    }
    // Only one lookup exists, so id always holds R.id.fragmen_audio_viewpager at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
