/*
 * Binds MySchoolActivity's RecyclerView and NestedScrollView fields by id, searching under the
 * window's decor view unless another root is given, and clears both fields again in unbind.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class MySchoolActivity_ViewBinding implements Unbinder {
  private MySchoolActivity target;

  public MySchoolActivity_ViewBinding(MySchoolActivity target) {
    // Uses the decor view as search root, so it works only after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MySchoolActivity_ViewBinding(MySchoolActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type, so the layout must contain
    // both views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MySchoolActivity target = this.target;
    // A second unbind throws; clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nestedScrollView = null;
  }
}
