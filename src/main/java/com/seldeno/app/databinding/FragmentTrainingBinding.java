/*
 * Wraps the fragment_training layout, whose root is cast to LinearLayout, and exposes its single
 * RecyclerView. Both inflate overloads end in bind, so a holder exists only after the ry_training
 * lookup succeeds; otherwise bind throws a NullPointerException naming the missing id.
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

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryTraining;

  private FragmentTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryTraining) {
    this.rootView = rootView;
    this.ryTraining = ryTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on each call; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ry_training;
      RecyclerView ryTraining = (RecyclerView) rootView.findViewById(id);
      if (ryTraining == null) {
        break missingId;
      }

      return new FragmentTrainingBinding((LinearLayout) rootView, ryTraining);
    }
    // Turns the failing int id into its resource name for the message; for example, a missing
    // ry_training gives a name ending in id/ry_training.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
