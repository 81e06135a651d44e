/*
 * Binds the activity_mentor_detail layout, whose root is a ConstraintLayout holding one required
 * X5WebView under the x5webview ID. bind either returns a binding with that view set or throws
 * naming the missing ID.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.X5WebView;

public final class ActivityMentorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's X5WebView, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final X5WebView x5webview;

  private ActivityMentorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull X5WebView x5webview) {
    this.rootView = rootView;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate so the call returns the root itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mentor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentorDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always names x5webview.
      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-ID exception.
      return new ActivityMentorDetailBinding((ConstraintLayout) rootView, x5webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
