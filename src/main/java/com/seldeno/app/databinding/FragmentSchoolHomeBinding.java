/*
 * Wraps the school-home layout in typed fields for six children: two RelativeLayouts, an
 * ImageView, a plain View, a TabLayout and a ViewPager. inflate creates the tree and delegates to
 * bind. bind fetches the children in a fixed order and, on the first one absent, exits through a
 * labeled break to a single error path.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeno.app.R;

public final class FragmentSchoolHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final View segmentationLine;

  @NonNull
  public final TabLayout tbMain;

  @NonNull
  public final ViewPager viewpager;

  private FragmentSchoolHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull ImageView ivBack, @NonNull RelativeLayout rlMain,
      @NonNull View segmentationLine, @NonNull TabLayout tbMain, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.ivBack = ivBack;
    this.rlMain = rlMain;
    this.segmentationLine = segmentationLine;
    this.tbMain = tbMain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_home, parent, false);
    // Attaching by hand after inflating keeps the return value of inflate as the layout root; with
    // attachToParent true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the view just looked up, skipping all
    // later lookups and the constructor.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = (RelativeLayout) rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.segmentation_line;
      // No cast is applied, so segmentation_line may be any View type in the layout; only its
      // presence is checked.
      View segmentationLine = rootView.findViewById(id);
      if (segmentationLine == null) {
        break missingId;
      }

      id = R.id.tb_main;
      // A child whose id matches but whose class differs throws ClassCastException here, not the
      // missing-view error below.
      TabLayout tbMain = (TabLayout) rootView.findViewById(id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentSchoolHomeBinding((ConstraintLayout) rootView, backRl, ivBack, rlMain,
          segmentationLine, tbMain, viewpager);
    }
    // Example: if back_rl and iv_back exist but rl_main does not, the third check breaks with id
    // equal to R.id.rl_main, and the exception text names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
