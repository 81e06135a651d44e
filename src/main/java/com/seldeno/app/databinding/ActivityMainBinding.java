/*
 * Binds the activity_main layout, whose root is a FrameLayout. inflate creates the tree and hands
 * the root to bind. bind checks nineteen IDs in a fixed order: a bottom navigation view, two
 * containers, five RelativeLayout sections, an ImageView and TextView pair for each section, and a
 * final line view. The first ID that is not found stops the scan and is reported by name. Unlike
 * the other fields, acitivity is not looked up by ID; it reuses the root, so the binding carries
 * twenty public views for nineteen lookups.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldeno.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not resolved by ID: bind assigns the same FrameLayout that backs rootView, so acitivity and
   * getRoot() return one object.
   */
  @NonNull
  public final FrameLayout acitivity;

  /**
   * From the Material components library; the view under bottom_navigation must be a
   * BottomNavigationView or bind fails on assignment.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A child FrameLayout distinct from the root, found by the fragment_container ID.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Five RelativeLayout fields follow, each with a same-named ImageView and TextView pair further
   * down, all resolved separately by ID.
   */
  @NonNull
  public final RelativeLayout mainLayoutDiscover;

  @NonNull
  public final RelativeLayout mainLayoutHome;

  @NonNull
  public final RelativeLayout mainLayoutMine;

  @NonNull
  public final RelativeLayout mainLayoutOffline;

  @NonNull
  public final RelativeLayout mainLayoutSchool;

  @NonNull
  public final ImageView mainModelDiscoverImg;

  @NonNull
  public final TextView mainModelDiscoverTv;

  @NonNull
  public final ImageView mainModelHomeImg;

  @NonNull
  public final TextView mainModelHomeTv;

  @NonNull
  public final ImageView mainModelMineImg;

  @NonNull
  public final TextView mainModelMineTv;

  @NonNull
  public final ImageView mainModelOfflineImg;

  @NonNull
  public final TextView mainModelOfflineTv;

  @NonNull
  public final ImageView mainModelSchoolImg;

  @NonNull
  public final TextView mainModelSchoolTv;

  /**
   * Typed as plain View, so any widget under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every argument has passed a null check in bind; rootView and acitivity receive the
   * same reference.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout acitivity,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout mainLayoutDiscover,
      @NonNull RelativeLayout mainLayoutHome, @NonNull RelativeLayout mainLayoutMine,
      @NonNull RelativeLayout mainLayoutOffline, @NonNull RelativeLayout mainLayoutSchool,
      @NonNull ImageView mainModelDiscoverImg, @NonNull TextView mainModelDiscoverTv,
      @NonNull ImageView mainModelHomeImg, @NonNull TextView mainModelHomeTv,
      @NonNull ImageView mainModelMineImg, @NonNull TextView mainModelMineTv,
      @NonNull ImageView mainModelOfflineImg, @NonNull TextView mainModelOfflineTv,
      @NonNull ImageView mainModelSchoolImg, @NonNull TextView mainModelSchoolTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.acitivity = acitivity;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.llBottom = llBottom;
    this.mainLayoutDiscover = mainLayoutDiscover;
    this.mainLayoutHome = mainLayoutHome;
    this.mainLayoutMine = mainLayoutMine;
    this.mainLayoutOffline = mainLayoutOffline;
    this.mainLayoutSchool = mainLayoutSchool;
    this.mainModelDiscoverImg = mainModelDiscoverImg;
    this.mainModelDiscoverTv = mainModelDiscoverTv;
    this.mainModelHomeImg = mainModelHomeImg;
    this.mainModelHomeTv = mainModelHomeTv;
    this.mainModelMineImg = mainModelMineImg;
    this.mainModelMineTv = mainModelMineTv;
    this.mainModelOfflineImg = mainModelOfflineImg;
    this.mainModelOfflineTv = mainModelOfflineTv;
    this.mainModelSchoolImg = mainModelSchoolImg;
    this.mainModelSchoolTv = mainModelSchoolTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root instead of parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the ID that was not found.
    int id;
    missingId: {
      // Both locals are casts of the same root, one for the private root and one for acitivity. A
      // root that is not a FrameLayout throws ClassCastException here, before any ID is checked,
      // so that failure never reaches the missing-ID message.
      FrameLayout rootView2 = (FrameLayout) rootView;
      FrameLayout acitivity = (FrameLayout) rootView;

      // Lookups start here and run top to bottom. Example: if main_layout_mine is absent, the
      // first five succeed, id stays at R.id.main_layout_mine, and the eleven IDs after it are
      // never searched.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_layout_discover;
      RelativeLayout mainLayoutDiscover = rootView.findViewById(id);
      if (mainLayoutDiscover == null) {
        break missingId;
      }

      id = R.id.main_layout_home;
      RelativeLayout mainLayoutHome = rootView.findViewById(id);
      if (mainLayoutHome == null) {
        break missingId;
      }

      id = R.id.main_layout_mine;
      RelativeLayout mainLayoutMine = rootView.findViewById(id);
      if (mainLayoutMine == null) {
        break missingId;
      }

      id = R.id.main_layout_offline;
      RelativeLayout mainLayoutOffline = rootView.findViewById(id);
      if (mainLayoutOffline == null) {
        break missingId;
      }

      id = R.id.main_layout_school;
      RelativeLayout mainLayoutSchool = rootView.findViewById(id);
      if (mainLayoutSchool == null) {
        break missingId;
      }

      // The image and text lookups run in alphabetical order by section name (discover, home,
      // mine, offline, school), not in the order the layout sections were checked above.
      id = R.id.main_model_discover_img;
      ImageView mainModelDiscoverImg = rootView.findViewById(id);
      if (mainModelDiscoverImg == null) {
        break missingId;
      }

      id = R.id.main_model_discover_tv;
      TextView mainModelDiscoverTv = rootView.findViewById(id);
      if (mainModelDiscoverTv == null) {
        break missingId;
      }

      id = R.id.main_model_home_img;
      ImageView mainModelHomeImg = rootView.findViewById(id);
      if (mainModelHomeImg == null) {
        break missingId;
      }

      id = R.id.main_model_home_tv;
      TextView mainModelHomeTv = rootView.findViewById(id);
      if (mainModelHomeTv == null) {
        break missingId;
      }

      id = R.id.main_model_mine_img;
      ImageView mainModelMineImg = rootView.findViewById(id);
      if (mainModelMineImg == null) {
        break missingId;
      }

      id = R.id.main_model_mine_tv;
      TextView mainModelMineTv = rootView.findViewById(id);
      if (mainModelMineTv == null) {
        break missingId;
      }

      id = R.id.main_model_offline_img;
      ImageView mainModelOfflineImg = rootView.findViewById(id);
      if (mainModelOfflineImg == null) {
        break missingId;
      }

      id = R.id.main_model_offline_tv;
      TextView mainModelOfflineTv = rootView.findViewById(id);
      if (mainModelOfflineTv == null) {
        break missingId;
      }

      id = R.id.main_model_school_img;
      ImageView mainModelSchoolImg = rootView.findViewById(id);
      if (mainModelSchoolImg == null) {
        break missingId;
      }

      id = R.id.main_model_school_tv;
      TextView mainModelSchoolTv = rootView.findViewById(id);
      if (mainModelSchoolTv == null) {
        break missingId;
      }

      // Last lookup; passing it means all nineteen IDs were found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityMainBinding(rootView2, acitivity, bottomNavigation, fragmentContainer,
          llBottom, mainLayoutDiscover, mainLayoutHome, mainLayoutMine, mainLayoutOffline,
          mainLayoutSchool, mainModelDiscoverImg, mainModelDiscoverTv, mainModelHomeImg,
          mainModelHomeTv, mainModelMineImg, mainModelMineTv, mainModelOfflineImg,
          mainModelOfflineTv, mainModelSchoolImg, mainModelSchoolTv, viewLine);
    }
    // Only reached after a break. getResourceName converts the numeric ID held in id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
