/*
 * Binds the activity_members_detail layout under a ConstraintLayout root. Its toolbar child is not
 * stored as a view but wrapped in a nested ViewToolbarLayoutBinding, built by passing the found
 * view to that class's bind. A missing ID raises an exception naming it.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ActivityMembersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the view found under the toolbar ID, so callers reach the toolbar's
   * children through this object.
   */
  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  /**
   * Typed as LinearLayout, so the view under x5webview must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout x5webview;

  private ActivityMembersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarLayoutBinding toolbar, @NonNull LinearLayout x5webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the layout root; attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_members_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View because it is only passed on to ViewToolbarLayoutBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before x5webview is looked up, so anything thrown while binding the toolbar surfaces
      // ahead of a missing x5webview.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      id = R.id.x5webview;
      LinearLayout x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      return new ActivityMembersDetailBinding((ConstraintLayout) rootView, binding_toolbar,
          x5webview);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
