/*
 * Finds the activity's three bound views by id when it is constructed and assigns them to its
 * fields; unbind clears them again. findRequiredViewAsType fails if a view is missing or has the
 * wrong type.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class CoursePPTDetailActivity_ViewBinding implements Unbinder {
  private CoursePPTDetailActivity target;

  public CoursePPTDetailActivity_ViewBinding(CoursePPTDetailActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CoursePPTDetailActivity_ViewBinding(CoursePPTDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.magazine_preview_title_ViewPager, "field 'viewPager'", ViewPager.class);
    target.currentTextView = Utils.findRequiredViewAsType(source, R.id.currentTextView, "field 'currentTextView'", TextView.class);
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.allTextView, "field 'allTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursePPTDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.currentTextView = null;
    target.allTextView = null;
  }
}
