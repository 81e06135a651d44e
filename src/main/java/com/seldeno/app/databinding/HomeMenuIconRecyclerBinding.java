/*
 * Holds the home_menu_icon_recycler layout, a ConstraintLayout root with a single RecyclerView,
 * ry_item. bind is the one place the tree is checked: it fetches ry_item and returns the holder if
 * found, otherwise it throws with the id's resource name.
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

import com.seldeno.app.R;

public final class HomeMenuIconRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryItem;

  private HomeMenuIconRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ryItem) {
    this.rootView = rootView;
    this.ryItem = ryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuIconRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to add getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuIconRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the root is added to it below only when asked.
    View root = inflater.inflate(R.layout.home_menu_icon_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuIconRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ry_item;
      RecyclerView ryItem = rootView.findViewById(id);
      if (ryItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast, after the child lookup has
      // already passed.
      return new HomeMenuIconRecyclerBinding((ConstraintLayout) rootView, ryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
