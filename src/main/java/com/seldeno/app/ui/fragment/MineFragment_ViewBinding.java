/*
 * Looks up the views of a MineFragment layout by id, stores eight of them in the fragment's fields
 * and gives seventeen views a debounced click listener that forwards to the fragment's onClick.
 * The constructor does all the binding at once, and one later unbind call undoes it by nulling the
 * fragment fields and detaching every listener. The seventeen private View fields exist so unbind
 * can reach the clickable views again, fifteen of which have no fragment field. A missing id or a
 * view of the wrong type makes the constructor fail rather than leave a field unset.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private MineFragment target;

  /**
   * Kept so unbind can remove this view's listener; the fragment's my_school_rl field holds the
   * same view.
   */
  private View mySchoolRlView;

  private View loginRlView;

  /**
   * No fragment field points at this view, so this reference is the only way unbind can reach it;
   * the same holds for every field below.
   */
  private View myFocusRlView;

  private View walletRlView;

  private View mineCourseRlView;

  private View mineAplayRlView;

  private View mineOrderRlView;

  private View settingRlView;

  private View youjuijuanRlView;

  private View mineCollectRlView;

  private View mineLiveRlView;

  private View mineTrainingRlView;

  private View llFeedbackView;

  private View llClassroomView;

  private View llInviteRecordView;

  private View inviteRlView;

  private View llTeamLearnView;

  /**
   * source must already hold the inflated MineFragment layout, because every lookup searches its
   * hierarchy; the quoted string passed with each id only labels the failure message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is found into it, cast into a fragment field where
    // there is one, then copied into its own field before the next lookup overwrites it.
    View view;
    target.user_imag = Utils.findRequiredViewAsType(source, R.id.user_imag, "field 'user_imag'", RoundedImageView.class);
    target.nickName_tv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickName_tv'", TextView.class);
    target.userCode_tv = Utils.findRequiredViewAsType(source, R.id.userCode_tv, "field 'userCode_tv'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, which keeps the field and the listener on the same object.
    view = Utils.findRequiredView(source, R.id.my_school_rl, "field 'my_school_rl' and method 'onClick'");
    target.my_school_rl = Utils.castView(view, R.id.my_school_rl, "field 'my_school_rl'", LinearLayout.class);
    mySchoolRlView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick with the clicked view, so the fragment has to tell
        // the seventeen sources apart from that view, for example by its id.
        target.onClick(v);
      }
    });
    // A field-only view such as this one gets no listener and no private reference; unbind only
    // nulls the fragment field.
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_rl, "field 'login_rl' and method 'onClick'");
    target.login_rl = Utils.castView(view, R.id.login_rl, "field 'login_rl'", RelativeLayout.class);
    loginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.applyPlanCount_tv = Utils.findRequiredViewAsType(source, R.id.applyPlanCount_tv, "field 'applyPlanCount_tv'", TextView.class);
    // From here on the views are click targets only: no fragment field is set, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.my_focus_rl, "method 'onClick'");
    myFocusRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_rl, "method 'onClick'");
    walletRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_course_rl, "method 'onClick'");
    mineCourseRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aplay_rl, "method 'onClick'");
    mineAplayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_rl, "method 'onClick'");
    mineOrderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_rl, "method 'onClick'");
    settingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youjuijuan_rl, "method 'onClick'");
    youjuijuanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect_rl, "method 'onClick'");
    mineCollectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_live_rl, "method 'onClick'");
    mineLiveRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_training_rl, "method 'onClick'");
    mineTrainingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classroom, "method 'onClick'");
    llClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_record, "method 'onClick'");
    llInviteRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_rl, "method 'onClick'");
    inviteRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_learn, "method 'onClick'");
    llTeamLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * May run once; a second call finds target already null and throws instead of touching released
   * views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the per-field work is what makes the guard above trip on any
    // later call.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // itself lives on.
    target.user_imag = null;
    target.nickName_tv = null;
    target.userCode_tv = null;
    target.my_school_rl = null;
    target.top_ll = null;
    target.login_rl = null;
    target.rootLl = null;
    target.applyPlanCount_tv = null;

    // Each listener captures target, so it is detached here; otherwise a view that outlives this
    // call would still call into the fragment, whose view fields are now null.
    mySchoolRlView.setOnClickListener(null);
    mySchoolRlView = null;
    loginRlView.setOnClickListener(null);
    loginRlView = null;
    myFocusRlView.setOnClickListener(null);
    myFocusRlView = null;
    walletRlView.setOnClickListener(null);
    walletRlView = null;
    mineCourseRlView.setOnClickListener(null);
    mineCourseRlView = null;
    mineAplayRlView.setOnClickListener(null);
    mineAplayRlView = null;
    mineOrderRlView.setOnClickListener(null);
    mineOrderRlView = null;
    settingRlView.setOnClickListener(null);
    settingRlView = null;
    youjuijuanRlView.setOnClickListener(null);
    youjuijuanRlView = null;
    mineCollectRlView.setOnClickListener(null);
    mineCollectRlView = null;
    mineLiveRlView.setOnClickListener(null);
    mineLiveRlView = null;
    mineTrainingRlView.setOnClickListener(null);
    mineTrainingRlView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llClassroomView.setOnClickListener(null);
    llClassroomView = null;
    llInviteRecordView.setOnClickListener(null);
    llInviteRecordView = null;
    inviteRlView.setOnClickListener(null);
    inviteRlView = null;
    llTeamLearnView.setOnClickListener(null);
    llTeamLearnView = null;
  }
}
