/*
 * Puts the chapter fragment's refresh layout, list and progress view into its fields from its root
 * view, and sets them back to null on unbind; a second unbind throws.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class VidioChapterFragment_ViewBinding implements Unbinder {
  private VidioChapterFragment target;

  public VidioChapterFragment_ViewBinding(VidioChapterFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the quoted field when the id is missing or its
    // view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VidioChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target makes any later unbind hit the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
    target.progress_view = null;
  }
}
