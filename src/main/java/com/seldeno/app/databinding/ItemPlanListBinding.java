/*
 * Binds a small row layout to one image and two text views held in final public fields. inflate
 * creates the view tree from the layout resource and delegates to bind. bind looks up the three
 * ids in order and either builds the instance or throws for the first id it cannot find.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemPlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlanSelect;

  @NonNull
  public final TextView tvPlanCity;

  @NonNull
  public final TextView tvPlanDate;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemPlanListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlanSelect,
      @NonNull TextView tvPlanCity, @NonNull TextView tvPlanDate) {
    this.rootView = rootView;
    this.ivPlanSelect = ivPlanSelect;
    this.tvPlanCity = tvPlanCity;
    this.tvPlanDate = tvPlanDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent only shapes layout params. Attachment
    // happens below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // A break from any check below skips the constructor call and reaches the throw with id still
    // set to the id that failed.
    missingId: {
      id = R.id.iv_plan_select;
      ImageView ivPlanSelect = rootView.findViewById(id);
      if (ivPlanSelect == null) {
        break missingId;
      }

      id = R.id.tv_plan_city;
      TextView tvPlanCity = rootView.findViewById(id);
      if (tvPlanCity == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemPlanListBinding((RelativeLayout) rootView, ivPlanSelect, tvPlanCity,
          tvPlanDate);
    }
    // For example, if only tv_plan_date is missing, the two earlier lookups pass, id is
    // R.id.tv_plan_date, and its resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
