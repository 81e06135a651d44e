/*
 * Binds the history RecyclerView and the delete icon to the fragment's fields and sends clicks on
 * the icon to HistorySearchFragment.onClick. Unbind sets the fields to null and removes the
 * listener.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class HistorySearchFragment_ViewBinding implements Unbinder {
  private HistorySearchFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewIvDelete;

  public HistorySearchFragment_ViewBinding(final HistorySearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'mSearchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has accepted, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistorySearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchRecyclerView = null;
    target.ivDelete = null;

    // Removing the listener drops its reference to the fragment along with the view.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
