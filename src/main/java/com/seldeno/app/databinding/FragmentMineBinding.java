/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate method or hands
 * an already inflated tree to bind. Both paths end in bind, which looks up each required id under
 * the root in a fixed order and passes every view it finds to the private constructor. If any id
 * is absent, bind stops at the first gap and throws a NullPointerException naming that id, so a
 * binding object never exists with a null field. The object keeps no other state, and its fields
 * are final once built.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout here and in rootLl, so both fields name
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPlanCountTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon61;

  @NonNull
  public final ImageView iconL;

  @NonNull
  public final RelativeLayout inviteRl;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final LinearLayout llClassroom;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInviteRecord;

  @NonNull
  public final LinearLayout llTeamLearn;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final RelativeLayout loginRl;

  /**
   * Despite the Rl suffix, this field and several near it are typed LinearLayout. The type must
   * match the view class the layout declares for the id, because bind assigns the lookup result to
   * this type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout mineAplayRl;

  @NonNull
  public final LinearLayout mineCollectRl;

  @NonNull
  public final LinearLayout mineCourseRl;

  @NonNull
  public final RelativeLayout mineLiveRl;

  @NonNull
  public final LinearLayout mineOrderRl;

  @NonNull
  public final LinearLayout mineTrainingRl;

  @NonNull
  public final LinearLayout myFocusRl;

  @NonNull
  public final LinearLayout mySchoolRl;

  @NonNull
  public final TextView nickNameTv;

  /**
   * Not found by id: bind casts the root argument itself to LinearLayout, so this is the outermost
   * view of the layout rather than a child of it.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView userCodeTv;

  /**
   * 头像
   */
  @NonNull
  public final RoundedImageView userImag;

  @NonNull
  public final LinearLayout walletRl;

  @NonNull
  public final LinearLayout youjuijuanRl;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores each reference as given and
   * checks nothing, so the parameter order here must stay in step with the argument list at the
   * end of bind.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView applyPlanCountTv,
      @NonNull FrameLayout frameLayout, @NonNull ImageView icon0, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon61, @NonNull ImageView iconL,
      @NonNull RelativeLayout inviteRl, @NonNull TextView liveTv, @NonNull LinearLayout llClassroom,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llInviteRecord,
      @NonNull LinearLayout llTeamLearn, @NonNull LinearLayout loginLl,
      @NonNull RelativeLayout loginRl, @NonNull LinearLayout mineAplayRl,
      @NonNull LinearLayout mineCollectRl, @NonNull LinearLayout mineCourseRl,
      @NonNull RelativeLayout mineLiveRl, @NonNull LinearLayout mineOrderRl,
      @NonNull LinearLayout mineTrainingRl, @NonNull LinearLayout myFocusRl,
      @NonNull LinearLayout mySchoolRl, @NonNull TextView nickNameTv, @NonNull LinearLayout rootLl,
      @NonNull RelativeLayout settingRl, @NonNull LinearLayout topLl, @NonNull TextView userCodeTv,
      @NonNull RoundedImageView userImag, @NonNull LinearLayout walletRl,
      @NonNull LinearLayout youjuijuanRl) {
    this.rootView = rootView;
    this.applyPlanCountTv = applyPlanCountTv;
    this.frameLayout = frameLayout;
    this.icon0 = icon0;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon61 = icon61;
    this.iconL = iconL;
    this.inviteRl = inviteRl;
    this.liveTv = liveTv;
    this.llClassroom = llClassroom;
    this.llFeedback = llFeedback;
    this.llInviteRecord = llInviteRecord;
    this.llTeamLearn = llTeamLearn;
    this.loginLl = loginLl;
    this.loginRl = loginRl;
    this.mineAplayRl = mineAplayRl;
    this.mineCollectRl = mineCollectRl;
    this.mineCourseRl = mineCourseRl;
    this.mineLiveRl = mineLiveRl;
    this.mineOrderRl = mineOrderRl;
    this.mineTrainingRl = mineTrainingRl;
    this.myFocusRl = myFocusRl;
    this.mySchoolRl = mySchoolRl;
    this.nickNameTv = nickNameTv;
    this.rootLl = rootLl;
    this.settingRl = settingRl;
    this.topLl = topLl;
    this.userCodeTv = userCodeTv;
    this.userImag = userImag;
    this.walletRl = walletRl;
    this.youjuijuanRl = youjuijuanRl;
  }

  /**
   * Returns the view bind received without any lookup, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes from the XML produce
   * no LayoutParams; the caller supplies them when it adds the view somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent is passed only so the
    // root's layout attributes become LayoutParams suited to that container. Attaching is done
    // separately below so that inflate returns the layout's own root, not the parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Whenever attachToParent is true, parent must be non-null; the root is appended as the
    // parent's last child before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one produced by inflate.
   * rootView must be a LinearLayout, since bind casts it twice; another class throws
   * ClassCastException instead of a binding.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block gives failure a single exit: each check that finds null breaks out with id
    // still set to the failing lookup. This skips the constructor call, and control falls through
    // to the throw after the block.
    missingId: {
      // Checks run in field-name order and stop at the first gap. For example, if ll_feedback and
      // top_ll were both absent, id would hold ll_feedback's value when the block exits, so the
      // message names only that one.
      id = R.id.applyPlanCount_tv;
      TextView applyPlanCountTv = rootView.findViewById(id);
      if (applyPlanCountTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon0;
      ImageView icon0 = rootView.findViewById(id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon61;
      ImageView icon61 = rootView.findViewById(id);
      if (icon61 == null) {
        break missingId;
      }

      id = R.id.icon_l;
      ImageView iconL = rootView.findViewById(id);
      if (iconL == null) {
        break missingId;
      }

      id = R.id.invite_rl;
      RelativeLayout inviteRl = rootView.findViewById(id);
      if (inviteRl == null) {
        break missingId;
      }

      id = R.id.live_tv;
      TextView liveTv = rootView.findViewById(id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.ll_classroom;
      LinearLayout llClassroom = rootView.findViewById(id);
      if (llClassroom == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_invite_record;
      LinearLayout llInviteRecord = rootView.findViewById(id);
      if (llInviteRecord == null) {
        break missingId;
      }

      id = R.id.ll_team_learn;
      LinearLayout llTeamLearn = rootView.findViewById(id);
      if (llTeamLearn == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = rootView.findViewById(id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_rl;
      RelativeLayout loginRl = rootView.findViewById(id);
      if (loginRl == null) {
        break missingId;
      }

      id = R.id.mine_aplay_rl;
      LinearLayout mineAplayRl = rootView.findViewById(id);
      if (mineAplayRl == null) {
        break missingId;
      }

      id = R.id.mine_collect_rl;
      LinearLayout mineCollectRl = rootView.findViewById(id);
      if (mineCollectRl == null) {
        break missingId;
      }

      id = R.id.mine_course_rl;
      LinearLayout mineCourseRl = rootView.findViewById(id);
      if (mineCourseRl == null) {
        break missingId;
      }

      id = R.id.mine_live_rl;
      RelativeLayout mineLiveRl = rootView.findViewById(id);
      if (mineLiveRl == null) {
        break missingId;
      }

      id = R.id.mine_order_rl;
      LinearLayout mineOrderRl = rootView.findViewById(id);
      if (mineOrderRl == null) {
        break missingId;
      }

      id = R.id.mine_training_rl;
      LinearLayout mineTrainingRl = rootView.findViewById(id);
      if (mineTrainingRl == null) {
        break missingId;
      }

      id = R.id.my_focus_rl;
      LinearLayout myFocusRl = rootView.findViewById(id);
      if (myFocusRl == null) {
        break missingId;
      }

      id = R.id.my_school_rl;
      LinearLayout mySchoolRl = rootView.findViewById(id);
      if (mySchoolRl == null) {
        break missingId;
      }

      id = R.id.nickName_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // The root needs no null check because it is the argument itself. If the layout's root is
      // not a LinearLayout, this cast throws ClassCastException rather than the missing-view
      // error.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.setting_rl;
      RelativeLayout settingRl = rootView.findViewById(id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.userCode_tv;
      TextView userCodeTv = rootView.findViewById(id);
      if (userCodeTv == null) {
        break missingId;
      }

      id = R.id.user_imag;
      RoundedImageView userImag = rootView.findViewById(id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.wallet_rl;
      LinearLayout walletRl = rootView.findViewById(id);
      if (walletRl == null) {
        break missingId;
      }

      id = R.id.youjuijuan_rl;
      LinearLayout youjuijuanRl = rootView.findViewById(id);
      if (youjuijuanRl == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new FragmentMineBinding((LinearLayout) rootView, applyPlanCountTv, frameLayout, icon0,
          icon5, icon6, icon61, iconL, inviteRl, liveTv, llClassroom, llFeedback, llInviteRecord,
          llTeamLearn, loginLl, loginRl, mineAplayRl, mineCollectRl, mineCourseRl, mineLiveRl,
          mineOrderRl, mineTrainingRl, myFocusRl, mySchoolRl, nickNameTv, rootLl, settingRl, topLl,
          userCodeTv, userImag, walletRl, youjuijuanRl);
    }
    // getResourceName turns the numeric id into its full entry name, such as
    // com.seldeno.app:id/ll_feedback, so the message points at the layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here: a layout that lacks a required id fails at bind time, rather than
    // leaving a null field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
