/*
 * Binds the fragment_suggest layout: a ConstraintLayout root that holds a SmartRefreshLayout and a
 * RecyclerView. bind looks up refreshLayout first and ry_suggest second, and returns a binding
 * only if both exist; otherwise it throws a NullPointerException that names the first absent id.
 * inflate creates the tree without letting the inflater attach it, and then calls bind.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seldeno.livelib.R;

public final class FragmentSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rySuggest;

  private FragmentSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rySuggest) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rySuggest = rySuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps root equal to the layout's own root, which is what bind
    // expects; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      // If this lookup fails, id still equals R.id.refreshLayout at the break, so the message
      // names refreshLayout and ry_suggest is never searched.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_suggest;
      RecyclerView rySuggest = rootView.findViewById(id);
      if (rySuggest == null) {
        break missingId;
      }

      return new FragmentSuggestBinding((ConstraintLayout) rootView, refreshLayout, rySuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
