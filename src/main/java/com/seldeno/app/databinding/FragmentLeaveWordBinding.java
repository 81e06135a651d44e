/*
 * Binds the fragment_leave_word layout, exposing its RelativeLayout root, the same root again as
 * itemRl, a RecyclerView and a SmartRefreshLayout. Either inflate overload inflates the layout,
 * optionally adds it to parent, and calls bind. bind takes itemRl from the root itself, then looks
 * up the two children by ID and returns a binding only when both exist.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class FragmentLeaveWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLeaveWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRl, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leave_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveWordBinding bind(@NonNull View rootView) {
    // The root layout doubles as the item_rl view.
    RelativeLayout itemRl = (RelativeLayout) rootView;

    // The cast for itemRl runs before this block, so a root that is not a RelativeLayout throws
    // ClassCastException before any missing-ID check.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLeaveWordBinding((RelativeLayout) rootView, itemRl, recyclerview,
          refreshLayout);
    }
    // id holds whichever lookup broke out: recyclerview is tried first, so it is reported even
    // when refreshLayout is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
