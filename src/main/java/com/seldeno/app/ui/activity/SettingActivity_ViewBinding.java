/*
 * Ties SettingActivity's two view fields to its layout and attaches one click listener to each of
 * ten rows, all forwarding to onCLick, which dispatches on the view id. A reference to every
 * clickable view is kept so that unbind can detach the listeners and drop the activity and view
 * references. unbind works once; a second call throws.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private SettingActivity target;

  /**
   * There is one field per clickable row, held only so unbind can remove that row's listener.
   */
  private View exitLoginRlView;

  private View mineInfoRlView;

  private View accountRlView;

  private View privacyRlView;

  private View aboutAppRlView;

  private View checkRlView;

  private View pingfenRlView;

  private View removeCacheRlView;

  private View rlFeedbackView;

  private View mineIdentifyRlView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Views are resolved against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The logout row is both a field and a click target, so it is looked up once and reused for
    // the cast and the listener. A missing id throws here.
    view = Utils.findRequiredView(source, R.id.exit_login_rl, "field 'exit_login_rl' and method 'onCLick'");
    target.exit_login_rl = Utils.castView(view, R.id.exit_login_rl, "field 'exit_login_rl'", RelativeLayout.class);
    exitLoginRlView = view;
    // Debouncing drops a click that arrives right after another, so a double tap does not open two
    // screens or two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // Only looked up, with no listener attached, since it just displays the version text.
    target.currrent_tv = Utils.findRequiredViewAsType(source, R.id.currrent_tv, "field 'currrent_tv'", TextView.class);
    // The remaining rows are click targets only, so they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.mine_info_rl, "method 'onCLick'");
    mineInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_rl, "method 'onCLick'");
    accountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_rl, "method 'onCLick'");
    privacyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app_rl, "method 'onCLick'");
    aboutAppRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_rl, "method 'onCLick'");
    checkRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingfen_rl, "method 'onCLick'");
    pingfenRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_cache_rl, "method 'onCLick'");
    removeCacheRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onCLick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_identify_rl, "method 'onCLick'");
    mineIdentifyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, and then each row loses its listener so the view no
    // longer references the activity.
    target.exit_login_rl = null;
    target.currrent_tv = null;

    exitLoginRlView.setOnClickListener(null);
    exitLoginRlView = null;
    mineInfoRlView.setOnClickListener(null);
    mineInfoRlView = null;
    accountRlView.setOnClickListener(null);
    accountRlView = null;
    privacyRlView.setOnClickListener(null);
    privacyRlView = null;
    aboutAppRlView.setOnClickListener(null);
    aboutAppRlView = null;
    checkRlView.setOnClickListener(null);
    checkRlView = null;
    pingfenRlView.setOnClickListener(null);
    pingfenRlView = null;
    removeCacheRlView.setOnClickListener(null);
    removeCacheRlView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    mineIdentifyRlView.setOnClickListener(null);
    mineIdentifyRlView = null;
  }
}
