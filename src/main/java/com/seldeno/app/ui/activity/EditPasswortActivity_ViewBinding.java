/*
 * Binds the password-reset activity's three input fields, code label, code row and visibility
 * icon, and routes taps on the code row, the show/hide row and the confirm row to the activity's
 * onCLick through debouncing listeners. The constructor must run after the layout is inflated,
 * since each lookup is required. unbind may run only once; it clears the fields and listeners so
 * the activity and its views no longer refer to each other.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public class EditPasswortActivity_ViewBinding implements Unbinder {
  private EditPasswortActivity target;

  private View getCodeRlView;

  private View noShowPasswortRlView;

  private View okRlView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public EditPasswortActivity_ViewBinding(EditPasswortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPasswortActivity_ViewBinding(final EditPasswortActivity target, View source) {
    this.target = target;

    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", ClearEditText.class);
    target.get_code_et = Utils.findRequiredViewAsType(source, R.id.get_code_et, "field 'get_code_et'", ClearEditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.get_code_tv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'get_code_tv'", TextView.class);
    View view;
    // get_code_rl is both an activity field, which the countdown enables and disables, and a click
    // target, so one lookup serves both.
    view= Utils.findRequiredView(source, R.id.get_code_rl, "field 'get_code_rl' and method 'onCLick'");
    target.get_code_rl = Utils.castView(view, R.id.get_code_rl, "field 'get_code_rl'", RelativeLayout.class);
    getCodeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.see_iv = Utils.findRequiredViewAsType(source, R.id.see_iv, "field 'see_iv'", ImageView.class);
    // The show/hide and confirm rows have no activity fields and are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.no_show_passwort_rl, "method 'onCLick'");
    noShowPasswortRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_rl, "method 'onCLick'");
    okRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditPasswortActivity target = this.target;
    // A repeated unbind throws instead of acting on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.get_code_et = null;
    target.password_et = null;
    target.get_code_tv = null;
    target.get_code_rl = null;
    target.see_iv = null;

    getCodeRlView.setOnClickListener(null);
    getCodeRlView = null;
    noShowPasswortRlView.setOnClickListener(null);
    noShowPasswortRlView = null;
    okRlView.setOnClickListener(null);
    okRlView = null;
  }
}
