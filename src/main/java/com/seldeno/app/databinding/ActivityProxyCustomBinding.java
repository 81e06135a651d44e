/*
 * Gives typed access to the views of the activity_proxy_custom layout under a ConstraintLayout
 * root: a SmartRefreshLayout, a RecyclerView and a toolbar view. bind looks them up by id in that
 * order. The toolbar is found as a plain View and passed to ViewToolbarLayoutBinding.bind, and the
 * object that call returns is stored instead of the View. A missing id ends the lookups and raises
 * a NullPointerException that names it.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class ActivityProxyCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryRecord;

  /**
   * Holds the nested binding built from the toolbar view rather than the view itself.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityProxyCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView ryRecord,
      @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.ryRecord = ryRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout parameters match that parent;
    // attaching happens afterwards only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_proxy_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_record;
      RecyclerView ryRecord = rootView.findViewById(id);
      if (ryRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because here it is only checked for null and then handed to the nested
      // bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar id was found. Anything the nested bind throws is not caught
      // here and reaches the caller unchanged.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      return new ActivityProxyCustomBinding((ConstraintLayout) rootView, refreshLayout, ryRecord,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
