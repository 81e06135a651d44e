/*
 * Binds the item_team_learn_home layout: a LinearLayout root holding a plain View, a RecyclerView
 * and two nested sub-layouts. For each nested sub-layout, bind finds its root by ID and hands it
 * to that layout's own bind. The result therefore contains an ItemHomeMoreBinding and an
 * ItemTeamLearnBinding, and their views are reached through llMoreItem and singleItem.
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

public final class ItemTeamLearnHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMarginTop;

  @NonNull
  public final ItemHomeMoreBinding llMoreItem;

  @NonNull
  public final RecyclerView ryTeamLearn;

  @NonNull
  public final ItemTeamLearnBinding singleItem;

  private ItemTeamLearnHomeBinding(@NonNull LinearLayout rootView, @NonNull View itemMarginTop,
      @NonNull ItemHomeMoreBinding llMoreItem, @NonNull RecyclerView ryTeamLearn,
      @NonNull ItemTeamLearnBinding singleItem) {
    this.rootView = rootView;
    this.itemMarginTop = itemMarginTop;
    this.llMoreItem = llMoreItem;
    this.ryTeamLearn = ryTeamLearn;
    this.singleItem = singleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLearnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_learn_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLearnHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_margin_top;
      View itemMarginTop = rootView.findViewById(id);
      if (itemMarginTop == null) {
        break missingId;
      }

      id = R.id.ll_more_item;
      View llMoreItem = rootView.findViewById(id);
      if (llMoreItem == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup. Any exception from
      // ItemHomeMoreBinding.bind passes out of this method uncaught, and the lookups below never
      // run.
      ItemHomeMoreBinding binding_llMoreItem = ItemHomeMoreBinding.bind(llMoreItem);

      id = R.id.ry_team_learn;
      RecyclerView ryTeamLearn = rootView.findViewById(id);
      if (ryTeamLearn == null) {
        break missingId;
      }

      id = R.id.single_item;
      View singleItem = rootView.findViewById(id);
      if (singleItem == null) {
        break missingId;
      }
      // ItemTeamLearnBinding.bind needs this view to be a ConstraintLayout holding all twelve of
      // its IDs. Otherwise it throws and names its own missing child, not single_item.
      ItemTeamLearnBinding binding_singleItem = ItemTeamLearnBinding.bind(singleItem);

      return new ItemTeamLearnHomeBinding((LinearLayout) rootView, itemMarginTop,
          binding_llMoreItem, ryTeamLearn, binding_singleItem);
    }
    // Only IDs looked up directly in this method can appear in this message. Failures inside the
    // nested binds never reach it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
