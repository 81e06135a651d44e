/*
 * Binds the item_training_group layout under a LinearLayout root. bind finds an ImageView, four
 * TextViews, a RecyclerView and one plain View by ID and keeps them in final fields. inflate
 * creates the tree from the layout and hands its root to bind, and getRoot returns that same root.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemTrainingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGroupArrow;

  @NonNull
  public final TextView itemGroupCount;

  @NonNull
  public final TextView itemGroupDate;

  @NonNull
  public final TextView itemGroupTitle;

  @NonNull
  public final TextView itemSortNum;

  /**
   * Only the RecyclerView instance is held here. This class sets no adapter or layout manager, and
   * a RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView ryItem;

  @NonNull
  public final View viewLine;

  private ItemTrainingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGroupArrow, @NonNull TextView itemGroupCount,
      @NonNull TextView itemGroupDate, @NonNull TextView itemGroupTitle,
      @NonNull TextView itemSortNum, @NonNull RecyclerView ryItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemGroupArrow = itemGroupArrow;
    this.itemGroupCount = itemGroupCount;
    this.itemGroupDate = itemGroupDate;
    this.itemGroupTitle = itemGroupTitle;
    this.itemSortNum = itemSortNum;
    this.ryItem = ryItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent; parent only
    // supplies layout params. addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.item_training_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingGroupBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order, and id is updated before each one, so the code
    // after the labelled block can name whichever view is missing.
    missingId: {
      id = R.id.item_group_arrow;
      ImageView itemGroupArrow = rootView.findViewById(id);
      if (itemGroupArrow == null) {
        break missingId;
      }

      id = R.id.item_group_count;
      TextView itemGroupCount = rootView.findViewById(id);
      if (itemGroupCount == null) {
        break missingId;
      }

      id = R.id.item_group_date;
      TextView itemGroupDate = rootView.findViewById(id);
      if (itemGroupDate == null) {
        break missingId;
      }

      id = R.id.item_group_title;
      TextView itemGroupTitle = rootView.findViewById(id);
      if (itemGroupTitle == null) {
        break missingId;
      }

      id = R.id.item_sort_num;
      TextView itemSortNum = rootView.findViewById(id);
      if (itemSortNum == null) {
        break missingId;
      }

      id = R.id.ry_item;
      RecyclerView ryItem = rootView.findViewById(id);
      if (ryItem == null) {
        break missingId;
      }

      // view_line is also an ID in item_team_learn. findViewById searches only under this root, so
      // the same name in another layout does not interfere.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTrainingGroupBinding((LinearLayout) rootView, itemGroupArrow, itemGroupCount,
          itemGroupDate, itemGroupTitle, itemSortNum, ryItem, viewLine);
    }
    // getResourceName gives the full resource name, which ends in id/item_sort_num when that
    // TextView is absent. The NullPointerException carries this name, so a layout mismatch can be
    // traced to a single ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
