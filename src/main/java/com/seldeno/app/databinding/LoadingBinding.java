/*
 * Binds the loading layout, whose LinearLayout root is also exposed as progressView. No child is
 * looked up by id, so bind cannot fail on a missing view, only on a null or wrongly typed root.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, taken by a cast in bind.
   */
  @NonNull
  public final LinearLayout progressView;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Here a null root fails at once with the message rootView; the other bindings in this package
    // would fail later, at their first findViewById call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to one LinearLayout, so changes through progressView also change
    // getRoot().
    LinearLayout progressView = (LinearLayout) rootView;

    return new LoadingBinding((LinearLayout) rootView, progressView);
  }
}
