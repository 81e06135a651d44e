/*
 * Binds the short-video screen's layout to typed fields. These include a tab row of two
 * LinearLayout/TextView pairs, a TabLayout, a ViewPager2, an arrow image, and a nested toolbar
 * binding. The tree is inflated from R.layout.activity_short_video and its root passed to bind.
 * bind resolves eight IDs in order and either returns a full instance or throws at the first
 * failure.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.seldeno.app.R;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTabHot;

  @NonNull
  public final LinearLayout llTabNew;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Exposes the included toolbar through its own binding, so the toolbar's children are reached
   * via this object's fields.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityShortVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTabHot, @NonNull LinearLayout llTabNew, @NonNull TabLayout tabLayout,
      @NonNull ViewToolbarLayoutBinding toolbar, @NonNull TextView tvTabHot,
      @NonNull TextView tvTabNew, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTabHot = llTabHot;
    this.llTabNew = llTabNew;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. If attachToParent is true, the next line
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so after a break, id names the first view that was
      // not found.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tab_hot;
      LinearLayout llTabHot = rootView.findViewById(id);
      if (llTabHot == null) {
        break missingId;
      }

      id = R.id.ll_tab_new;
      LinearLayout llTabNew = rootView.findViewById(id);
      if (llTabNew == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is then wrapped by its own binding rather
      // than cast.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs mid-sequence, so any exception it raises propagates before
      // tv_tab_hot and the later IDs are looked up.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_tab_hot;
      TextView tvTabHot = rootView.findViewById(id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_new;
      TextView tvTabNew = rootView.findViewById(id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShortVideoBinding((CoordinatorLayout) rootView, ivArrow, llTabHot,
          llTabNew, tabLayout, binding_toolbar, tvTabHot, tvTabNew, viewpager);
    }
    // This is reached only through a break, so id names a view that findViewById returned null
    // for; getResourceName shows it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
