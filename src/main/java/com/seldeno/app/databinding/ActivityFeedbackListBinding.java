/*
 * Binds the feedback list layout, which needs only a RecyclerView and the included toolbar.
 * inflate builds R.layout.activity_feedback_list and bind resolves those two IDs in order. bind
 * throws a NullPointerException naming the first one it cannot find, and otherwise wraps the
 * toolbar in its own nested binding.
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

import com.seldeno.app.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryFeedback;

  @NonNull
  public final ViewToolbarLayoutBinding toolbar;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryFeedback, @NonNull ViewToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.ryFeedback = ryFeedback;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved first, so if both IDs are absent the message names ry_feedback.
      id = R.id.ry_feedback;
      RecyclerView ryFeedback = rootView.findViewById(id);
      if (ryFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check. Exceptions from the nested bind propagate out of this
      // method unchanged.
      ViewToolbarLayoutBinding binding_toolbar = ViewToolbarLayoutBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFeedbackListBinding((LinearLayout) rootView, ryFeedback, binding_toolbar);
    }
    // id holds whichever of the two lookups returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
