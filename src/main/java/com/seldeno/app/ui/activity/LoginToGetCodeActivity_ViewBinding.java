/*
 * Wires LoginToGetCodeActivity to its layout. The constructor looks up each view under the given
 * root, stores the four annotated fields, and gives five clickable views a
 * DebouncingOnClickListener that forwards to target.onClick, where the view id picks the action.
 * Each clicked view is also kept in a field so unbind can remove its listener. unbind clears the
 * target's fields and those listeners, and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public class LoginToGetCodeActivity_ViewBinding implements Unbinder {
  private LoginToGetCodeActivity target;

  private View view7f0a07cf;

  private View view7f0a024b;

  private View view7f0a04c2;

  private View view7f0a04b0;

  private View view7f0a0490;

  @UiThread
  public LoginToGetCodeActivity_ViewBinding(LoginToGetCodeActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginToGetCodeActivity_ViewBinding(final LoginToGetCodeActivity target, View source) {
    this.target = target;

    View view;
    // Both find helpers throw if the id is absent or the view has the wrong class; the quoted text
    // only names the field or method in that error.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.fragment_login_phone_et, "field 'phone_et'", ClearEditText.class);
    // weixin_im is both a field and a click source, so one lookup is cast into the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.weixin_im, "field 'weixin_im' and method 'onClick'");
    target.weixin_im = Utils.castView(view, R.id.weixin_im, "field 'weixin_im'", ImageView.class);
    view7f0a07cf = view;
    // The debouncing listener drops a tap that arrives while an earlier one in the same burst is
    // still being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbNote = Utils.findRequiredViewAsType(source, R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code_rl, "method 'onClick'");
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_rl, "method 'onClick'");
    view7f0a04c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_rl, "method 'onClick'");
    view7f0a04b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login_rl, "method 'onClick'");
    view7f0a0490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginToGetCodeActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.weixin_im = null;
    target.cbNote = null;
    target.tvNote = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view7f0a07cf.setOnClickListener(null);
    view7f0a07cf = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a04c2.setOnClickListener(null);
    view7f0a04c2 = null;
    view7f0a04b0.setOnClickListener(null);
    view7f0a04b0 = null;
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
  }
}
