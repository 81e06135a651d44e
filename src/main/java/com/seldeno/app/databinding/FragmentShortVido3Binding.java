/*
 * Binds the fragment_short_vido3 layout, whose root must be a LinearLayout, to its
 * SmartRefreshLayout and the RecyclerView rvShortList. inflate loads the layout and passes the
 * root to bind. bind looks up both views by id within that root, reports the first missing id in a
 * NullPointerException, and otherwise builds the instance.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

/**
 * Class containing the bindings for the {@code @layout/fragment_short_vido3}.
 */
public final class FragmentShortVido3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShortList;

  private FragmentShortVido3Binding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShortList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvShortList = rvShortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVido3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVido3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root for bind even when a parent is
    // given; the view is added to parent only if attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_short_vido3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVido3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The search covers only this root's subtree, so views with the same id outside it are not
      // picked up.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_short_list;
      RecyclerView rvShortList = rootView.findViewById(id);
      if (rvShortList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, even after both
      // lookups succeed.
      return new FragmentShortVido3Binding((LinearLayout) rootView, refreshLayout, rvShortList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
