/*
 * Butter Knife view binding for PaymentPageActivity. The constructor finds each view by id under
 * the source view, stores it in the activity's matching field, and attaches a debounced click
 * listener that forwards to onCLick for the five clickable ids. The clickable views are also kept
 * in fields here so unbind can detach their listeners. unbind nulls every activity view field and
 * may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public class PaymentPageActivity_ViewBinding implements Unbinder {
  private PaymentPageActivity target;

  private View clickBalanceView;
  private View clickRechangeView;
  private View clickWeixinView;
  private View clickYouhuijuanView;
  private View clickPayView;

  public PaymentPageActivity_ViewBinding(PaymentPageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentPageActivity_ViewBinding(final PaymentPageActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent or the view has another type, findRequiredViewAsType throws with the
    // description string in its message. A layout change that drops or retypes one of these views
    // therefore fails at bind time.
    target.image_rv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'image_rv'", RoundedImageView.class);
    target.produce_title_tv = Utils.findRequiredViewAsType(source, R.id.produce_title_tv, "field 'produce_title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pay_price_tv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'pay_price_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    // Views that are both a field and a click target are looked up untyped first and kept in a
    // click field for unbind. They are then cast to the declared type for the activity field.
    view = Utils.findRequiredView(source, R.id.balance_slelete_iv, "field 'balance_slelete_iv' and method 'onCLick'");
    target.balance_slelete_iv = Utils.castView(view, R.id.balance_slelete_iv, "field 'balance_slelete_iv'", ImageView.class);
    clickBalanceView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onCLick once. onCLick then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rechange_rl, "field 'rechange_rl' and method 'onCLick'");
    target.rechange_rl = Utils.castView(view, R.id.rechange_rl, "field 'rechange_rl'", RelativeLayout.class);
    clickRechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_selelte_iv, "field 'weixin_selelte_iv' and method 'onCLick'");
    target.weixin_selelte_iv = Utils.castView(view, R.id.weixin_selelte_iv, "field 'weixin_selelte_iv'", ImageView.class);
    clickWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuijuan, "field 'youhuijuan' and method 'onCLick'");
    target.youhuijuan = Utils.castView(view, R.id.youhuijuan, "field 'youhuijuan'", RelativeLayout.class);
    clickYouhuijuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.hint_rl = Utils.findRequiredViewAsType(source, R.id.hint_rl, "field 'hint_rl'", RelativeLayout.class);
    target.yhj_price_tv = Utils.findRequiredViewAsType(source, R.id.yhj_price_tv, "field 'yhj_price_tv'", TextView.class);
    target.xinhe_rl = Utils.findRequiredViewAsType(source, R.id.xinhe_rl, "field 'xinhe_rl'", RelativeLayout.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    // pay_rl has no activity field, only the click handler, so clickPayView is the only reference
    // held to it.
    view = Utils.findRequiredView(source, R.id.pay_rl, "method 'onCLick'");
    clickPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentPageActivity target = this.target;
    // A second call throws instead of running on cleared state, because target is nulled right
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_rv = null;
    target.produce_title_tv = null;
    target.price_tv = null;
    target.pay_price_tv = null;
    target.balance_tv = null;
    target.balance_slelete_iv = null;
    target.rechange_rl = null;
    target.weixin_selelte_iv = null;
    target.youhuijuan = null;
    target.hint_rl = null;
    target.yhj_price_tv = null;
    target.xinhe_rl = null;
    target.view_1 = null;
    target.llVip = null;
    target.tvVipPrice = null;

    // Removing the listeners stops these views from keeping the anonymous listener and, through
    // it, the activity reachable after unbinding.
    clickBalanceView.setOnClickListener(null);
    clickBalanceView = null;
    clickRechangeView.setOnClickListener(null);
    clickRechangeView = null;
    clickWeixinView.setOnClickListener(null);
    clickWeixinView = null;
    clickYouhuijuanView.setOnClickListener(null);
    clickYouhuijuanView = null;
    clickPayView.setOnClickListener(null);
    clickPayView = null;
  }
}
