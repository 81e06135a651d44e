/*
 * Connects MineWalletActivity's bound fields and its onClick handler to the views under a given
 * root, and undoes that in unbind. The constructor looks up each view by id, casting it where the
 * field needs a specific type. It sets listeners on the pay button and on the order-record entry,
 * and both route to the same onClick, which tells them apart by id.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  /**
   * Kept so unbind can detach the listeners later.
   */
  private View okPayTvView;

  private View orderRecordView;

  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    target.currency_tv = Utils.findRequiredViewAsType(source, R.id.currency_tv, "field 'currency_tv'", TextView.class);
    target.currency_recyclerView = Utils.findRequiredViewAsType(source, R.id.currency_recyclerView, "field 'currency_recyclerView'", RecyclerView.class);
    target.currencyInfo_tv = Utils.findRequiredViewAsType(source, R.id.currencyInfo_tv, "field 'currencyInfo_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_pay_tv, "field 'ok_pay_tv' and method 'onClick'");
    target.ok_pay_tv = Utils.castView(view, R.id.ok_pay_tv, "field 'ok_pay_tv'", TextView.class);
    okPayTvView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_record, "method 'onClick'");
    orderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currency_tv = null;
    target.currency_recyclerView = null;
    target.currencyInfo_tv = null;
    target.ok_pay_tv = null;

    // Removing the listeners keeps the views from holding a reference back to the activity.
    okPayTvView.setOnClickListener(null);
    okPayTvView = null;
    orderRecordView.setOnClickListener(null);
    orderRecordView = null;
  }
}
