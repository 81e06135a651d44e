/*
 * Holds typed references to the CardView and four TextViews of the item_classroom_project layout
 * under a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind resolves the five IDs in turn and builds the binding only when all are present,
 * throwing a NullPointerException naming the first absent one.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemClassroomProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdItem;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNew;

  @NonNull
  public final TextView tvType;

  private ItemClassroomProjectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdItem,
      @NonNull TextView tvIndex, @NonNull TextView tvProjectName, @NonNull TextView tvProjectNew,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cdItem = cdItem;
    this.tvIndex = tvIndex;
    this.tvProjectName = tvProjectName;
    this.tvProjectNew = tvProjectNew;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching here with true would make the inflater
    // return the parent instead of the item root, so attachment happens separately.
    View root = inflater.inflate(R.layout.item_classroom_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomProjectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Block label used as a jump target. Each failed lookup breaks past the return, leaving id set
    // to the view that was missing.
    missingId: {
      id = R.id.cd_item;
      CardView cdItem = rootView.findViewById(id);
      if (cdItem == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_new;
      TextView tvProjectNew = rootView.findViewById(id);
      if (tvProjectNew == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // tvIndex, tvProjectName, tvProjectNew and tvType are all TextViews, so this order must
      // match the constructor's parameters exactly. Swapping two would compile but bind the wrong
      // views.
      return new ItemClassroomProjectBinding((ConstraintLayout) rootView, cdItem, tvIndex,
          tvProjectName, tvProjectNew, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
