/*
 * Binds ListenBookActivity's recyclerview and title_tv fields to views found by id under a source
 * view, which defaults to the window's decor view, and unbind clears them again.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class ListenBookActivity_ViewBinding implements Unbinder {
  private ListenBookActivity target;

  public ListenBookActivity_ViewBinding(ListenBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListenBookActivity_ViewBinding(ListenBookActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ListenBookActivity target = this.target;
    // unbind works only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.title_tv = null;
  }
}
