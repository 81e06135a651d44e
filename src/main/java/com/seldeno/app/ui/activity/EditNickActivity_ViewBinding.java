/*
 * Binds the nickname input field of the edit-nickname activity and routes taps on the save row to
 * its onCLick through a debouncing listener; unbind, called once, clears the field and removes the
 * listener.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public class EditNickActivity_ViewBinding implements Unbinder {
  private EditNickActivity target;

  private View cacheRlView;

  public EditNickActivity_ViewBinding(EditNickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNickActivity_ViewBinding(final EditNickActivity target, View source) {
    this.target = target;

    target.nickname_et = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nickname_et'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cache_rl, "method 'onCLick'");
    // The save row has no activity field; it is kept here only so unbind can remove its listener.
    cacheRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditNickActivity target = this.target;
    // Calling unbind twice throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname_et = null;

    cacheRlView.setOnClickListener(null);
    cacheRlView = null;
  }
}
