/*
 * Binds the pop_share_bitmap layout: a ConstraintLayout root with eight children found by id,
 * among them a Banner, two ImageViews and four RelativeLayouts. Inflation passes the parent only
 * for layout params, and attaching is a separate step. bind runs the eight lookups in a fixed
 * order and returns the binding only when all of them succeed; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.youth.banner.Banner;

/**
 * Each public field is final and non-null once an instance exists, because the only constructor is
 * called after every lookup has succeeded.
 */
public final class PopShareBitmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final RelativeLayout cancleShareRl;

  @NonNull
  public final Banner fragmentHomeBanner;

  @NonNull
  public final ImageView pyqIv;

  @NonNull
  public final RelativeLayout pyqRl;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ImageView weixIv;

  @NonNull
  public final RelativeLayout weixinRl;

  /**
   * The parameter order matches the lookup order in bind, from bannerIndicator to weixinRl.
   */
  private PopShareBitmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerIndicator, @NonNull RelativeLayout cancleShareRl,
      @NonNull Banner fragmentHomeBanner, @NonNull ImageView pyqIv, @NonNull RelativeLayout pyqRl,
      @NonNull RelativeLayout rlShare, @NonNull ImageView weixIv,
      @NonNull RelativeLayout weixinRl) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.cancleShareRl = cancleShareRl;
    this.fragmentHomeBanner = fragmentHomeBanner;
    this.pyqIv = pyqIv;
    this.pyqRl = pyqRl;
    this.rlShare = rlShare;
    this.weixIv = weixIv;
    this.weixinRl = weixinRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value the ConstraintLayout
    // root even when the view is attached.
    View root = inflater.inflate(R.layout.pop_share_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBitmapBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // The lookups run in alphabetical order of their ids, so a failure names the first missing id
    // in that order.
    missingId: {
      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cancle_share_rl;
      RelativeLayout cancleShareRl = rootView.findViewById(id);
      if (cancleShareRl == null) {
        break missingId;
      }

      // The view at fragment_home_banner must be a Banner, or the assignment throws a
      // ClassCastException instead of breaking out.
      id = R.id.fragment_home_banner;
      Banner fragmentHomeBanner = rootView.findViewById(id);
      if (fragmentHomeBanner == null) {
        break missingId;
      }

      id = R.id.pyq_iv;
      ImageView pyqIv = rootView.findViewById(id);
      if (pyqIv == null) {
        break missingId;
      }

      id = R.id.pyq_rl;
      RelativeLayout pyqRl = rootView.findViewById(id);
      if (pyqRl == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.weix_iv;
      ImageView weixIv = rootView.findViewById(id);
      if (weixIv == null) {
        break missingId;
      }

      id = R.id.weixin_rl;
      RelativeLayout weixinRl = rootView.findViewById(id);
      if (weixinRl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopShareBitmapBinding((ConstraintLayout) rootView, bannerIndicator, cancleShareRl,
          fragmentHomeBanner, pyqIv, pyqRl, rlShare, weixIv, weixinRl);
    }
    // If, for example, pyq_rl is the first id missing, id was last set to it, and rl_share,
    // weix_iv and weixin_rl are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
