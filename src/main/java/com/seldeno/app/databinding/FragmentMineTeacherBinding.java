/*
 * Gives typed access to the views of the fragment_mine_teacher layout, so callers avoid repeated
 * lookups by id. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up each required view in a fixed order and calls the
 * private constructor only when every one is found, so all public fields of a built instance are
 * non-null. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException that carries that id's resource name.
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

public final class FragmentMineTeacherBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot. bind casts the
   * supplied root to CoordinatorLayout, so a root of any other type makes bind throw
   * ClassCastException and no instance is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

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
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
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
   * Only bind calls this constructor, and only after every looked-up argument has passed a null
   * check, so it stores the references without checks of its own.
   */
  private FragmentMineTeacherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BezierHeaderView bezierView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSwitch, @NonNull RoundedImageView ivUserAvatar,
      @NonNull LinearLayout llMineFinanceCount, @NonNull LinearLayout llMineFocusCount,
      @NonNull LinearLayout llMineShareCourse, @NonNull LinearLayout llMineShareSchool,
      @NonNull LinearLayout llMineVipCount, @NonNull CoordinatorLayout llParent,
      @NonNull LinearLayout llShareTeacher, @NonNull LinearLayout llUserCenter,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView ryAccount, @NonNull RecyclerView ryCourseware,
      @NonNull RecyclerView ryTheme, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvFinanceCount, @NonNull TextView tvFocusCount,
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

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root gets no layout parameters from a container and is
   * not attached; the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static FragmentMineTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters can be built for that
    // container. Attachment stays false here and is done below, because inflating with attachment
    // on would return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine_teacher, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; when
    // it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTeacherBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so when a break leaves the labeled block, id still
    // holds the constant that was not found. The label only lets a failed lookup skip the
    // constructor call and reach the error path after the block.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches the root and all of its descendants, so a view with this id anywhere
      // in the inflated tree passes the check, however deeply it is nested.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bezier_view;
      BezierHeaderView bezierView = rootView.findViewById(R.id.bezier_view);
      if (bezierView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = rootView.findViewById(R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_mine_finance_count;
      LinearLayout llMineFinanceCount = rootView.findViewById(R.id.ll_mine_finance_count);
      if (llMineFinanceCount == null) {
        break missingId;
      }

      id = R.id.ll_mine_focus_count;
      LinearLayout llMineFocusCount = rootView.findViewById(R.id.ll_mine_focus_count);
      if (llMineFocusCount == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_course;
      LinearLayout llMineShareCourse = rootView.findViewById(R.id.ll_mine_share_course);
      if (llMineShareCourse == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_school;
      LinearLayout llMineShareSchool = rootView.findViewById(R.id.ll_mine_share_school);
      if (llMineShareSchool == null) {
        break missingId;
      }

      id = R.id.ll_mine_vip_count;
      LinearLayout llMineVipCount = rootView.findViewById(R.id.ll_mine_vip_count);
      if (llMineVipCount == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root view is reused as llParent.
      // The cast is the point where a root that is not a CoordinatorLayout fails, but only after
      // the eleven earlier lookups have succeeded.
      CoordinatorLayout llParent = (CoordinatorLayout) rootView;

      id = R.id.ll_share_teacher;
      LinearLayout llShareTeacher = rootView.findViewById(R.id.ll_share_teacher);
      if (llShareTeacher == null) {
        break missingId;
      }

      id = R.id.ll_user_center;
      LinearLayout llUserCenter = rootView.findViewById(R.id.ll_user_center);
      if (llUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.ry_account;
      RecyclerView ryAccount = rootView.findViewById(R.id.ry_account);
      if (ryAccount == null) {
        break missingId;
      }

      id = R.id.ry_courseware;
      RecyclerView ryCourseware = rootView.findViewById(R.id.ry_courseware);
      if (ryCourseware == null) {
        break missingId;
      }

      id = R.id.ry_theme;
      RecyclerView ryTheme = rootView.findViewById(R.id.ry_theme);
      if (ryTheme == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finance_count;
      TextView tvFinanceCount = rootView.findViewById(R.id.tv_finance_count);
      if (tvFinanceCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(R.id.tv_user_desc);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_count;
      TextView tvVipCount = rootView.findViewById(R.id.tv_vip_count);
      if (tvVipCount == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root is passed twice: once as the
      // private rootView and once more as llParent.
      return new FragmentMineTeacherBinding((CoordinatorLayout) rootView, appbarLayout, bezierView,
          collapsingToolbar, ivSetting, ivSwitch, ivUserAvatar, llMineFinanceCount, llMineFocusCount,
          llMineShareCourse, llMineShareSchool, llMineVipCount, llParent, llShareTeacher,
          llUserCenter, llUserInfo, rlTop, ryAccount, ryCourseware, ryTheme, scrollView, toolbar,
          tvFinanceCount, tvFocusCount, tvUserDesc, tvUserName, tvVipCount);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // appbar_layout is found but bezier_view is not, id still holds R.id.bezier_view, and the
    // message ends with id/bezier_view. If the id has no resource entry, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
