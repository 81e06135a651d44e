/*
 * Binds the view_thumb_leave layout, rooted at a ConstraintLayout, to a holder with fourteen
 * required child views: ImageViews, LinearLayouts, RelativeLayouts and TextViews, with btnLogin
 * typed as a TextView. The inflate overloads create the view tree and pass it to bind. bind is the
 * only path that builds a holder, because the constructor is private. It checks the children one
 * by one and either returns a fully populated holder or throws, so no field is null after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewThumbLeaveBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTeacherLeave;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llTeacherLeave;

  @NonNull
  public final LinearLayout llToLogin;

  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final RelativeLayout rlLiveStop;

  @NonNull
  public final TextView tvLeaveContent;

  @NonNull
  public final TextView tvLiveHour;

  @NonNull
  public final TextView tvLivePeople;

  @NonNull
  public final TextView tvNoLoginTip;

  @NonNull
  public final TextView tvStopReplay;

  @NonNull
  public final TextView tvStopTitle;

  private ViewThumbLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView ivMask, @NonNull ImageView ivTeacherLeave, @NonNull ImageView ivVideoThumb,
      @NonNull LinearLayout llTeacherLeave, @NonNull LinearLayout llToLogin,
      @NonNull RelativeLayout rlLiveStatus, @NonNull RelativeLayout rlLiveStop,
      @NonNull TextView tvLeaveContent, @NonNull TextView tvLiveHour,
      @NonNull TextView tvLivePeople, @NonNull TextView tvNoLoginTip,
      @NonNull TextView tvStopReplay, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivMask = ivMask;
    this.ivTeacherLeave = ivTeacherLeave;
    this.ivVideoThumb = ivVideoThumb;
    this.llTeacherLeave = llTeacherLeave;
    this.llToLogin = llToLogin;
    this.rlLiveStatus = rlLiveStatus;
    this.rlLiveStop = rlLiveStop;
    this.tvLeaveContent = tvLeaveContent;
    this.tvLiveHour = tvLiveHour;
    this.tvLivePeople = tvLivePeople;
    this.tvNoLoginTip = tvNoLoginTip;
    this.tvStopReplay = tvStopReplay;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThumbLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThumbLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent provide layout params without attaching. The explicit
    // addView below attaches only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_thumb_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThumbLeaveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets all fourteen lookups share one failure path. A null result breaks out
    // with id unchanged, so the message names only the first missing child: a layout lacking both
    // tv_live_hour and tv_stop_title reports tv_live_hour.
    missingId: {
      id = R.id.btn_login;
      // btn_login is fetched as a TextView, so any TextView subclass placed at that ID passes the
      // cast.
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_teacher_leave;
      ImageView ivTeacherLeave = (ImageView) rootView.findViewById(id);
      if (ivTeacherLeave == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = (ImageView) rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_teacher_leave;
      LinearLayout llTeacherLeave = (LinearLayout) rootView.findViewById(id);
      if (llTeacherLeave == null) {
        break missingId;
      }

      id = R.id.ll_to_login;
      LinearLayout llToLogin = (LinearLayout) rootView.findViewById(id);
      if (llToLogin == null) {
        break missingId;
      }

      id = R.id.rl_live_status;
      RelativeLayout rlLiveStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlLiveStatus == null) {
        break missingId;
      }

      id = R.id.rl_live_stop;
      RelativeLayout rlLiveStop = (RelativeLayout) rootView.findViewById(id);
      if (rlLiveStop == null) {
        break missingId;
      }

      id = R.id.tv_leave_content;
      TextView tvLeaveContent = (TextView) rootView.findViewById(id);
      if (tvLeaveContent == null) {
        break missingId;
      }

      id = R.id.tv_live_hour;
      TextView tvLiveHour = (TextView) rootView.findViewById(id);
      if (tvLiveHour == null) {
        break missingId;
      }

      id = R.id.tv_live_people;
      TextView tvLivePeople = (TextView) rootView.findViewById(id);
      if (tvLivePeople == null) {
        break missingId;
      }

      id = R.id.tv_no_login_tip;
      TextView tvNoLoginTip = (TextView) rootView.findViewById(id);
      if (tvNoLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_stop_replay;
      TextView tvStopReplay = (TextView) rootView.findViewById(id);
      if (tvStopReplay == null) {
        break missingId;
      }

      id = R.id.tv_stop_title;
      TextView tvStopTitle = (TextView) rootView.findViewById(id);
      if (tvStopTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ConstraintLayout cast comes last, so a wrong
      // root type surfaces as ClassCastException only after all children have been found.
      return new ViewThumbLeaveBinding((ConstraintLayout) rootView, btnLogin, ivMask, ivTeacherLeave,
          ivVideoThumb, llTeacherLeave, llToLogin, rlLiveStatus, rlLiveStop, tvLeaveContent,
          tvLiveHour, tvLivePeople, tvNoLoginTip, tvStopReplay, tvStopTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The name comes
    // from the root's Resources, and an ID unknown there raises Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
