/*
 * Binds the activity_splash layout, which holds a ViewPager, a LinearLayout, two RelativeLayouts
 * and five plain views. Inflating always goes through bind. bind finds the nine required views by
 * id in order, throws naming the first id not found, and otherwise builds a holder of final fields
 * whose getRoot returns the RelativeLayout root.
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
import androidx.viewpager.widget.ViewPager;

import com.seldeno.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager fragmenAudioViewpager;

  @NonNull
  public final LinearLayout seleteLl;

  @NonNull
  public final RelativeLayout startAppRl;

  @NonNull
  public final RelativeLayout startRl;

  /**
   * view1 to view5 are typed only as View, so callers must cast them themselves to reach any
   * subtype methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Five View parameters sit side by side, so a swapped argument in bind would compile and bind
   * the wrong view without any error.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager fragmenAudioViewpager, @NonNull LinearLayout seleteLl,
      @NonNull RelativeLayout startAppRl, @NonNull RelativeLayout startRl, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.fragmenAudioViewpager = fragmenAudioViewpager;
    this.seleteLl = seleteLl;
    this.startAppRl = startAppRl;
    this.startRl = startRl;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, not the parent;
    // attaching follows below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ViewPager is looked up first, so if it and later ids are all missing, it is the one
      // named in the exception.
      id = R.id.fragmen_audio_viewpager;
      ViewPager fragmenAudioViewpager = rootView.findViewById(id);
      if (fragmenAudioViewpager == null) {
        break missingId;
      }

      id = R.id.selete_ll;
      LinearLayout seleteLl = rootView.findViewById(id);
      if (seleteLl == null) {
        break missingId;
      }

      id = R.id.start_app_rl;
      RelativeLayout startAppRl = rootView.findViewById(id);
      if (startAppRl == null) {
        break missingId;
      }

      id = R.id.start_rl;
      RelativeLayout startRl = rootView.findViewById(id);
      if (startRl == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the unchecked cast of rootView still fails
      // if the root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, fragmenAudioViewpager, seleteLl,
          startAppRl, startRl, view1, view2, view3, view4, view5);
    }
    // id still holds the lookup that broke out of the block, for example R.id.view3 when view1 and
    // view2 were found but view3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
