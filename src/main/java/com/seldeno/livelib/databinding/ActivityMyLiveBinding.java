/*
 * Binds the activity_my_live layout: a ConstraintLayout root, a ViewStub, a RecyclerView, a
 * page-count TextView and a nested binding for an included toolbar layout. bind looks up each view
 * in order, building the nested ViewToolbarLiveBinding from the toolbar view it finds, and throws
 * naming the first absent id. inflate builds the tree and then delegates to bind.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ActivityMyLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself; inflating it later replaces the stub in the hierarchy, so this
   * field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub emptyView;

  @NonNull
  public final RecyclerView ryMyLive;

  /**
   * A nested binding rather than a view, built by ViewToolbarLiveBinding.bind from the view found
   * under the toolbar id.
   */
  @NonNull
  public final ViewToolbarLiveBinding toolbar;

  @NonNull
  public final TextView tvPageCount;

  private ActivityMyLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub emptyView,
      @NonNull RecyclerView ryMyLive, @NonNull ViewToolbarLiveBinding toolbar,
      @NonNull TextView tvPageCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ryMyLive = ryMyLive;
    this.toolbar = toolbar;
    this.tvPageCount = tvPageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      ViewStub emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ry_my_live;
      RecyclerView ryMyLive = rootView.findViewById(id);
      if (ryMyLive == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_page_count is checked, so any exception from the nested bind surfaces
      // ahead of a missing tv_page_count.
      ViewToolbarLiveBinding binding_toolbar = ViewToolbarLiveBinding.bind(toolbar);

      id = R.id.tv_page_count;
      TextView tvPageCount = rootView.findViewById(id);
      if (tvPageCount == null) {
        break missingId;
      }

      return new ActivityMyLiveBinding((ConstraintLayout) rootView, emptyView, ryMyLive,
          binding_toolbar, tvPageCount);
    }
    // Reached with id set to empty_view, ry_my_live, toolbar or tv_page_count, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
