/*
 * Binds BindPhoneActivity's layout. The constructor stores the phone field and attaches debounced
 * listeners to the get-code, protocol and policy rows, each of which calls target.onClick(View).
 * The three rows are kept only here so unbind can remove their listeners. unbind clears those
 * listeners and the phone field and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View getCodeRlView;

  private View protocolRlView;

  private View policyRlView;

  /**
   * Searches the whole window's decor view, so setContentView must have run before this.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.fragment_login_phone_et, "field 'phone_et'", ClearEditText.class);
    // These rows have no activity field; a missing id throws IllegalStateException naming method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.get_code_rl, "method 'onClick'");
    getCodeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_rl, "method 'onClick'");
    protocolRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_rl, "method 'onClick'");
    policyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A repeat call throws because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;

    // Removing each listener releases the anonymous object that captures the activity, and then
    // the stored view is dropped.
    getCodeRlView.setOnClickListener(null);
    getCodeRlView = null;
    protocolRlView.setOnClickListener(null);
    protocolRlView = null;
    policyRlView.setOnClickListener(null);
    policyRlView = null;
  }
}
