/*
 * Binds the view_content_scrolling_offline layout. It looks up a ViewPager under the same
 * fragmen_audio_viewpager ID as the content-scrolling binding but inflates its own layout
 * resource. The tree built by inflate goes to bind, which returns a binding only if the pager is
 * found under a RelativeLayout root, and otherwise throws.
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
 * A view binding for {@code R.layout.view_content_scrolling_offline}
 */
public final class ViewContentScrollingOfflineBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager fragmenAudioViewpager;

  private ViewContentScrollingOfflineBinding(@NonNull RelativeLayout rootView,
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
  public static ViewContentScrollingOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentScrollingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching happens below, so the
    // binding's root is never the parent.
    View root = inflater.inflate(R.layout.view_content_scrolling_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentScrollingOfflineBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragmen_audio_viewpager;
      ViewPager fragmenAudioViewpager = rootView.findViewById(id);
      if (fragmenAudioViewpager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the pager was
      // found.
      return new ViewContentScrollingOfflineBinding((RelativeLayout) rootView, fragmenAudioViewpager);
    }
    // The only lookup is the pager, so the message always names the fragmen_audio_viewpager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
