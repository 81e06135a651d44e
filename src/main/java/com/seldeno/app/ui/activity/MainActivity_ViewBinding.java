/*
 * Binds MainActivity's views. For each of the names home, discover, mine, offline and school, it
 * stores an ImageView and a TextView on the activity, plus the FrameLayout acitivity. Each name's
 * container layout is hooked to target.onClick through a DebouncingOnClickListener. The
 * containers, not the images or texts, receive the clicks, so onClick must branch on the container
 * ids. unbind nulls every field, removes all five listeners, and throws if called a second time.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0a03df;

  private View view7f0a03de;

  private View view7f0a03e0;

  private View view7f0a03e1;

  private View view7f0a03e2;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the lookup covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws if its id is absent or the view is not of the given class, so the layout
    // must contain all eleven bound views.
    target.main_model_home_img = Utils.findRequiredViewAsType(source, R.id.main_model_home_img, "field 'main_model_home_img'", ImageView.class);
    target.main_model_home_tv = Utils.findRequiredViewAsType(source, R.id.main_model_home_tv, "field 'main_model_home_tv'", TextView.class);
    target.main_model_discover_img = Utils.findRequiredViewAsType(source, R.id.main_model_discover_img, "field 'main_model_discover_img'", ImageView.class);
    target.main_model_discover_tv = Utils.findRequiredViewAsType(source, R.id.main_model_discover_tv, "field 'main_model_discover_tv'", TextView.class);
    target.main_model_mine_img = Utils.findRequiredViewAsType(source, R.id.main_model_mine_img, "field 'main_model_mine_img'", ImageView.class);
    target.main_model_mine_tv = Utils.findRequiredViewAsType(source, R.id.main_model_mine_tv, "field 'main_model_mine_tv'", TextView.class);
    target.main_model_offline_img = Utils.findRequiredViewAsType(source, R.id.main_model_offline_img, "field 'main_model_offline_img'", ImageView.class);
    target.main_model_offline_tv = Utils.findRequiredViewAsType(source, R.id.main_model_offline_tv, "field 'main_model_offline_tv'", TextView.class);
    target.main_model_school_img = Utils.findRequiredViewAsType(source, R.id.main_model_school_img, "field 'main_model_school_img'", ImageView.class);
    target.main_model_school_tv = Utils.findRequiredViewAsType(source, R.id.main_model_school_tv, "field 'main_model_school_tv'", TextView.class);
    // acitivity is bound as a FrameLayout only and gets no click listener.
    target.acitivity = Utils.findRequiredViewAsType(source, R.id.acitivity, "field 'acitivity'", FrameLayout.class);
    // The five containers are looked up without a type and kept only in this class, so unbind can
    // detach their listeners; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.main_layout_home, "method 'onClick'");
    view7f0a03df = view;
    // Each listener forwards the clicked container itself, so target.onClick receives
    // main_layout_home and never main_model_home_img.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_discover, "method 'onClick'");
    view7f0a03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_mine, "method 'onClick'");
    view7f0a03e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_offline, "method 'onClick'");
    view7f0a03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_school, "method 'onClick'");
    view7f0a03e2 = view;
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
    MainActivity target = this.target;
    // Clearing this.target first makes a repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_model_home_img = null;
    target.main_model_home_tv = null;
    target.main_model_discover_img = null;
    target.main_model_discover_tv = null;
    target.main_model_mine_img = null;
    target.main_model_mine_tv = null;
    target.main_model_offline_img = null;
    target.main_model_offline_tv = null;
    target.main_model_school_img = null;
    target.main_model_school_tv = null;
    target.acitivity = null;

    // Listeners are removed as well as the fields, because each captures target and would
    // otherwise keep the activity referenced from its view.
    view7f0a03df.setOnClickListener(null);
    view7f0a03df = null;
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a03e0.setOnClickListener(null);
    view7f0a03e0 = null;
    view7f0a03e1.setOnClickListener(null);
    view7f0a03e1 = null;
    view7f0a03e2.setOnClickListener(null);
    view7f0a03e2 = null;
  }
}
