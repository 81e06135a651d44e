/*
 * Binds the fragment_discover layout, a LinearLayout root containing two RelativeLayouts, an
 * XTabLayout, a TextView and a plain View. bind searches the tree for all five ids in declaration
 * order and returns the binding only if each is present. The two inflate overloads build the tree
 * and delegate to bind. The root is cast to LinearLayout only after every lookup succeeds.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final XTabLayout fragmenAudioTablayout;

  @NonNull
  public final RelativeLayout rlStatusbar;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as a plain View, so its id resolves whatever widget type the layout puts there.
   */
  @NonNull
  public final View view1;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull XTabLayout fragmenAudioTablayout, @NonNull RelativeLayout rlStatusbar,
      @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.fragmenAudioTablayout = fragmenAudioTablayout;
    this.rlStatusbar = rlStatusbar;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup is independent of the others; the order only decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.fragmen_audio_tablayout;
      // The assignment casts findViewById's result to XTabLayout, so a different widget under
      // fragmen_audio_tablayout throws ClassCastException instead of reaching the null check.
      XTabLayout fragmenAudioTablayout = rootView.findViewById(id);
      if (fragmenAudioTablayout == null) {
        break missingId;
      }

      id = R.id.rl_statusbar;
      RelativeLayout rlStatusbar = rootView.findViewById(id);
      if (rlStatusbar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all five null checks pass; the root is cast here, so a root of another
      // type throws ClassCastException at this point.
      return new FragmentDiscoverBinding((LinearLayout) rootView, backRl, fragmenAudioTablayout,
          rlStatusbar, titleTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
