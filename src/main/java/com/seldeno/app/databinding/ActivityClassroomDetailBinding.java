/*
 * Binds the classroom detail layout, whose root is a LinearLayout, and keeps a direct reference to
 * each of its sixteen views that have ids, so callers need not look them up again. Both inflate
 * methods build the view tree and then call bind, and callers can also call bind on a tree that
 * already exists. bind resolves every id in a fixed order and creates the instance only if all of
 * them are present, so each public field is non-null for as long as the binding lives. getRoot
 * returns the same view that was passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;
import com.seldeno.app.widget.BezierView;

public final class ActivityClassroomDetailBinding implements ViewBinding {
  /**
   * The layout root is not looked up by id: bind casts the view it receives and stores it here,
   * and getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final BezierView bezierView;

  @NonNull
  public final CardView cdDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineCard;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityClassroomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull BezierView bezierView, @NonNull CardView cdDesc,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull RelativeLayout rlRight,
      @NonNull XTabLayout tabLayout, @NonNull LinearLayout toolbar, @NonNull View toolbarLine,
      @NonNull TextView tvCardDetail, @NonNull TextView tvDesc, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLineCard, @NonNull ViewPager viewPager,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.bezierView = bezierView;
    this.cdDesc = cdDesc;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlRight = rlRight;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvCardDetail = tvCardDetail;
    this.tvDesc = tvDesc;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLineCard = viewLineCard;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached
    // until the caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit that parent. Passing false
    // keeps the layout root as the returned view instead of the parent, and bind depends on that
    // for its cast. Attaching is then done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_classroom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores an id in id before searching, and a null result breaks out of this labeled
    // block while id still names that view. For example, if back_rl, bezier_view and cd_desc are
    // found but iv_back is not, id is left as R.id.iv_back and the exception names iv_back; views
    // later in the list are never checked.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.bezier_view;
      BezierView bezierView = rootView.findViewById(id);
      if (bezierView == null) {
        break missingId;
      }

      id = R.id.cd_desc;
      CardView cdDesc = rootView.findViewById(id);
      if (cdDesc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_card_detail;
      TextView tvCardDetail = rootView.findViewById(id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_card;
      View viewLineCard = rootView.findViewById(id);
      if (viewLineCard == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityClassroomDetailBinding((LinearLayout) rootView, backRl, bezierView, cdDesc,
          ivBack, ivRight, rlRight, tabLayout, toolbar, toolbarLine, tvCardDetail, tvDesc, tvRight,
          tvTitle, viewLineCard, viewPager, viewStatusBar);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the error
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
