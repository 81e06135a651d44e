/*
 * Binds the activity_audience_live layout: a CoordinatorLayout root and eighteen child views,
 * mixing framework widgets, a Material TabLayout, a ViewPager and the project's DanmakuView,
 * TVScreenView and CustomVideoPlay. inflate builds the tree and delegates to bind, and bind is the
 * only route to an instance, so each field is known to be non-null once the binding exists. bind
 * checks the views one at a time in a fixed order and stops at the first absent id, reporting it
 * by resource name.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeno.livelib.R;
import com.seldeno.livelib.widget.danmakuview.ui.DanmakuView;
import com.seldeno.videoplayer.CustomVideoPlay;
import com.seldeno.videoplayer.bottomsheet.TVScreenView;

public final class ActivityAudienceLiveBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind's cast requires the layout root to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DanmakuView barrageView;

  @NonNull
  public final ConstraintLayout clReplay;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llControlMember;

  @NonNull
  public final LinearLayout llControlPrice;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llPriceOld;

  /**
   * Found by ll_root but a separate ConstraintLayout from rootView, since the root is a
   * CoordinatorLayout and a lookup landing on the root would fail the cast at assignment.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TVScreenView screenTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOriginalCost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final CustomVideoPlay videoReplay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after checking each argument, so no null reaches these fields.
   */
  private ActivityAudienceLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DanmakuView barrageView, @NonNull ConstraintLayout clReplay,
      @NonNull ImageView ivReward, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llControlMember, @NonNull LinearLayout llControlPrice,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llPriceOld,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llService, @NonNull TVScreenView screenTv, @NonNull TabLayout tabLayout,
      @NonNull TextView tvOriginalCost, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull CustomVideoPlay videoReplay, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.clReplay = clReplay;
    this.ivReward = ivReward;
    this.llBottom = llBottom;
    this.llControlMember = llControlMember;
    this.llControlPrice = llControlPrice;
    this.llMember = llMember;
    this.llPriceOld = llPriceOld;
    this.llRoot = llRoot;
    this.llSchool = llSchool;
    this.llService = llService;
    this.screenTv = screenTv;
    this.tabLayout = tabLayout;
    this.tvOriginalCost = tvOriginalCost;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.videoReplay = videoReplay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudienceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller wants attaching, so the inflater only uses
    // parent for layout params; addView then attaches explicitly, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_audience_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudienceLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The block exits in one of two ways: through the return once all eighteen lookups succeed, or
    // through a break that leaves id set to the first failed lookup.
    missingId: {
      id = R.id.barrage_view;
      DanmakuView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.cl_replay;
      ConstraintLayout clReplay = rootView.findViewById(id);
      if (clReplay == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_control_member;
      LinearLayout llControlMember = rootView.findViewById(id);
      if (llControlMember == null) {
        break missingId;
      }

      id = R.id.ll_control_price;
      LinearLayout llControlPrice = rootView.findViewById(id);
      if (llControlPrice == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_price_old;
      LinearLayout llPriceOld = rootView.findViewById(id);
      if (llPriceOld == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ConstraintLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TVScreenView screenTv = rootView.findViewById(id);
      if (screenTv == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this one is camelCase; the R.id name has to match the
      // layout's id exactly or the lookup returns null and bind throws.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_original_cost;
      TextView tvOriginalCost = rootView.findViewById(id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      // The player view is required like the rest; a layout variant without video_replay cannot be
      // bound by this class.
      id = R.id.video_replay;
      CustomVideoPlay videoReplay = rootView.findViewById(id);
      if (videoReplay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a wrong root type surfaces only
      // once every child lookup has passed.
      return new ActivityAudienceLiveBinding((CoordinatorLayout) rootView, barrageView, clReplay,
          ivReward, llBottom, llControlMember, llControlPrice, llMember, llPriceOld, llRoot,
          llSchool, llService, screenTv, tabLayout, tvOriginalCost, tvPrice, tvPriceOld, videoReplay,
          viewPager);
    }
    // getResourceName gives the id's package:type/name form, for example the view_pager entry when
    // that lookup failed, making the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
