/*
 * Binds LoginPasswortActivity's two EditTexts and eye ImageView into its fields and attaches a
 * debouncing listener to each of four layouts. All four listeners forward to the single onCLick
 * handler, which switches on the view id. Each clickable view is kept in its own field so that
 * unbind detaches exactly those listeners.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class LoginPasswortActivity_ViewBinding implements Unbinder {
  private LoginPasswortActivity target;

  private View passwordRlView;

  private View okRlView;

  private View codeLoginRlView;

  private View noShowPasswortRlView;

  /**
   * Searches from the window decor view, so the layout must already be set before this runs;
   * otherwise the required lookups throw.
   */
  public LoginPasswortActivity_ViewBinding(LoginPasswortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPasswortActivity_ViewBinding(final LoginPasswortActivity target, View source) {
    this.target = target;

    View view;
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.see_iv = Utils.findRequiredViewAsType(source, R.id.see_iv, "field 'see_iv'", ImageView.class);
    // These four views are located without a cast because only their listeners are needed; the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.password_rl, "method 'onCLick'");
    passwordRlView = view;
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
    view = Utils.findRequiredView(source, R.id.code_login_rl, "method 'onCLick'");
    codeLoginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_show_passwort_rl, "method 'onCLick'");
    noShowPasswortRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswortActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.password_et = null;
    target.see_iv = null;

    // Removing the listeners stops these views from holding the anonymous classes that capture the
    // activity.
    passwordRlView.setOnClickListener(null);
    passwordRlView = null;
    okRlView.setOnClickListener(null);
    okRlView = null;
    codeLoginRlView.setOnClickListener(null);
    codeLoginRlView = null;
    noShowPasswortRlView.setOnClickListener(null);
    noShowPasswortRlView = null;
  }
}
