/*
 * Binds the empty_view_top layout, whose RelativeLayout root must contain one ImageView with id
 * iv. bind checks that single child and returns the binding, or throws naming iv when it is
 * absent. The inflate overloads create the view tree, optionally add it to the parent, and pass it
 * to bind.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class EmptyViewTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView; bind casts the root once for each of the two
   * fields.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView iv;

  private EmptyViewTopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached and has no layout params from a container, so the caller
    // must add getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewTopBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new EmptyViewTopBinding((RelativeLayout) rootView, emptyView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
