/*
 * Binds the single RecyclerView of BusinessCompanyListActivity from the window's decor view and
 * nulls it on unbind, which throws if it is called a second time.
 */
package com.seldeno.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class BusinessCompanyListActivity_ViewBinding implements Unbinder {
  private BusinessCompanyListActivity target;

  public BusinessCompanyListActivity_ViewBinding(BusinessCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCompanyListActivity_ViewBinding(BusinessCompanyListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout has no recyclerview id or that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessCompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
