/*
 * Binds LoginSeleteActivity's views into its fields and sends clicks on the WeChat, phone and
 * cancel layouts to its onCLick handler through debouncing listeners. The WeChat and phone layouts
 * act both as fields and as click sources, while the cancel layout is only a click source. unbind
 * nulls the six fields, detaches all three listeners and throws if called twice.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class LoginSeleteActivity_ViewBinding implements Unbinder {
  private LoginSeleteActivity target;

  private View weixinLoginRlView;

  private View phoneLoginRlView;

  private View noLoginRlView;

  /**
   * Convenience constructor rooted at the decor view of the activity's window.
   */
  public LoginSeleteActivity_ViewBinding(LoginSeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSeleteActivity_ViewBinding(final LoginSeleteActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View and then cast to RelativeLayout for the field, so the field and the
    // listener share one instance; a view of the wrong type in the layout throws here.
    view = Utils.findRequiredView(source, R.id.weixin_login_rl, "field 'weixin_login_rl' and method 'onCLick'");
    target.weixin_login_rl = Utils.castView(view, R.id.weixin_login_rl, "field 'weixin_login_rl'", RelativeLayout.class);
    weixinLoginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.weixin_tv = Utils.findRequiredViewAsType(source, R.id.weixin_tv, "field 'weixin_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_login_rl, "field 'phone_login_rl' and method 'onCLick'");
    target.phone_login_rl = Utils.castView(view, R.id.phone_login_rl, "field 'phone_login_rl'", RelativeLayout.class);
    phoneLoginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.cbNote = Utils.findRequiredViewAsType(source, R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // no_login_rl has no field; only its View is stored, so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.no_login_rl, "method 'onCLick'");
    noLoginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixin_login_rl = null;
    target.weixin_tv = null;
    target.phone_login_rl = null;
    target.phone_tv = null;
    target.cbNote = null;
    target.tvNote = null;

    // Listener removal uses the saved View references rather than the target's fields, which have
    // just been nulled.
    weixinLoginRlView.setOnClickListener(null);
    weixinLoginRlView = null;
    phoneLoginRlView.setOnClickListener(null);
    phoneLoginRlView = null;
    noLoginRlView.setOnClickListener(null);
    noLoginRlView = null;
  }
}
