/*
 * Links OfflineAplayActivity's seven view fields to the views with matching ids and sends clicks
 * on the share and pay containers to the activity's onCLick, which tells them apart by view id.
 * Every lookup is required, so a layout missing any of these ids fails during construction. unbind
 * clears the fields and detaches both listeners, and it may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class OfflineAplayActivity_ViewBinding implements Unbinder {
  private OfflineAplayActivity target;

  /**
   * The share and pay containers have no fields on the activity, so they are kept here only for
   * unbind to detach their listeners.
   */
  private View viewShareRl;

  private View viewPayRl;

  public OfflineAplayActivity_ViewBinding(OfflineAplayActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineAplayActivity_ViewBinding(final OfflineAplayActivity target, View source) {
    this.target = target;

    View view;
    target.activity_tv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activity_tv'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pay_price_tv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'pay_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onCLick'");
    viewShareRl = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_rl, "method 'onCLick'");
    viewPayRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineAplayActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_tv = null;
    target.image = null;
    target.title_tv = null;
    target.name_et = null;
    target.phone_et = null;
    target.price_tv = null;
    target.pay_price_tv = null;

    viewShareRl.setOnClickListener(null);
    viewShareRl = null;
    viewPayRl.setOnClickListener(null);
    viewPayRl = null;
  }
}
