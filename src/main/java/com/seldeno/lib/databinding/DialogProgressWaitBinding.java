/*
 * Binds the dialog_progress_wait layout, whose root LinearLayout holds a single ImageView with the
 * progress ID. Inflation goes through bind, which requires that view and throws an exception
 * naming the ID when it is absent.
 */
package com.seldeno.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.lib.R;

public final class DialogProgressWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  private DialogProgressWaitBinding(@NonNull LinearLayout rootView, @NonNull ImageView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the root's layout params for
    // that parent; addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_progress_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressWaitBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labeled block used for the larger
    // layouts, and the error message keeps the same format.
    int id = R.id.progress;
    ImageView progress = rootView.findViewById(id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogProgressWaitBinding((LinearLayout) rootView, progress);
  }
}
