/*
 * Holds the views of the home_home_homeknowledge layout: a LinearLayout root and one
 * BetterGesturesRecyclerView found under it. Both inflate overloads end in bind, which either
 * returns a holder with both references set or throws naming the id it could not find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.widget.BetterGesturesRecyclerView;

public final class HomeHomeHomeknowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterGesturesRecyclerView recyclerview;

  private HomeHomeHomeknowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull BetterGesturesRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeHomeknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeHomeknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Adding is
    // done by hand below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.home_home_homeknowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeHomeknowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      BetterGesturesRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast runs only once the list is found, so a root of another type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new HomeHomeHomeknowledgeBinding((LinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
