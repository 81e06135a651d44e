/*
 * Sets the activity's baclground_rl field to the RelativeLayout with that id under the given view,
 * which is the window's decor view by default. unbind clears it.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class WelcomeAPPActivity_ViewBinding implements Unbinder {
  private WelcomeAPPActivity target;

  public WelcomeAPPActivity_ViewBinding(WelcomeAPPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeAPPActivity_ViewBinding(WelcomeAPPActivity target, View source) {
    this.target = target;

    target.baclground_rl = Utils.findRequiredViewAsType(source, R.id.baclground_rl, "field 'baclground_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeAPPActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baclground_rl = null;
  }
}
