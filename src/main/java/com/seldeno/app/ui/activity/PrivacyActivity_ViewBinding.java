/*
 * Finds the sw_env switch under a root view and stores it in PrivacyActivity.swEnv. unbind clears
 * the field and throws if called a second time.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.swEnv = Utils.findRequiredViewAsType(source, R.id.sw_env, "field 'swEnv'", Switch.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEnv = null;
  }
}
