/*
 * Gives typed access to the views of the activity_offline_detail layout. Its RelativeLayout root
 * holds, among others, a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a
 * RecyclerView, two plain Views and many TextViews. Both inflate methods build the tree from that
 * layout and hand its root to bind. bind looks up thirty required descendants by id, stops at the
 * first one that is absent and reports its resource name. One field, itemRl, is never looked up:
 * it is set to the root itself, so it and getRoot always refer to the same object.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seldeno.app.R;

public final class ActivityOfflineDetailBinding implements ViewBinding {
  /**
   * Holds the same object as itemRl; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout aplayRl;

  @NonNull
  public final TextView aplayTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout buyRl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final TextView detailTv;

  /**
   * Typed as plain View, so the lookup accepts any widget that carries detail_v, and callers get
   * only View methods without a cast; leaveV below is handled the same way.
   */
  @NonNull
  public final View detailV;

  @NonNull
  public final CoordinatorLayout flActivity;

  @NonNull
  public final ImageView image;

  /**
   * Not found by id but set from the root view in bind, so it can never fail a lookup and always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final RelativeLayout leaveRl;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final View leaveV;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView ryPlan;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView shoolTv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final TextView yuanPriceTv;

  /**
   * In practice the root arrives twice, as rootView and as itemRl, because bind passes the same
   * RelativeLayout for both.
   */
  private ActivityOfflineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTv, @NonNull TextView addressTv, @NonNull RelativeLayout aplayRl,
      @NonNull TextView aplayTv, @NonNull AppBarLayout appBar, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout buyRl, @NonNull TextView cityTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout detailRl,
      @NonNull TextView detailTv, @NonNull View detailV, @NonNull CoordinatorLayout flActivity,
      @NonNull ImageView image, @NonNull RelativeLayout itemRl, @NonNull RelativeLayout leaveRl,
      @NonNull TextView leaveTv, @NonNull View leaveV, @NonNull LinearLayout llCity,
      @NonNull TextView priceTv, @NonNull RecyclerView ryPlan, @NonNull TextView serviceTv,
      @NonNull RelativeLayout shareRl, @NonNull TextView shoolTv, @NonNull TextView teacherTv,
      @NonNull TextView timerTv, @NonNull TextView titleTv, @NonNull LinearLayout topLl,
      @NonNull RelativeLayout topRl, @NonNull ImageView videoShareImg,
      @NonNull TextView yuanPriceTv) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.addressTv = addressTv;
    this.aplayRl = aplayRl;
    this.aplayTv = aplayTv;
    this.appBar = appBar;
    this.backRl = backRl;
    this.buyRl = buyRl;
    this.cityTv = cityTv;
    this.collapsingToolbar = collapsingToolbar;
    this.detailRl = detailRl;
    this.detailTv = detailTv;
    this.detailV = detailV;
    this.flActivity = flActivity;
    this.image = image;
    this.itemRl = itemRl;
    this.leaveRl = leaveRl;
    this.leaveTv = leaveTv;
    this.leaveV = leaveV;
    this.llCity = llCity;
    this.priceTv = priceTv;
    this.ryPlan = ryPlan;
    this.serviceTv = serviceTv;
    this.shareRl = shareRl;
    this.shoolTv = shoolTv;
    this.teacherTv = teacherTv;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.topRl = topRl;
    this.videoShareImg = videoShareImg;
    this.yuanPriceTv = yuanPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards gives the same result as
    // attaching during inflation. A true flag still needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_offline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this labelled block, skipping the constructor call. The code
    // after the block then reads id, which still holds the id of the lookup that failed.
    missingId: {
      id = R.id.activity_tv;
      // findViewById takes its target type from the variable it is assigned to. A view that
      // carries this id but has a different class therefore throws ClassCastException here instead
      // of producing null.
      TextView activityTv = rootView.findViewById(id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.aplay_rl;
      RelativeLayout aplayRl = rootView.findViewById(id);
      if (aplayRl == null) {
        break missingId;
      }

      id = R.id.aplay_tv;
      TextView aplayTv = rootView.findViewById(id);
      if (aplayTv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.buy_rl;
      RelativeLayout buyRl = rootView.findViewById(id);
      if (buyRl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detail_rl;
      RelativeLayout detailRl = rootView.findViewById(id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.detail_v;
      View detailV = rootView.findViewById(id);
      if (detailV == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      CoordinatorLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root must be a RelativeLayout, and any other root type
      // fails here with ClassCastException once the first fourteen lookups have passed. It leaves
      // id unchanged, so it does not affect which id a later failure reports.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.leave_rl;
      RelativeLayout leaveRl = rootView.findViewById(id);
      if (leaveRl == null) {
        break missingId;
      }

      id = R.id.leave_tv;
      TextView leaveTv = rootView.findViewById(id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.leave_v;
      View leaveV = rootView.findViewById(id);
      if (leaveV == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.ry_plan;
      RecyclerView ryPlan = rootView.findViewById(id);
      if (ryPlan == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.shool_tv;
      TextView shoolTv = rootView.findViewById(id);
      if (shoolTv == null) {
        break missingId;
      }

      id = R.id.teacher_tv;
      TextView teacherTv = rootView.findViewById(id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = rootView.findViewById(id);
      if (videoShareImg == null) {
        break missingId;
      }

      id = R.id.yuan_price_tv;
      TextView yuanPriceTv = rootView.findViewById(id);
      if (yuanPriceTv == null) {
        break missingId;
      }

      // itemRl is passed both as the root and as its own field, so those two arguments are one
      // object.
      return new ActivityOfflineDetailBinding(itemRl, activityTv, addressTv, aplayRl, aplayTv,
          appBar, backRl, buyRl, cityTv, collapsingToolbar, detailRl, detailTv, detailV,
          flActivity, image, itemRl, leaveRl, leaveTv, leaveV, llCity, priceTv, ryPlan, serviceTv,
          shareRl, shoolTv, teacherTv, timerTv, titleTv, topLl, topRl, videoShareImg, yuanPriceTv);
    }
    // Builds the message from the full resource name of the first missing id in lookup order, so a
    // layout missing several views reports only the earliest one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
