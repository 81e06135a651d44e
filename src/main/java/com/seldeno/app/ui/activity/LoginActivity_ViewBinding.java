/*
 * Binds LoginActivity's views from a root view into its fields and routes clicks on the mSendRl
 * layout to LoginActivity.onClick through a debouncing listener. The binding keeps the target and
 * the clickable view so that unbind can later null the fields and detach that listener; unbind may
 * run only once, after construction.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.VerificationCodeEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View sendRlView;

  /**
   * Uses the window's decor view as the search root, so every required id must be present in the
   * activity's content when this constructor runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.verificationCodeEditText, "field 'mVerificationCode'", VerificationCodeEditText.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.get_code_tv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'get_code_tv'", TextView.class);
    target.timer_tv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timer_tv'", TextView.class);
    // mSendRl is looked up once as a plain View, so the same instance both fills the field and
    // carries the listener; it is kept in sendRlView for unbind.
    view = Utils.findRequiredView(source, R.id.mSendRl, "field 'mSendRl' and method 'onClick'");
    target.mSendRl = Utils.castView(view, R.id.mSendRl, "field 'mSendRl'", RelativeLayout.class);
    sendRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationCode = null;
    target.phone_tv = null;
    target.get_code_tv = null;
    target.timer_tv = null;
    target.mSendRl = null;

    sendRlView.setOnClickListener(null);
    sendRlView = null;
  }
}
