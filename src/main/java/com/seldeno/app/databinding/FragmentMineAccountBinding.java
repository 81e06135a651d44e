/*
 * Gives typed, non-null access to the views of the fragment_mine_account layout, so callers can
 * skip repeated findViewById calls. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by resource id in a fixed order and hands the found
 * views to the private constructor, which only stores them. If any lookup fails, bind throws
 * before an instance exists, so a binding never holds null fields. The object has no mutable
 * state: all references are fixed once bind succeeds, and getRoot exposes the tree's top view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.widget.BezierHeaderView;

/**
 * Instances come only from bind, directly or through inflate. The fields point at views inside one
 * inflated tree, so the binding should be used only while that tree is in use.
 */
public final class FragmentMineAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is non-null on any instance, since bind throws rather than
   * constructing a binding with a missing view.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BezierHeaderView bezierView;

  @NonNull
  public final ConstraintLayout clMembers;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by id; bind fills this with the root view itself, so it equals what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llEmployee;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llIdentifyStatus;

  @NonNull
  public final LinearLayout llMineBiz;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMineCourse;

  @NonNull
  public final LinearLayout llMineHistory;

  @NonNull
  public final LinearLayout llMineInviteFriends;

  @NonNull
  public final LinearLayout llMineSchool;

  @NonNull
  public final LinearLayout llMineSign;

  @NonNull
  public final LinearLayout llShareSelf;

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
  public final RecyclerView ryEmployee;

  @NonNull
  public final RecyclerView ryFinance;

  @NonNull
  public final RecyclerView ryTheme;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBizName;

  @NonNull
  public final TextView tvBtnMembers;

  @NonNull
  public final TextView tvIdentifyStatus;

  @NonNull
  public final TextView tvMembersName;

  @NonNull
  public final TextView tvMembersTime;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Performs no lookups or checks and only copies arguments into fields. Many parameters share a
   * type, such as the fifteen LinearLayouts, so swapping two of them in a call still compiles but
   * wires the wrong views. The argument order in bind must match this parameter list exactly.
   */
  private FragmentMineAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BezierHeaderView bezierView,
      @NonNull ConstraintLayout clMembers, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSwitch,
      @NonNull RoundedImageView ivUserAvatar, @NonNull LinearLayout llEmployee,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout llIdentify,
      @NonNull LinearLayout llIdentifyStatus, @NonNull LinearLayout llMineBiz,
      @NonNull LinearLayout llMineCollect, @NonNull LinearLayout llMineCourse,
      @NonNull LinearLayout llMineHistory, @NonNull LinearLayout llMineInviteFriends,
      @NonNull LinearLayout llMineSchool, @NonNull LinearLayout llMineSign,
      @NonNull LinearLayout llShareSelf, @NonNull LinearLayout llShareTeacher,
      @NonNull LinearLayout llUserCenter, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView ryAccount,
      @NonNull RecyclerView ryCourseware, @NonNull RecyclerView ryEmployee,
      @NonNull RecyclerView ryFinance, @NonNull RecyclerView ryTheme,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvBizName,
      @NonNull TextView tvBtnMembers, @NonNull TextView tvIdentifyStatus,
      @NonNull TextView tvMembersName, @NonNull TextView tvMembersTime,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bezierView = bezierView;
    this.clMembers = clMembers;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivLogo = ivLogo;
    this.ivSetting = ivSetting;
    this.ivSwitch = ivSwitch;
    this.ivUserAvatar = ivUserAvatar;
    this.llEmployee = llEmployee;
    this.llFinance = llFinance;
    this.llIdentify = llIdentify;
    this.llIdentifyStatus = llIdentifyStatus;
    this.llMineBiz = llMineBiz;
    this.llMineCollect = llMineCollect;
    this.llMineCourse = llMineCourse;
    this.llMineHistory = llMineHistory;
    this.llMineInviteFriends = llMineInviteFriends;
    this.llMineSchool = llMineSchool;
    this.llMineSign = llMineSign;
    this.llShareSelf = llShareSelf;
    this.llShareTeacher = llShareTeacher;
    this.llUserCenter = llUserCenter;
    this.llUserInfo = llUserInfo;
    this.rlTop = rlTop;
    this.ryAccount = ryAccount;
    this.ryCourseware = ryCourseware;
    this.ryEmployee = ryEmployee;
    this.ryFinance = ryFinance;
    this.ryTheme = ryTheme;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBizName = tvBizName;
    this.tvBtnMembers = tvBtnMembers;
    this.tvIdentifyStatus = tvIdentifyStatus;
    this.tvMembersName = tvMembersName;
    this.tvMembersTime = tvMembersTime;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return parent instead of the new root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_mine_account, parent, false);
    if (attachToParent) {
      // The root is attached by hand here, after inflation, so the attach flag never changes which
      // view reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAccountBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds that view's resource id.
    int id;
    // A labeled block acts as a forward jump. Each break skips the return at the end of the block
    // and lands on the exception code after it. Reaching the end of the block means every lookup
    // succeeded.
    missingId: {
      // id is assigned before each lookup, never after, so on a break it still names the view that
      // was just missing. If no layout declares one of these ids any more, the R.id reference
      // stops compiling. If another layout still declares it, the failure shows up only at run
      // time here.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing; only the first
      // failure is named.
      id = R.id.bezier_view;
      BezierHeaderView bezierView = rootView.findViewById(id);
      if (bezierView == null) {
        break missingId;
      }

      id = R.id.cl_members;
      ConstraintLayout clMembers = rootView.findViewById(id);
      if (clMembers == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The coordinator needs no lookup or null check because it is the root passed in. The cast
      // throws if the root is some other layout type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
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

      // Example: if the layout lacks ll_finance, but appbar_layout through ll_employee are
      // present, id is R.id.ll_finance when the break runs, and the thrown message names that
      // resource.
      id = R.id.ll_employee;
      LinearLayout llEmployee = rootView.findViewById(id);
      if (llEmployee == null) {
        break missingId;
      }

      id = R.id.ll_finance;
      LinearLayout llFinance = rootView.findViewById(id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = rootView.findViewById(id);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.ll_identify_status;
      LinearLayout llIdentifyStatus = rootView.findViewById(id);
      if (llIdentifyStatus == null) {
        break missingId;
      }

      id = R.id.ll_mine_biz;
      LinearLayout llMineBiz = rootView.findViewById(id);
      if (llMineBiz == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayout llMineCollect = rootView.findViewById(id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_course;
      LinearLayout llMineCourse = rootView.findViewById(id);
      if (llMineCourse == null) {
        break missingId;
      }

      id = R.id.ll_mine_history;
      LinearLayout llMineHistory = rootView.findViewById(id);
      if (llMineHistory == null) {
        break missingId;
      }

      id = R.id.ll_mine_invite_friends;
      LinearLayout llMineInviteFriends = rootView.findViewById(id);
      if (llMineInviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_mine_school;
      LinearLayout llMineSchool = rootView.findViewById(id);
      if (llMineSchool == null) {
        break missingId;
      }

      id = R.id.ll_mine_sign;
      LinearLayout llMineSign = rootView.findViewById(id);
      if (llMineSign == null) {
        break missingId;
      }

      id = R.id.ll_share_self;
      LinearLayout llShareSelf = rootView.findViewById(id);
      if (llShareSelf == null) {
        break missingId;
      }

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

      id = R.id.ry_employee;
      RecyclerView ryEmployee = rootView.findViewById(id);
      if (ryEmployee == null) {
        break missingId;
      }

      id = R.id.ry_finance;
      RecyclerView ryFinance = rootView.findViewById(id);
      if (ryFinance == null) {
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

      id = R.id.tv_biz_name;
      TextView tvBizName = rootView.findViewById(id);
      if (tvBizName == null) {
        break missingId;
      }

      id = R.id.tv_btn_members;
      TextView tvBtnMembers = rootView.findViewById(id);
      if (tvBtnMembers == null) {
        break missingId;
      }

      id = R.id.tv_identify_status;
      TextView tvIdentifyStatus = rootView.findViewById(id);
      if (tvIdentifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_members_name;
      TextView tvMembersName = rootView.findViewById(id);
      if (tvMembersName == null) {
        break missingId;
      }

      id = R.id.tv_members_time;
      TextView tvMembersTime = rootView.findViewById(id);
      if (tvMembersTime == null) {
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

      id = R.id.tv_user_number;
      TextView tvUserNumber = rootView.findViewById(id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded. rootView is cast again for the root parameter
      // and is also passed as coordinator, so rootView and coordinator refer to one object.
      return new FragmentMineAccountBinding((CoordinatorLayout) rootView, appbarLayout, bezierView,
          clMembers, collapsingToolbar, coordinator, ivLogo, ivSetting, ivSwitch, ivUserAvatar,
          llEmployee, llFinance, llIdentify, llIdentifyStatus, llMineBiz, llMineCollect, llMineCourse,
          llMineHistory, llMineInviteFriends, llMineSchool, llMineSign, llShareSelf, llShareTeacher,
          llUserCenter, llUserInfo, rlTop, ryAccount, ryCourseware, ryEmployee, ryFinance, ryTheme,
          scrollView, toolbar, tvBizName, tvBtnMembers, tvIdentifyStatus, tvMembersName,
          tvMembersTime, tvUserDesc, tvUserName, tvUserNumber);
    }
    // Runs only after a break. getResourceName turns the int id into a readable package:type/entry
    // name, such as one ending in id/ll_finance, so the message shows which view was absent
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null or a partial binding. A layout that does
    // not match shows up at bind time, not later when some field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
