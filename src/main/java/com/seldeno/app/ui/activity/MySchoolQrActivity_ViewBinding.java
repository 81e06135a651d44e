/*
 * Binds MySchoolQrActivity's image and two share rows by id and routes clicks on the WeChat, pyq
 * and xc views to the activity's onCLick; unbind clears the fields and detaches every listener so
 * the views no longer hold the activity.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class MySchoolQrActivity_ViewBinding implements Unbinder {
  private MySchoolQrActivity target;

  /**
   * Kept only so unbind can remove the listeners; the xc view has no activity field.
   */
  private View weixinLlView;
  private View pyqLlView;
  private View xcView;

  public MySchoolQrActivity_ViewBinding(MySchoolQrActivity target) {
    // Searches under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MySchoolQrActivity_ViewBinding(final MySchoolQrActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    View view;
    // Throws if the view is missing; the error text names both the field and the handler that need
    // it.
    view = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll' and method 'onCLick'");
    target.weixin_ll = Utils.castView(view, R.id.weixin_ll, "field 'weixin_ll'", LinearLayout.class);
    weixinLlView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap cannot share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_ll, "field 'pyq_ll' and method 'onCLick'");
    target.pyq_ll = Utils.castView(view, R.id.pyq_ll, "field 'pyq_ll'", LinearLayout.class);
    pyqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xc, "method 'onCLick'");
    xcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySchoolQrActivity target = this.target;
    // A second unbind throws; nulling target first marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.weixin_ll = null;
    target.pyq_ll = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // activity.
    weixinLlView.setOnClickListener(null);
    weixinLlView = null;
    pyqLlView.setOnClickListener(null);
    pyqLlView = null;
    xcView.setOnClickListener(null);
    xcView = null;
  }
}
