/*
 * Binds SplashActivity's layout views to its fields and sends clicks on the start_app_rl and
 * start_rl layouts to the activity's onCLick. The constructor looks up each view by id in the
 * source view and casts it to its field's type, failing at once if a view is missing or of another
 * class. unbind reverses this: it clears the fields, detaches the listeners, and may run only once
 * per binding.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared, which unbind
   * checks.
   */
  private SplashActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach this listener after clearing
   * that field.
   */
  private View viewStartRl;

  private View viewStartAppRl;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmen_audio_viewpager, "field 'mViewPager'", ViewPager.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    view = Utils.findRequiredView(source, R.id.start_app_rl, "field 'start_app_rl' and method 'onCLick'");
    target.start_app_rl = Utils.castView(view, R.id.start_app_rl, "field 'start_app_rl'", RelativeLayout.class);
    viewStartAppRl = view;
    // Repeated rapid clicks are filtered before reaching the activity; both layouts share onCLick,
    // which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_rl, "field 'start_rl' and method 'onCLick'");
    target.start_rl = Utils.castView(view, R.id.start_rl, "field 'start_rl'", RelativeLayout.class);
    viewStartRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.start_app_rl = null;
    target.start_rl = null;

    // Removing the listeners drops their captured reference to the activity.
    viewStartAppRl.setOnClickListener(null);
    viewStartAppRl = null;
    viewStartRl.setOnClickListener(null);
    viewStartRl = null;
  }
}
