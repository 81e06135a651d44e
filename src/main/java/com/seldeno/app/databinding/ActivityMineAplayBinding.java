/*
 * Binds the activity_mine_aplay layout. Under a RelativeLayout root it resolves three required
 * children: a RelativeLayout, a RecyclerView and a SmartRefreshLayout. bind either returns a
 * binding with all three set or throws naming the first one not found. inflate only builds the
 * tree and defers to bind.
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

public final class ActivityMineAplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the back_rl ID, the same constant the login binding resolves; an ID only needs
   * to be found within the tree passed to bind.
   */
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every argument has already been null-checked by bind.
   */
  private ActivityMineAplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_aplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if recyclerview is missing, back_rl is found, id stays at R.id.recyclerview, and
      // refreshLayout is never looked up.
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all three lookups pass, so a wrong root type fails here,
      // not at the missing-ID message.
      return new ActivityMineAplayBinding((RelativeLayout) rootView, backRl, recyclerview,
          refreshLayout);
    }
    // getResourceName maps the numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
