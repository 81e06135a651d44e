/*
 * Gives typed access to the views of the fragment_mine_proxy layout, whose root is a
 * CoordinatorLayout and whose ids include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a
 * NestedScrollView and three RecyclerViews. Both inflate methods hand the new tree to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves each id in a fixed
 * order and passes the results to the private constructor. It throws a NullPointerException naming
 * the first id it cannot find, so no instance is built with a missing view. Instances hold only
 * these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.widget.BezierHeaderView;

public final class FragmentMineProxyBinding implements ViewBinding {
  /**
   * Same object as llParent; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as the app's own BezierHeaderView, so the layout must declare that class or a subclass
   * at bezier_view; a plain View there would make bind throw ClassCastException on assignment.
   */
  @NonNull
  public final BezierHeaderView bezierView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMineFinanceCount;

  @NonNull
  public final LinearLayout llMineFocusCount;

  @NonNull
  public final LinearLayout llMineShareCourse;

  @NonNull
  public final LinearLayout llMineShareSchool;

  @NonNull
  public final LinearLayout llMineVipCount;

  /**
   * Not looked up by id: bind casts the root argument to CoordinatorLayout and stores it both here
   * and in rootView.
   */
  @NonNull
  public final CoordinatorLayout llParent;

  @NonNull
  public final LinearLayout llShareTeacher;

  @NonNull
  public final LinearLayout llUserCenter;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * ryAccount, ryCourseware and ryTheme are only located here; nothing in this class sets an
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView ryAccount;

  @NonNull
  public final RecyclerView ryCourseware;

  @NonNull
  public final RecyclerView ryTheme;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFinanceCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipCount;

  /**
   * Called only from bind after every lookup has succeeded. It copies references unchanged, so its
   * parameter order must match the argument list at the end of bind.
   */
  private FragmentMineProxyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BezierHeaderView bezierView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSwitch, @NonNull RoundedImageView ivUserAvatar,
      @NonNull LinearLayout llMineFinanceCount, @NonNull LinearLayout llMineFocusCount,
      @NonNull LinearLayout llMineShareCourse, @NonNull LinearLayout llMineShareSchool,
      @NonNull LinearLayout llMineVipCount, @NonNull CoordinatorLayout llParent,
      @NonNull LinearLayout llShareTeacher, @NonNull LinearLayout llUserCenter,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView ryAccount, @NonNull RecyclerView ryCourseware,
      @NonNull RecyclerView ryTheme, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvFinanceCount, @NonNull TextView tvFocusCount,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull TextView tvVipCount) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bezierView = bezierView;
    this.collapsingToolbar = collapsingToolbar;
    this.ivSetting = ivSetting;
    this.ivSwitch = ivSwitch;
    this.ivUserAvatar = ivUserAvatar;
    this.llMineFinanceCount = llMineFinanceCount;
    this.llMineFocusCount = llMineFocusCount;
    this.llMineShareCourse = llMineShareCourse;
    this.llMineShareSchool = llMineShareSchool;
    this.llMineVipCount = llMineVipCount;
    this.llParent = llParent;
    this.llShareTeacher = llShareTeacher;
    this.llUserCenter = llUserCenter;
    this.llUserInfo = llUserInfo;
    this.rlTop = rlTop;
    this.ryAccount = ryAccount;
    this.ryCourseware = ryCourseware;
    this.ryTheme = ryTheme;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFinanceCount = tvFinanceCount;
    this.tvFocusCount = tvFocusCount;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvVipCount = tvVipCount;
  }

  /**
   * Hands back the CoordinatorLayout given to bind, without any lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes in the XML produce no LayoutParams; the caller
   * supplies them when adding the view.
   */
  @NonNull
  public static FragmentMineProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent, and
    // bind can look up ids beneath it and cast it. The parent still lends its LayoutParams type to
    // the root.
    View root = inflater.inflate(R.layout.fragment_mine_proxy, parent, false);
    // parent must be non-null whenever attachToParent is true; the view is appended as the
    // parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to CoordinatorLayout partway through the lookups and again at construction,
   * so it must be that class. It may come from inflate or from any tree already holding these ids.
   */
  @NonNull
  public static FragmentMineProxyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each failed check breaks out of this block with id left at the failing lookup. That skips
    // the constructor and leads straight to the throw below.
    missingId: {
      // Lookups stop at the first null. If both iv_switch and tv_user_name were absent, id would
      // still hold iv_switch's value when the block exits, and only that id is reported.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bezier_view;
      BezierHeaderView bezierView = rootView.findViewById(id);
      if (bezierView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_mine_finance_count;
      LinearLayout llMineFinanceCount = rootView.findViewById(id);
      if (llMineFinanceCount == null) {
        break missingId;
      }

      id = R.id.ll_mine_focus_count;
      LinearLayout llMineFocusCount = rootView.findViewById(id);
      if (llMineFocusCount == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_course;
      LinearLayout llMineShareCourse = rootView.findViewById(id);
      if (llMineShareCourse == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_school;
      LinearLayout llMineShareSchool = rootView.findViewById(id);
      if (llMineShareSchool == null) {
        break missingId;
      }

      id = R.id.ll_mine_vip_count;
      LinearLayout llMineVipCount = rootView.findViewById(id);
      if (llMineVipCount == null) {
        break missingId;
      }

      // The cast sits between the ll_mine_vip_count and ll_share_teacher lookups. A root of the
      // wrong class is therefore reported as ClassCastException only if the eleven lookups before
      // it all succeeded; otherwise the missing-view error comes first.
      CoordinatorLayout llParent = (CoordinatorLayout) rootView;

      id = R.id.ll_share_teacher;
      LinearLayout llShareTeacher = rootView.findViewById(id);
      if (llShareTeacher == null) {
        break missingId;
      }

      id = R.id.ll_user_center;
      LinearLayout llUserCenter = rootView.findViewById(id);
      if (llUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.ry_account;
      RecyclerView ryAccount = rootView.findViewById(id);
      if (ryAccount == null) {
        break missingId;
      }

      id = R.id.ry_courseware;
      RecyclerView ryCourseware = rootView.findViewById(id);
      if (ryCourseware == null) {
        break missingId;
      }

      id = R.id.ry_theme;
      RecyclerView ryTheme = rootView.findViewById(id);
      if (ryTheme == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finance_count;
      TextView tvFinanceCount = rootView.findViewById(id);
      if (tvFinanceCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_count;
      TextView tvVipCount = rootView.findViewById(id);
      if (tvVipCount == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every parameter is non-null at this
      // point.
      return new FragmentMineProxyBinding((CoordinatorLayout) rootView, appbarLayout, bezierView,
          collapsingToolbar, ivSetting, ivSwitch, ivUserAvatar, llMineFinanceCount,
          llMineFocusCount, llMineShareCourse, llMineShareSchool, llMineVipCount, llParent,
          llShareTeacher, llUserCenter, llUserInfo, rlTop, ryAccount, ryCourseware, ryTheme,
          scrollView, toolbar, tvFinanceCount, tvFocusCount, tvUserDesc, tvUserName, tvVipCount);
    }
    // getResourceName yields the full entry name, such as com.seldeno.app:id/iv_switch, which
    // makes the message identify the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these ids therefore fails at bind time, rather than leaving a null
    // field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
