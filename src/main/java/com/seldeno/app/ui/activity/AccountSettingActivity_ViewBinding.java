/*
 * Connects an AccountSettingActivity to its layout by putting two text views into the activity's
 * fields and attaching debounced click listeners to three rows, each of which calls the activity's
 * onCLick; unbind undoes this. Each lookup is required and throws if the id is absent, so binding
 * must happen after the content view is set. Unbind works once: it clears target, so a second call
 * finds null and throws.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind nulls it, and that null is what marks
   * the binding as cleared.
   */
  private AccountSettingActivity target;

  private View editPasswordView;

  private View bangdingView;

  private View logOffView;

  /**
   * Searches from the window's decor view, so any view in the activity's hierarchy can be found.
   */
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.banding_tv = Utils.findRequiredViewAsType(source, R.id.banding_tv, "field 'banding_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_passwort_rl, "method 'onCLick'");
    editPasswordView = view;
    // The debouncing listener ignores a second click arriving in the same main-thread cycle, so a
    // quick double tap reaches onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bangding_rl, "method 'onCLick'");
    bangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_off, "method 'onCLick'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_tv = null;
    target.banding_tv = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    editPasswordView.setOnClickListener(null);
    editPasswordView = null;
    bangdingView.setOnClickListener(null);
    bangdingView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
