/*
 * Holds typed references to the views of the R.layout.activity_homework layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both routes end in bind, which looks up each required id
 * beneath the root and passes the results to the private constructor. The fields are final and set
 * once, so a binding always refers to the views found when bind ran. The view with id my_homework
 * is wrapped in its own ItemClassroomHomeworkBinding rather than stored as a plain view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.enjoytoday.shadow.ShadowLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;

/**
 * Instances come only from bind, because the constructor is private. Callers read the public
 * fields instead of repeating findViewById.
 */
public final class ActivityHomeworkBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its CoordinatorLayout type comes from the cast at
   * the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollapsing;

  @NonNull
  public final ImageView ivHomework;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCollapsing;

  @NonNull
  public final LinearLayout llHeaderUser;

  /**
   * Nested binding for the view with id my_homework. That layout's child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ItemClassroomHomeworkBinding myHomework;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvClassroomQuestion;

  @NonNull
  public final TextView tvCollapsing;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores its arguments. All lookups and null checks happen in bind before this runs, so
   * every field is non-null.
   */
  private ActivityHomeworkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull ImageView ivBack, @NonNull ImageView ivCollapsing,
      @NonNull ImageView ivHomework, @NonNull ImageView ivRight,
      @NonNull LinearLayout llCollapsing, @NonNull LinearLayout llHeaderUser,
      @NonNull ItemClassroomHomeworkBinding myHomework, @NonNull RelativeLayout rlRight,
      @NonNull ShadowLayout shadowLayout, @NonNull XTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull View toolbarLine, @NonNull TextView tvClassroomQuestion,
      @NonNull TextView tvCollapsing, @NonNull TextView tvRight, @NonNull TextView tvSeeDetail,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.ivBack = ivBack;
    this.ivCollapsing = ivCollapsing;
    this.ivHomework = ivHomework;
    this.ivRight = ivRight;
    this.llCollapsing = llCollapsing;
    this.llHeaderUser = llHeaderUser;
    this.myHomework = myHomework;
    this.rlRight = rlRight;
    this.shadowLayout = shadowLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvClassroomQuestion = tvClassroomQuestion;
    this.tvCollapsing = tvCollapsing;
    this.tvRight = tvRight;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same view that was passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. The caller must place the
   * returned root itself.
   */
  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attachment is
    // always left false here and done by hand below, so the inflater returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    // When the flag is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check leaves this block with id still holding the id just tried, so only the
    // first missing view in this order is reported. For example, if iv_back and tv_title are both
    // absent, the block is left at iv_back and the message names only that id.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collapsing;
      ImageView ivCollapsing = rootView.findViewById(id);
      if (ivCollapsing == null) {
        break missingId;
      }

      id = R.id.iv_homework;
      ImageView ivHomework = rootView.findViewById(id);
      if (ivHomework == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      LinearLayout llCollapsing = rootView.findViewById(id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.ll_header_user;
      LinearLayout llHeaderUser = rootView.findViewById(id);
      if (llHeaderUser == null) {
        break missingId;
      }

      id = R.id.my_homework;
      View myHomework = rootView.findViewById(id);
      if (myHomework == null) {
        break missingId;
      }
      // Built only after the null check passes, so the nested binding always wraps a non-null
      // view.
      ItemClassroomHomeworkBinding binding_myHomework = ItemClassroomHomeworkBinding.bind(myHomework);

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_classroom_question;
      TextView tvClassroomQuestion = rootView.findViewById(id);
      if (tvClassroomQuestion == null) {
        break missingId;
      }

      id = R.id.tv_collapsing;
      TextView tvCollapsing = rootView.findViewById(id);
      if (tvCollapsing == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a CoordinatorLayout.
      return new ActivityHomeworkBinding((CoordinatorLayout) rootView, backRl, ivBack, ivCollapsing,
          ivHomework, ivRight, llCollapsing, llHeaderUser, binding_myHomework, rlRight,
          shadowLayout, tabLayout, toolbar, toolbarLine, tvClassroomQuestion, tvCollapsing, tvRight,
          tvSeeDetail, tvTitle, viewpager);
    }
    // Turns the numeric id into its resource name, so the message shows the id as written in the
    // layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception instead of a null field, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
