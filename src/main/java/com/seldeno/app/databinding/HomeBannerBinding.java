/*
 * Exposes the home_banner layout's Banner and its indicator LinearLayout, both under a
 * RelativeLayout root. bind finds banner_indicator first and fragment_home_banner second, and
 * constructs the holder only after both are found. inflate just builds the tree, attaches it when
 * asked, and delegates to bind.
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

import com.seldeno.app.R;
import com.youth.banner.Banner;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final Banner fragmentHomeBanner;

  private HomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerIndicator, @NonNull Banner fragmentHomeBanner) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.fragmentHomeBanner = fragmentHomeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = (LinearLayout) rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_home_banner;
      // If this view is the missing one, the error names fragment_home_banner because id was set
      // just above.
      Banner fragmentHomeBanner = (Banner) rootView.findViewById(id);
      if (fragmentHomeBanner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even though
      // both children were found.
      return new HomeBannerBinding((RelativeLayout) rootView, bannerIndicator, fragmentHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
